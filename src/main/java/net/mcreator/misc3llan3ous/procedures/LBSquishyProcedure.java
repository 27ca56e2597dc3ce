/*
 * Computes a multiplier against a target, starting from 1.0, from three sources. These are whether
 * the weapon's registry id matches the configured blunt-weapon lists, whether the target is wet
 * and not aquatic, and how many power gloves the attacker wears as curios. The weapon match is
 * settled first into a flag, and only then are the bonuses added. Returns 0 if either entity is
 * null.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Arrays;
import java.util.regex.Pattern;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.configuration.Misc3SpecialDropsConfiguration;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.items.IItemHandler;

public class LBSquishyProcedure {
	public static double execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return 0;
		double LB = 0;
		var ToggleIterator = false;
		ToggleIterator = false;
		LB = 1;
		// The precise setting chooses how each BLUNT_WEAPONS entry is matched against the full
		// item id: as a suffix when true, as any substring when false. A non-Boolean config value
		// counts as false.
		if ((new Object() {
			public boolean getValue() {
				if ((Object) Misc3SpecialDropsConfiguration.BLUNT_WEAPONS_PRECISE.get() instanceof Boolean _boolTmp)
					return _boolTmp;
				return false;
			}
		}).getValue()) {
			{
				// Entries are separated by single spaces, and Pattern.quote makes the space a
				// literal regex. Doubled spaces produce empty entries, which the check below skips
				// so they cannot match every id.
				String _splitName = Pattern.quote(" ");
				String _config = new Object() {
					public String getValue() {
						if ((Object) Misc3SpecialDropsConfiguration.BLUNT_WEAPONS.get() instanceof String _retval)
							return _retval;
						return "";
					}
				}.getValue();
				String[] _splitArr = _config.split(_splitName);
				// split drops trailing empty strings, so a config made only of spaces yields an
				// empty array. That case falls to the else branch, which tests the whole raw
				// string once.
				if (_splitArr.length != 0) {
					{
						for (String stringiterator : Arrays.asList(_splitArr).stream().toArray(String[]::new)) {
							// Suffix match: an entry of mace matches minecraft:mace and any other
							// id ending in mace.
							if (BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().endsWith(stringiterator) && !stringiterator.isEmpty()) {
								ToggleIterator = true;
							}
						}
					}
				} else {
					String stringiterator = _config;
					for (int index0 = 0; index0 < 1; index0++) {
						if (BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().endsWith(stringiterator)) {
							ToggleIterator = true;
						}
					}
				}
			}
		} else {
			{
				String _splitName = Pattern.quote(" ");
				String _config = new Object() {
					public String getValue() {
						if ((Object) Misc3SpecialDropsConfiguration.BLUNT_WEAPONS.get() instanceof String _retval)
							return _retval;
						return "";
					}
				}.getValue();
				String[] _splitArr = _config.split(_splitName);
				if (_splitArr.length != 0) {
					{
						for (String stringiterator : Arrays.asList(_splitArr).stream().toArray(String[]::new)) {
							// Substring match: an entry matches wherever it appears in the id, so
							// it can hit more items than the precise mode.
							if (BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().contains(stringiterator) && !stringiterator.isEmpty()) {
								ToggleIterator = true;
							}
						}
					}
				} else {
					String stringiterator = _config;
					for (int index1 = 0; index1 < 1; index1++) {
						if (BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().contains(stringiterator)) {
							ToggleIterator = true;
						}
					}
				}
			}
		}
		// SPECIFIC_BLUNT_WEAPONS is consulted only when the broader list found nothing. Its
		// entries must equal the whole id, namespace included.
		if (!ToggleIterator) {
			{
				String _splitName = Pattern.quote(" ");
				String _config = new Object() {
					public String getValue() {
						if ((Object) Misc3SpecialDropsConfiguration.SPECIFIC_BLUNT_WEAPONS.get() instanceof String _retval)
							return _retval;
						return "";
					}
				}.getValue();
				String[] _splitArr = _config.split(_splitName);
				if (_splitArr.length != 0) {
					{
						for (String stringiterator : Arrays.asList(_splitArr).stream().toArray(String[]::new)) {
							if (BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().equals(stringiterator)) {
								ToggleIterator = true;
							}
						}
					}
				} else {
					String stringiterator = _config;
					for (int index2 = 0; index2 < 1; index2++) {
						if (BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().equals(stringiterator)) {
							ToggleIterator = true;
						}
					}
				}
			}
		}
		// Adds 0.07 when the target is in water, rain or a bubble column, unless its type is in
		// the vanilla aquatic tag or the d3t:forgotten_aquatic tag.
		if (entity.isInWaterRainOrBubble() && !(entity.getType().is(EntityTypeTags.AQUATIC)) && !(entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:forgotten_aquatic"))))) {
			LB = LB + 0.07;
		}
		if (ToggleIterator) {
			// A matched weapon adds 0.12 once, however many entries matched.
			LB = LB + 0.12;
		}
		// Gloves count only when the artifacts mod is loaded and the attacker is a player. Each
		// curio slot holding a power glove adds 0.05, so two gloves add 0.10.
		if (ModList.get().isLoaded("artifacts") && sourceentity instanceof Player) {
			IItemHandler _ccs = (Misc3llan3ousMod.CuriosApiHelper.getCuriosInventory(((Player) sourceentity)));
			if (_ccs != null) {
				for (int index3 = 0; index3 < _ccs.getSlots(); index3++) {
					ItemStack curio = _ccs.getStackInSlot(index3);
					if (BuiltInRegistries.ITEM.getKey(curio.getItem()).toString().equals("artifacts:power_glove")) {
						LB = LB + 0.05;
					}
				}
			}
		}
		// Example: a player with one glove hits a wet, non-aquatic target with a matching weapon,
		// giving 1 + 0.07 + 0.12 + 0.05 = 1.24.
		return LB;
	}
}
