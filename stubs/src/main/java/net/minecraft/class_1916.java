// Stand-in for Minecraft's TradeOfferList, so the mod builds and runs here.
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
}
