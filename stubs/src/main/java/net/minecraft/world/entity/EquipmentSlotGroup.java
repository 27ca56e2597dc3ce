// Stand-in for the host (Minecraft 1.21.1): the slots an item's attribute modifiers apply in.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR, BODY;

	public boolean test(EquipmentSlot slot) {
		return switch (this) {
			case ANY -> true;
			case MAINHAND -> slot == EquipmentSlot.MAINHAND;
			case OFFHAND -> slot == EquipmentSlot.OFFHAND;
			case HAND -> slot.getType() == EquipmentSlot.Type.HAND;
			// So BODY fails the ARMOR group in this stub, though Minecraft's ARMOR group accepts
			// it.
			case ARMOR -> slot.isArmor();
			case BODY -> slot == EquipmentSlot.BODY;
			default -> slot.name().equals(name());
		};
	}

	public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> MAINHAND;
			case OFFHAND -> OFFHAND;
			case FEET -> FEET;
			case LEGS -> LEGS;
			case CHEST -> CHEST;
			case HEAD -> HEAD;
			case BODY -> BODY;
		};
	}
}
