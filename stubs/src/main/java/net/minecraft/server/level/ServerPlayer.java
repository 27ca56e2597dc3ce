// Stand-in for the host (Minecraft 1.21.1): a player on the server; what its client would do (use items, open menus) is done here directly.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer server;
	public final ServerGamePacketListenerImpl connection;
	public final ServerPlayerGameMode gameMode;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private int containerCounter;
	private int permissionLevel;
	/** Stand-in: the menu the client built from the open request's extra data, as its screen would show it. */
	public AbstractContainerMenu clientMenu;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID id) {
		super(level, name);
		this.server = server;
		this.uuid = id;
		this.connection = new ServerGamePacketListenerImpl(this);
		this.gameMode = new ServerPlayerGameMode(this);
		moveTo(0.5, 0, 0.5, 0, 0);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public void setGameMode(GameType type) {
		gameMode.changeGameModeForPlayer(type);
	}

	/** Stand-in: the operator level of this player (0 unless set). */
	public void setPermissionLevel(int level) {
		permissionLevel = level;
	}

	public boolean hasPermissions(int level) {
		return permissionLevel >= level;
	}

	/** Moves the player, into another level as a portal does, which posts PlayerChangedDimensionEvent. */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = serverLevel();
		if (from != newLevel) {
			from.removeEntity(this);
			newLevel.addFreshEntity(this);
		}
		moveTo(x, y, z, yRot, xRot);
		if (from != newLevel)
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.dimension(), newLevel.dimension()));
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), getRotationVector(), serverLevel(), permissionLevel, getName().getString(), getDisplayName(), server, this);
	}

	public void sendSystemMessage(Component message) {
		// Unlike the game, which sends the message to the client, this stub only appends its plain
		// text to the messages list.
		messages.add(message.getString());
	}

	public boolean acceptsSuccess() {
		return true;
	}

	public boolean acceptsFailure() {
		return true;
	}

	@Override
	public OptionalInt openMenu(MenuProvider provider) {
		return openMenu(provider, buf -> {
		});
	}

	@Override
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		// Unlike the game, no packet goes to a client: the extra data is written to a local buffer
		// and read straight back to build clientMenu.
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer(), server.registryAccess());
		extraDataWriter.accept(buf);
		clientMenu = menu.getType() == null ? null : menu.getType().create(containerCounter, getInventory(), buf);
		containerMenu = menu;
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void closeContainer() {
		containerMenu.removed(this);
		clientMenu = null;
		super.closeContainer();
	}
}
