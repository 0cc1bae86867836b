// Easy Villagers stand-in.
package de.maxhenkel.easyvillagers.items;

import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class VillagerItem extends Item {
    public void setVillager(ItemStack stack, Villager villager) { stack.m_41700_("villager", new CompoundTag()); villager.m_20223_(stack.m_41737_("villager")); }
    public EasyVillagerEntity getVillager(Level level, ItemStack stack) { var villager = new EasyVillagerEntity(EntityType.f_20492_, level); villager.m_20258_(stack.m_41737_("villager")); return villager; }
}
