/*
 * Starts the host once when the class loads. Before each test it puts back default settings, turns
 * the mod on again if a test left it off, and gives the player a fresh axe that breaks at 250
 * damage.
 */
package me.evlemex;

import example.ExampleHost;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;

abstract class HostTest {
    static {
        try {
            ExampleHost.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222();
    final class_2338 base = new class_2338(0, 64, 0);

    @BeforeEach
    void reset() {
        EvleMex.config = new ModConfig();
        if (!EvleMex.isModEnabled()) {
            EvleMex.toggleMod();
        }
        player.mainHand = new class_1799(new class_1743(), 250);
    }
}
