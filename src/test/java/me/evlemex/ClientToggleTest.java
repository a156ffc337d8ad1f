/*
 * Checks that one G press, read at a client end tick, turns the mod from on (where HostTest leaves
 * it) to off. The new state must show as an action-bar message, which is caught by pointing
 * System.out at a buffer.
 */
package me.evlemex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientToggleTest extends HostTest {
    @Test
    void toggleKeyFlipsTheSessionAndShowsItAboveTheHotbar() {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown));
        class_304.press(GLFW.GLFW_KEY_G);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(new class_310());
        // The real stream is put back before the asserts, so later output is not swallowed.
        System.setOut(out);
        assertFalse(EvleMex.isModEnabled());
        assertEquals("[action bar] Tree Feller: Disabled", shown.toString().trim());
    }
}
