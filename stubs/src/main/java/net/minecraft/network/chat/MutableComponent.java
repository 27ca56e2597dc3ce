// Stand-in for the host (Minecraft 1.21.1): chat text that can be extended; translatable text resolves through the loaded en_us language files.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MutableComponent implements Component {
	private static Map<String, String> language;
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent append(String more) {
		return append(Component.literal(more));
	}

	public MutableComponent append(Component more) {
		siblings.add(more);
		return this;
	}

	/**
	 * The formatting is ignored in this stub and the component is returned as it is, unlike the
	 * host, which applies the formatting to the component's style.
	 */
	public MutableComponent withStyle(Object... formatting) {
		return this;
	}

	public String getKey() {
		return key;
	}

	public String getString() {
		StringBuilder out = new StringBuilder(text != null ? text : translate());
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}

	private String translate() {
		String format = lang().getOrDefault(key, key);
		Object[] resolved = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
		try {
			return args.length == 0 ? format : String.format(format, resolved);
		} catch (RuntimeException e) {
			return format;
		}
	}

	private static synchronized Map<String, String> lang() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (String ns : net.neoforged.fml.ModList.get().getModIds())
					for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
						try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
							JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
							json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
						}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return language;
	}

	@Override
	public String toString() {
		return getString();
	}
}
