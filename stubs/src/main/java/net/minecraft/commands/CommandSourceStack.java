// Stand-in for the host (Minecraft 1.21.1): who runs a command, where, in which level and at which permission level.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	/** Null when no entity runs the command, as for the server console. */
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.source = source;
		this.worldPosition = worldPosition;
		this.rotation = rotation;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public Entity getEntity() {
		return entity;
	}

	public Vec3 getPosition() {
		return worldPosition;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	/**
	 * The host also tells the operators when allowLogging is set; the stand-in has no one to tell,
	 * so only the source itself hears of it.
	 */
	public void sendSuccess(Supplier<Component> messageSupplier, boolean allowLogging) {
		if (source.acceptsSuccess())
			source.sendSystemMessage(messageSupplier.get());
	}

	public void sendFailure(Component message) {
		if (source.acceptsFailure())
			source.sendSystemMessage(message);
	}
}
