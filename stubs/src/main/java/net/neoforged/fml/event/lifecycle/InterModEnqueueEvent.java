// Stand-in for the host (NeoForge 21.1): a mod loading stage event.
package net.neoforged.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
