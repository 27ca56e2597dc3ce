// Stand-in for the host (Minecraft 1.21.1): a point of interest (a villager's job site).
package net.minecraft.world.entity.ai.village.poi;

public record PoiType(int maxTickets, int validRange) {
}
