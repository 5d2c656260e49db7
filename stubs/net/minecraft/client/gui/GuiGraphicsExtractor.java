// Stand-in for Minecraft's GUI graphics: keeps each blit instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public record Blit(String texture, int x, int y, int row, int rows) {}

    public final List<Blit> blits = new ArrayList<>();

    /**
     * Fixed size here, where Minecraft's depends on the window and GUI scale.
     */
    public int guiWidth() { return 427; }
    public int guiHeight() { return 240; }

    public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture.path(), x, y, (int) v, height));
    }
}
