// Stand-in for the host (Minecraft 1.21.1): reads tags from data/<namespace>/tags/<registry>/<path>.json on the class path.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public final class TagLoader {
	private TagLoader() {
	}

	public static <T> Optional<List<Holder<T>>> load(Registry<T> registry, TagKey<T> tag) {
		Set<Holder<T>> out = new LinkedHashSet<>();
		return collect(registry, tag.location(), out, new HashSet<>()) ? Optional.of(new ArrayList<>(out)) : Optional.empty();
	}

	private static <T> boolean collect(Registry<T> registry, ResourceLocation tag, Set<Holder<T>> out, Set<ResourceLocation> seen) {
		if (!seen.add(tag))
			return true;
		String path = "data/" + tag.getNamespace() + "/tags/" + registry.key().location().getPath() + "/" + tag.getPath() + ".json";
		List<URL> files;
		try {
			files = Collections.list(Thread.currentThread().getContextClassLoader().getResources(path));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
		for (URL url : files) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				if (json.has("replace") && json.get("replace").getAsBoolean())
					out.clear();
				for (JsonElement entry : json.getAsJsonArray("values")) {
					String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
					// Unlike the game, a referenced tag or element id that does not exist is
					// skipped even when required, and the required flag of object entries is never
					// read.
					if (id.startsWith("#"))
						collect(registry, ResourceLocation.parse(id.substring(1)), out, seen);
					else
						registry.getHolder(ResourceLocation.parse(id)).ifPresent(out::add);
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read tag file " + url, e);
			}
		}
		return !files.isEmpty();
	}
}
