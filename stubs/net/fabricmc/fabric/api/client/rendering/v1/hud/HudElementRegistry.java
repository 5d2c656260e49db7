// Stand-in for Fabric API's HUD registry: keeps the elements for the host to draw.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final List<BiConsumer<GuiGraphicsExtractor, Float>> ELEMENTS = new ArrayList<>();

    public static void addLast(Identifier id, BiConsumer<GuiGraphicsExtractor, Float> element) {
        ELEMENTS.add(element);
    }
}
