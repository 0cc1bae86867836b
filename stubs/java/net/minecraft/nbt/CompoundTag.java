// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public String m_128461_(String key) { return get(key) instanceof String value ? value : ""; }
    /**
     * Only nested compound tags are copied and lists are shared, unlike Minecraft's deep copy.
     */
    public CompoundTag m_6426_() { var copy = new CompoundTag(); forEach((key, value) -> copy.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value)); return copy; }
}
