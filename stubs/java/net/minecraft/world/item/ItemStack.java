// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    public int count = 1;
    /**
     * Starts with an empty tag, where Minecraft's stack holds none until one is set.
     */
    public CompoundTag tag = new CompoundTag();
    Item item;

    public ItemStack(Item item) { this.item = item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return m_41619_() ? null : item; }
    public CompoundTag m_41737_(String key) { return tag.get(key) instanceof CompoundTag element ? element : null; }
    public void m_41700_(String key, CompoundTag element) { tag.put(key, element); }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack m_41777_() { var copy = new ItemStack(item); copy.count = count; copy.tag = tag.m_6426_(); return copy; }
}
