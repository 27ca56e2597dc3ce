/*
 * An empty class with no members, so it defines no model layers.
 */
package net.mcreator.misc3llan3ous.init;

public class Misc3llan3ousModLayerDefinitions {
}
