// Minecraft stand-in.
package net.minecraft.world.entity.npc;

/**
 * Lacks the villager type that Minecraft's VillagerData holds.
 */
public record VillagerData(VillagerProfession profession, int level) {
    public VillagerData m_35565_(VillagerProfession profession) { return new VillagerData(profession, level); }
    public VillagerData m_35561_(int level) { return new VillagerData(profession, level); }
}
