/*
 * Tests the mod end to end through the stub game: before each test, newGame starts a fresh world
 * and player holding a mace, and frame draws one HUD at a given height so the test can check the
 * recorded blits and sounds.
 */
package quanetix.maceindicatorplus;

import static net.minecraft.client.Minecraft.*;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.gui.GuiGraphicsExtractor.Blit;
import net.minecraft.world.effect.MobEffects;
import org.junit.Before;
import org.junit.Test;

public class MainClassTest {
    @Before
    public void newGame() throws Exception {
        start();
    }

    @Test
    public void fillsFromTheBottomBetween3And15BlocksUp() {
        assertEquals(1, frame(2).blits.size());
        assertEquals(new Blit("textures/gui/fullmace.png", 204, 199, 9, 10), frame(9).blits.get(1));
        assertEquals(19, frame(40).blits.get(1).rows());
    }

    @Test
    public void alertsOncePerClimbPast15() {
        // Rising to 15 and then 20 is one climb, and dropping to 14 then back to 15 is another, so
        // two sounds are expected.
        for (int y : new int[] {15, 20, 14, 15}) frame(y);
        assertEquals(2, level.sounds.size());
    }

    @Test
    public void slowFallingCrossesOutWithoutRearming() {
        frame(15);
        player.effects.add(MobEffects.SLOW_FALLING);
        assertEquals(new Blit("textures/gui/cross.png", 201, 186, 0, 19), frame(9).blits.get(1));
        player.effects.clear();
        frame(20);
        assertEquals(1, level.sounds.size());
    }

    @Test
    public void readsPositionFromConfigFile() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve(MainClass.MOD_ID + ".txt");
        try {
            Files.writeString(file, "LEFT\n");
            start();
            // 213 is half the stub's 427-wide screen, rounded down.
            assertEquals(213 - 115, frame(0).blits.get(0).x());
            Files.writeString(file, "TOP");
            // TOP is not a Position, so the test expects the restart to fall back to CENTER.
            start();
            assertEquals(213 - 9, frame(0).blits.get(0).x());
        } finally {
            // The file is deleted even when an assertion fails, so later tests see no config file.
            Files.delete(file);
        }
    }

    @Test
    public void drawsNothingWithoutMace() {
        player.inventory.clear();
        assertEquals(0, frame(20).blits.size());
        assertEquals(0, level.sounds.size());
    }
}
