// Stand-in for Minecraft: starts the mod like Fabric Loader and draws HUD frames like Minecraft.
package net.minecraft.client;

import java.util.*;
import java.util.function.Predicate;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;

public class Minecraft {
    public static Player player;
    public static Level level;

    /**
     * Gives a new object on every call, unlike Minecraft, which returns its one running client.
     */
    public static Minecraft getInstance() { return new Minecraft(); }

    public record ItemStack(Object getItem) {}

    public static class Inventory extends ArrayList<ItemStack> {
        public boolean contains(Predicate<ItemStack> test) { return stream().anyMatch(test); }
    }

    public static class Player {
        public final Inventory inventory = new Inventory();
        public final Set<Object> effects = new HashSet<>();
        int y;

        public Inventory getInventory() { return inventory; }
        public boolean hasEffect(Object effect) { return effects.contains(effect); }
        public BlockPos blockPosition() { return new BlockPos(y); }
    }

    public record BlockState(boolean isAir) {}

    // Air from Y 0 up, solid below.
    public static class Level {
        public final List<Object> sounds = new ArrayList<>();

        public int getMinY() { return -64; }
        public BlockState getBlockState(BlockPos pos) { return new BlockState(pos.getY() >= 0); }
        /**
         * Only records the sound and ignores every other argument, where Minecraft would play it.
         */
        public void playLocalSound(Player player, Object sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    }

    // A new game with a mace in hand; starts the main entrypoint named in fabric.mod.json.
    public static void start() throws Exception {
        level = new Level();
        player = new Player();
        player.inventory.add(new ItemStack(Items.MACE));
        HudElementRegistry.ELEMENTS.clear();
        String main = new String(Minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).split("\"main\"")[1].split("\"")[1];
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    // One HUD frame, with the player y blocks above the ground.
    public static GuiGraphicsExtractor frame(int y) {
        player.y = y;
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        HudElementRegistry.ELEMENTS.forEach(element -> element.accept(graphics, 1.0F));
        return graphics;
    }

    public static void main(String[] args) throws Exception {
        start();
        for (String arg : args) {
            switch (arg) {
                case "slow" -> player.effects.add(MobEffects.SLOW_FALLING);
                case "nomace" -> player.inventory.clear();
                default -> System.out.println(arg + " up: " + frame(Integer.parseInt(arg)).blits + ", sounds " + level.sounds);
            }
        }
    }
}
