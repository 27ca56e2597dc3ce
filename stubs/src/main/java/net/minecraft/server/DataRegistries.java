// Stand-in for the host (Minecraft 1.21.1): the data-driven registries (enchantments, damage types) read from data/<namespace>/<registry>/*.json on the class path, with the built-in ones.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantment;

public final class DataRegistries {
	private static RegistryAccess access;

	private DataRegistries() {
	}

	public static synchronized RegistryAccess registryAccess() {
		if (access == null) {
			MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
			DamageTypes.bootstrap(damageTypes);
			// Damage type files give only message_id and an optional exhaustion, which is 0 when
			// absent. The host's codec requires exhaustion and also reads scaling, effects and the
			// death message type.
			load(damageTypes, (id, json) -> new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0));
			MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
			load(enchantments, (id, json) -> enchantment(enchantments, id, json));
			damageTypes.freeze();
			enchantments.freeze();
			List<Registry<?>> all = new ArrayList<>(BuiltInRegistries.all());
			all.add(damageTypes);
			all.add(enchantments);
			access = new RegistryAccess.ImmutableRegistryAccess(all);
		}
		return access;
	}

	private static Enchantment enchantment(Registry<Enchantment> registry, ResourceLocation id, JsonObject json) {
		// supported_items counts only when it names a tag with a leading #. A single item id or a
		// list gives null here, while the host accepts any item holder set.
		TagKey<net.minecraft.world.item.Item> supported = json.has("supported_items") && json.get("supported_items").getAsString().startsWith("#")
				? ItemTags.create(ResourceLocation.parse(json.get("supported_items").getAsString().substring(1)))
				: null;
		Enchantment.EnchantmentDefinition definition = new Enchantment.EnchantmentDefinition(supported, json.get("weight").getAsInt(), json.get("max_level").getAsInt(), cost(json.get("min_cost")),
				cost(json.get("max_cost")));
		// The description is taken only from a translate object; any other text gives the id as a
		// literal, unlike the host, which decodes any component.
		Component description = json.has("description") && json.get("description").isJsonObject() ? Component.translatable(json.getAsJsonObject("description").get("translate").getAsString())
				: Component.literal(id.toString());
		return new Enchantment(description, definition, exclusiveSet(registry, json.get("exclusive_set")));
	}

	private static Enchantment.Cost cost(JsonElement element) {
		JsonObject cost = element.getAsJsonObject();
		return new Enchantment.Cost(cost.get("base").getAsInt(), cost.get("per_level_above_first").getAsInt());
	}

	/** The set is read when asked, since it may name a tag or entries loaded after this one. */
	private static HolderSet<Enchantment> exclusiveSet(Registry<Enchantment> registry, JsonElement element) {
		List<String> ids = new ArrayList<>();
		if (element != null && element.isJsonArray())
			element.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
		else if (element != null)
			ids.add(element.getAsString());
		return new HolderSet<>() {
			private List<Holder<Enchantment>> resolve() {
				List<Holder<Enchantment>> out = new ArrayList<>();
				for (String id : ids) {
					if (id.startsWith("#"))
						registry.getTag(TagKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id.substring(1)))).ifPresent(set -> set.stream().forEach(out::add));
					else
						registry.getHolder(ResourceLocation.parse(id)).ifPresent(out::add);
				}
				return out;
			}

			public Stream<Holder<Enchantment>> stream() {
				return resolve().stream();
			}

			public int size() {
				return resolve().size();
			}

			public Holder<Enchantment> get(int index) {
				return resolve().get(index);
			}
		};
	}

	private static <T> void load(MappedRegistry<T> registry, BiFunction<ResourceLocation, JsonObject, T> reader) {
		String folder = registry.key().location().getPath();
		TreeMap<ResourceLocation, URL> files = new TreeMap<>();
		for (String path : listResources("data/"))
			if (path.endsWith(".json")) {
				String[] parts = path.split("/", 4);
				if (parts.length == 4 && parts[2].equals(folder))
					files.put(ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5)), Thread.currentThread().getContextClassLoader().getResource(path));
			}
		files.forEach((id, url) -> {
			// An id that is already registered, such as a damage type from DamageTypes.bootstrap,
			// keeps that entry, and its file is skipped. In the host, the data pack file would
			// define that entry.
			if (registry.containsKey(id))
				return;
			try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				registry.register(ResourceKey.create(registry.key(), id), reader.apply(id, JsonParser.parseReader(in).getAsJsonObject()));
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read " + url, e);
			}
		});
	}

	/** Every resource path under the prefix, in class path directories and jars. */
	public static List<String> listResources(String prefix) {
		List<String> found = new ArrayList<>();
		try {
			for (URL root : Collections.list(Thread.currentThread().getContextClassLoader().getResources(prefix))) {
				if (root.getProtocol().equals("file")) {
					Path dir = Path.of(root.toURI());
					Path base = dir;
					for (String part : prefix.split("/"))
						if (!part.isEmpty())
							base = base.getParent();
					Path top = base;
					try (Stream<Path> walk = Files.walk(dir)) {
						walk.filter(Files::isRegularFile).forEach(p -> found.add(top.relativize(p).toString().replace('\\', '/')));
					}
				} else if (root.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
						jar.stream().filter(e -> !e.isDirectory() && e.getName().startsWith(prefix)).forEach(e -> found.add(e.getName()));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list " + prefix, e);
		}
		return found;
	}

}
