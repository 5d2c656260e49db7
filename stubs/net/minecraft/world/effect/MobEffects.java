// Stand-in for Minecraft's mob effects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final Object SLOW_FALLING = "SLOW_FALLING";
}
