// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.HashMap;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.item.Item;

public class DispenserBlock {
    /**
     * An item with no registered behavior gives null here, where Minecraft falls back to a default
     * behavior.
     */
    public static final HashMap<Item, DefaultDispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public static void m_52672_(Item item, DefaultDispenseItemBehavior behavior) { BEHAVIORS.put(item, behavior); }
}
