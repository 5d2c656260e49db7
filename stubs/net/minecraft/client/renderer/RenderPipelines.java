// Stand-in for Minecraft's render pipelines.
package net.minecraft.client.renderer;

public class RenderPipelines {
    public static final Object GUI_TEXTURED = "GUI_TEXTURED";
}
