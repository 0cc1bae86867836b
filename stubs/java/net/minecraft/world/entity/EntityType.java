// Minecraft stand-in.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(java.util.function.BiFunction<EntityType<T>, net.minecraft.world.level.Level, T> factory) {
    public static final EntityType<net.minecraft.world.entity.npc.Villager> f_20492_ = new EntityType<>(net.minecraft.world.entity.npc.Villager::new);

    public T m_20615_(net.minecraft.world.level.Level level) { return factory.apply(this, level); }
}
