/*
 * Reads the indicator position once from config/<mod id>.txt into a static field, and create hands
 * back the parent screen unchanged.
 */
package quanetix.maceindicatorplus;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.gui.screens.Screen;

public class Config {

    public enum Position { CENTER, LEFT, RIGHT }

    public static Position indicatorPosition;

    public static void loadConfig() {
        try {
            // The whole trimmed file must match a constant exactly, case included, so a missing
            // file or "left" gives CENTER.
            indicatorPosition = Position.valueOf(Files.readString(Path.of("config", MainClass.MOD_ID + ".txt")).trim());
        } catch (IOException | IllegalArgumentException e) {
            indicatorPosition = Position.CENTER;
        }
    }

    // No config screen: the position is set in the file.
    public static Screen create(Screen parent) {
        return parent;
    }
}
