// Stand-in for the host (NeoForge 21.1): does what NeoForge does to load a mod (construct it, register its subscribers, post its lifecycle and registry events, load its configs) and runs a server.
package net.neoforged.fml.loading;

import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import mezz.jei.api.runtime.StandInJeiRuntime;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.event.lifecycle.InterModEnqueueEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLauncher {
	private static final List<String> REGISTRY_ORDER = List.of("sound_event", "mob_effect", "block", "attribute", "entity_type", "armor_material", "item", "potion", "block_entity_type", "menu",
			"creative_mode_tab", "villager_profession", "particle_type", "attachment_types");
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	/** The baked model layers that the client registered, for renderers to bake from. */
	public static final Map<net.minecraft.client.model.geom.ModelLayerLocation, net.minecraft.client.model.geom.builders.LayerDefinition> LAYERS = new HashMap<>();
	private static boolean loaded;

	private StandInLauncher() {
	}

	/** Loads every mod on the class path once per process, with its config files in gameDir/config. */
	public static synchronized void load(Path gameDir) {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.bootStrap();
		ModList.get().add(new ModContainer("minecraft", null));
		ModList.get().add(new ModContainer("neoforge", null));
		List<Class<?>> modClasses = new ArrayList<>();
		try {
			for (URL modsToml : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
				UnmodifiableConfig toml;
				try (var reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
					toml = new TomlParser().parse(reader);
				}
				List<String> classNames = classesBeside(modsToml);
				for (Config mod : toml.<List<Config>>get("mods")) {
					String modId = mod.get("modId");
					IEventBus modBus = BusBuilder.builder().build();
					ModContainer container = new ModContainer(modId, modBus);
					ModList.get().add(container);
					MOD_BUSES.add(modBus);
					List<Class<?>> classes = new ArrayList<>();
					for (String name : classNames)
						classes.add(Class.forName(name, false, Thread.currentThread().getContextClassLoader()));
					// The @Mod dist list is ignored here; NeoForge constructs only the entry
					// classes meant for the running side.
					for (Class<?> c : classes)
						if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
							construct(c, modBus, container);
					for (Class<?> c : classes) {
						EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
						// The annotation's dist list is not checked here; NeoForge skips
						// subscribers whose dists leave out the running side.
						if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
							(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
					}
					modClasses.addAll(classes);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load the mods", e);
		}
		postToMods(new FMLConstructModEvent());
		List<MappedRegistry<?>> registries = new ArrayList<>(BuiltInRegistries.all());
		registries.sort((a, b) -> Integer.compare(order(a), order(b)));
		for (MappedRegistry<?> registry : registries)
			postToMods(new RegisterEvent(registry.key(), registry));
		BuiltInRegistries.freeze();
		postToMods(new EntityAttributeCreationEvent());
		postToMods(new EntityAttributeModificationEvent());
		postToMods(new RegisterSpawnPlacementsEvent());
		ConfigTracker.INSTANCE.setConfigFolder(gameDir.resolve("config"));
		// Only COMMON configs load here; NeoForge also reads CLIENT files on a client and SERVER
		// files for each world.
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON);
		postToMods(new FMLCommonSetupEvent());
		postToMods(new RegisterCapabilitiesEvent());
		// As on a client with its integrated server, the client side loads too.
		postToMods(new FMLClientSetupEvent());
		postToMods(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
		postToMods(new EntityRenderersEvent.RegisterRenderers());
		postToMods(new RegisterMenuScreensEvent());
		postToMods(new InterModEnqueueEvent());
		StandInJeiRuntime.start(modClasses);
	}

	private static int order(MappedRegistry<?> registry) {
		int i = REGISTRY_ORDER.indexOf(registry.key().location().getPath());
		return i < 0 ? REGISTRY_ORDER.size() : i;
	}

	private static void postToMods(Event event) {
		// Posts to each mod bus in turn on this thread; NeoForge dispatches a
		// ParallelDispatchEvent to mods in parallel on worker threads, then runs the enqueued
		// work.
		for (IEventBus bus : MOD_BUSES)
			bus.post(event);
		if (event instanceof ParallelDispatchEvent dispatch)
			dispatch.runEnqueuedWork();
	}

	private static void construct(Class<?> modClass, IEventBus modBus, ModContainer container) throws Exception {
		for (Constructor<?> constructor : modClass.getConstructors()) {
			Class<?>[] types = constructor.getParameterTypes();
			Object[] args = new Object[types.length];
			boolean fits = true;
			for (int i = 0; i < types.length; i++) {
				// Dist is always CLIENT here, where NeoForge passes the side that is actually
				// running.
				if (types[i] == IEventBus.class)
					args[i] = modBus;
				else if (types[i] == ModContainer.class)
					args[i] = container;
				else if (types[i] == Dist.class)
					args[i] = Dist.CLIENT;
				else
					fits = false;
			}
			if (fits) {
				constructor.newInstance(args);
				return;
			}
		}
		throw new IllegalStateException("No usable constructor in " + modClass);
	}

	/** The class names in the class path entry that holds this mods.toml. */
	private static List<String> classesBeside(URL modsToml) throws Exception {
		List<String> names = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class") && !n.contains("module-info")).forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
			}
		} else {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					String n = root.relativize(p).toString().replace('\\', '/');
					names.add(n.substring(0, n.length() - 6).replace('/', '.'));
				});
			}
		}
		Collections.sort(names);
		return names;
	}

	/** Starts a server for the world in this folder, as the host does once the mods are loaded. */
	public static MinecraftServer startServer(Path worldFolder) {
		return new MinecraftServer(worldFolder).start();
	}

	/** Loads the mods from ./run, prints their registered ids per registry and their loaded config values, runs the server for a second, then exits. */
	public static void main(String[] args) {
		Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
		load(gameDir);
		MinecraftServer server = startServer(gameDir.resolve("world"));
		server.runTicks(20);
		for (MappedRegistry<?> registry : BuiltInRegistries.all()) {
			List<String> ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(ResourceLocation::toString).sorted().toList();
			if (!ids.isEmpty())
				System.out.println(registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		for (String modId : ModList.get().getModIds())
			for (ModConfig config : ModList.get().getModContainerById(modId).orElseThrow().getConfigs())
				print(config.getFileName(), config.read(ConfigTracker.INSTANCE.getConfigFolder()).valueMap(), "");
		server.stopServer();
	}

	private static void print(String file, Map<String, Object> values, String prefix) {
		values.forEach((key, value) -> {
			if (value instanceof UnmodifiableConfig section)
				print(file, section.valueMap(), prefix + key + ".");
			else
				System.out.println(file + ": " + prefix + key + " = " + value);
		});
	}
}
