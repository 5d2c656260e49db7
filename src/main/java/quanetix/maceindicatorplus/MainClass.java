/*
 * Draws a mace HUD icon while the player carries a mace, filling it from the bottom as the player
 * rises above the nearest solid block below. onInitialize loads Config, then registers
 * renderIndicator as the last HUD element. Each frame the icon's spot comes from
 * Config.indicatorPosition. Under slow falling it shows an empty frame with a cross; otherwise it
 * shows the frame plus a partial fill. The hasPlayedSound field persists between frames.
 */
package quanetix.maceindicatorplus;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;

public class MainClass implements ModInitializer {

    public static final String MOD_ID = "mace_indicator_plus";

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    private static final Identifier HUD_ELEMENT = id("indicator");
    private static final Identifier EMPTY_IMAGE = id("textures/gui/emptymace.png");
    private static final Identifier FULL_IMAGE = id("textures/gui/fullmace.png");
    private static final Identifier CROSS_IMAGE = id("textures/gui/cross.png");
    /**
     * Set once the 15-block sound plays and cleared when height drops below 15, so the sound fires
     * once per rise, not every frame.
     */
    private boolean hasPlayedSound;

    @Override
    public void onInitialize() {
        Config.loadConfig();
        HudElementRegistry.addLast(HUD_ELEMENT, (graphics, tickCounter) -> renderIndicator(graphics));
    }

    private void renderIndicator(GuiGraphicsExtractor graphics) {
        Minecraft client = Minecraft.getInstance();
        if (client.player == null || client.level == null) return;

        boolean hasMace = client.player.getInventory().contains(stack -> stack.getItem() == Items.MACE);
        if (!hasMace) return;

        int imageWidth = 19;
        int imageHeight = 19;

        int x;
        int y;
        // Offsets are from screen center; LEFT and RIGHT sit 22 pixels above the bottom, and any
        // other value centers the 19-pixel icon 50 pixels up.
        switch (Config.indicatorPosition) {
            case LEFT ->{
                x = (graphics.guiWidth() / 2) - 115;
                y = graphics.guiHeight() - 22;
            }
            case RIGHT -> {
                x = (graphics.guiWidth() / 2) + 96;
                y = graphics.guiHeight() - 22;
            }
            default -> {
                x = (graphics.guiWidth() / 2) - 9;
                y = graphics.guiHeight() - 50;
            }
        }


        // Returning here skips the height and sound logic, so hasPlayedSound keeps its value while
        // slow falling lasts.
        if (client.player.hasEffect(MobEffects.SLOW_FALLING)) {
            graphics.blit(RenderPipelines.GUI_TEXTURED, EMPTY_IMAGE, x, y, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);
            graphics.blit(RenderPipelines.GUI_TEXTURED, CROSS_IMAGE, x - 3, y - 4, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);
            return;
        }

        BlockPos playerPos = client.player.blockPosition();
        BlockPos groundPos = findGroundBlockPos(client, playerPos);
        // Standing on a block gives 0, since the ground search starts at the player's own block.
        int heightAboveGround = playerPos.getY() - groundPos.getY();

        if (heightAboveGround >= 15 && !hasPlayedSound) {
            client.level.playLocalSound(client.player, SoundEvents.WITHER_BREAK_BLOCK, SoundSource.PLAYERS, 0.5f, 1.0f);
            hasPlayedSound = true;
        } else if (heightAboveGround < 15) {
            hasPlayedSound = false;
        }

        graphics.blit(RenderPipelines.GUI_TEXTURED, EMPTY_IMAGE, x, y, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);

        if (heightAboveGround >= 3) {
            // Fill grows from the bottom between 3 and 15 blocks above ground
            double normalizedHeight = Math.max(0.0, Math.min((heightAboveGround - 3) / 12.0, 1.0));
            int fillHeight = (int) Math.round(imageHeight * normalizedHeight);

            // Destination y and texture v both start at imageHeight - fillHeight, so only the
            // bottom rows of the full texture cover the frame's bottom.
            graphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    FULL_IMAGE,
                    x,
                    y + imageHeight - fillHeight,
                    0.0F,
                    imageHeight - fillHeight,
                    imageWidth,
                    fillHeight,
                    imageWidth,
                    imageHeight
            );
        }
    }

    private BlockPos findGroundBlockPos(Minecraft client, BlockPos playerPos) {
        BlockPos.MutableBlockPos groundPos = playerPos.mutable();
        // The returned position sits directly above the first non-air block, or at the world's
        // minimum Y if only air lies below.
        while (groundPos.getY() > client.level.getMinY() && client.level.getBlockState(groundPos.below()).isAir()) {
            groundPos.move(0, -1, 0);
        }
        return groundPos.immutable();
    }
}
