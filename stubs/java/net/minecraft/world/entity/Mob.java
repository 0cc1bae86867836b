// Minecraft stand-in.
package net.minecraft.world.entity;

public class Mob extends Entity {
    public Entity leashHolder;

    public Mob(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
    public boolean m_21523_() { return leashHolder != null; }
}
