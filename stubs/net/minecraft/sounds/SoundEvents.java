// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

public class SoundEvents {
    public static final Object WITHER_BREAK_BLOCK = "WITHER_BREAK_BLOCK";
}
