// Stand-in for the host (Minecraft 1.21.1): the attributes a kind of entity has, with their base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	final Map<Holder<Attribute>, Double> values;

	AttributeSupplier(Map<Holder<Attribute>, Double> values) {
		this.values = Map.copyOf(values);
	}

	public static Builder builder() {
		return new Builder();
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return values.keySet().stream().anyMatch(h -> h.value() == attribute.value());
	}

	public static class Builder {
		final Map<Holder<Attribute>, Double> values = new LinkedHashMap<>();

		public Builder() {
		}

		public Builder(AttributeSupplier from) {
			values.putAll(from.values);
		}

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			values.keySet().removeIf(h -> h.value() == attribute.value());
			values.put(attribute, value);
			return this;
		}

		public boolean hasAttribute(Holder<Attribute> attribute) {
			return values.keySet().stream().anyMatch(h -> h.value() == attribute.value());
		}

		/**
		 * The builder stays usable after build in this stub, while Minecraft's freezes it so a
		 * later add throws.
		 */
		public AttributeSupplier build() {
			return new AttributeSupplier(values);
		}
	}
}
