// Stand-in for the host (Minecraft 1.21.1): whatever receives the feedback of the commands it runs.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/**
	 * Takes no feedback at all.
	 */
	CommandSource NULL = new CommandSource() {
		@Override
		public void sendSystemMessage(Component component) {
		}

		@Override
		public boolean acceptsSuccess() {
			return false;
		}

		@Override
		public boolean acceptsFailure() {
			return false;
		}
	};

	void sendSystemMessage(Component component);

	boolean acceptsSuccess();

	boolean acceptsFailure();
}
