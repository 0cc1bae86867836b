// Minecraft stand-in.
package net.minecraft.world.item.trading;

public class MerchantOffer {
    public int uses, maxUses;

    public MerchantOffer(int maxUses) { this.maxUses = maxUses; }
    public MerchantOffer use() { uses++; return this; }
}
