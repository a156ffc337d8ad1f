/*
 * Registers a client key binding on G that flips the session flag in EvleMex and sends the new
 * state to the local player through method_7353.
 */
package me.evlemex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class EvleMexClient implements ClientModInitializer {
    private static class_304 toggleKey;
    
    @Override
    public void onInitializeClient() {
        
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.smart-tree-feller.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_G,
            "category.smart-tree-feller"
        ));
        
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping until method_1436 returns false handles every press counted since the last
            // tick, so two presses in one tick flip the flag twice and show two messages.
            while (toggleKey.method_1436()) {
                EvleMex.toggleMod();
                
                boolean enabled = EvleMex.isModEnabled();
                client.field_1724.method_7353(
                    class_2561.method_43470("Tree Feller: " + (enabled ? "Enabled" : "Disabled")),
                    true
                );
            }
        });
    }
}
