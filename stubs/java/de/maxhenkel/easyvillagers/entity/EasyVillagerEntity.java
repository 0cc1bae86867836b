// Easy Villagers stand-in.
package de.maxhenkel.easyvillagers.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;

public class EasyVillagerEntity extends Villager {
    public EasyVillagerEntity(EntityType<? extends Villager> type, net.minecraft.world.level.Level level) { super(type, level); }
    public void recalculateOffers() { m_6616_().clear(); }
    public net.minecraft.network.chat.Component getAdvancedName() { return m_5446_(); }
}
