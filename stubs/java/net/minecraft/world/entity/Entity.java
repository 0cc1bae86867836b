// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

import static net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES;

public class Entity {
    public Level level;
    public double x, y, z;
    public boolean removed;
    public Entity vehicle, passenger;
    EntityType<?> type;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public boolean m_6084_() { return !removed; }
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20160_() { return passenger != null; }
    public void m_146870_() { removed = true; level.entities.remove(this); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Component m_7755_() { return new Component(String.valueOf(ENTITY_TYPES.getKey(type))); }
    public Component m_5446_() { return m_7755_(); }
    /**
     * Only the id is written and m_20258_ reads nothing, where Minecraft also saves and restores
     * position and other state.
     */
    public boolean m_20223_(CompoundTag tag) { tag.put("id", String.valueOf(ENTITY_TYPES.getKey(type))); return !removed; }
    public void m_20258_(CompoundTag tag) { }
}
