// Minecraft stand-in.
package net.minecraft.core.dispenser;

/**
 * Empty here, where Minecraft's default behavior throws the item out as an entity.
 */
public class DefaultDispenseItemBehavior { }
