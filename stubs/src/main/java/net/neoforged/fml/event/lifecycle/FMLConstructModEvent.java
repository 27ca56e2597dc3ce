// Stand-in for the host (NeoForge 21.1): posted on a mod's bus once its entry class is constructed.
package net.neoforged.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
