// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    /**
     * Always holds a player here, unlike the game, where it is null outside a world.
     */
    public class_746 field_1724 = new class_746();
}
