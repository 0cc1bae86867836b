// Minecraft stand-in.
package net.minecraft.world.item.trading;

public class MerchantOffer {
    /**
     * Holds only uses, where Minecraft's offer also has costs, a result and limits.
     */
    public int uses;
}
