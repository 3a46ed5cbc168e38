// Stand-in for Minecraft's TradeOffer (what the merchant takes and gives), so the mod builds and runs here.
package net.minecraft;

public record class_1914(class_1799 buy, class_1799 sell) {
}
