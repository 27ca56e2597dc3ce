// Stand-in for the host (Minecraft 1.21.1): how a synched entity value is copied.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	default T copy(T value) {
		return value;
	}
}
