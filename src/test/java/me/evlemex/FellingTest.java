/*
 * Breaks blocks through ExampleHost.breakBlock and checks what the mod's listeners leave: logs
 * still standing, axe damage, exhaustion and the player-placed record. breakBlock returns false
 * when a listener cancelled the ordinary single break.
 */
package me.evlemex;

import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FellingTest extends HostTest {
    @Test
    void survivalPaysPerLogAndCreativeNothing() {
        growTree(world, base, 5);
        assertFalse(breakBlock(world, player, base));
        assertEquals(0, logs(world));
        // One damage point per log: five logs give damage 5 and exhaustion 5 × 0.005 = 0.025.
        assertEquals(5, player.mainHand.damage);
        assertEquals(5 * 0.005f, player.exhaustion, 1e-6);

        // In creative a second five-log tree falls, yet both totals stay at the first tree's
        // values.
        player.creative = true;
        growTree(world, base, 5);
        breakBlock(world, player, base);
        assertEquals(0, logs(world));
        assertEquals(5, player.mainHand.damage);
        assertEquals(5 * 0.005f, player.exhaustion, 1e-6);
    }

    @Test
    void onlyABreakingAxeStopsTheFelling() {
        // With max damage 2 the stack empties once damage reaches 2, so felling stops after two of
        // the five logs and three stand.
        player.mainHand = new class_1799(new class_1743(), 2);
        growTree(world, base, 5);
        breakBlock(world, player, base);
        assertTrue(player.mainHand.method_7960());
        assertEquals(3, logs(world));
        // Without requireAxe the emptied hand fells the remaining three.
        EvleMex.config.requireAxe = false;
        breakBlock(world, player, base.method_10069(0, 2, 0));
        assertEquals(0, logs(world));
    }

    @Test
    void singleBreaksFellNothing() {
        // Each case below must remove exactly one log: a client world, sneaking, the mod toggled
        // off, and a plain non-axe item.
        class_1937 client = new class_1937(true);
        growTree(client, base, 5);
        assertSingleBreak(client, base);

        growTree(world, base, 8);
        player.sneaking = true;
        assertSingleBreak(world, base);
        player.sneaking = false;
        EvleMex.toggleMod();
        assertSingleBreak(world, base.method_10084());
        EvleMex.toggleMod();
        player.mainHand = new class_1799(new class_1792(), 0);
        assertSingleBreak(world, base.method_10069(0, 2, 0));
    }

    @Test
    void placedLogIsRecordedKeptOverRestartAndBreaksSingly() throws Exception {
        growTree(world, base, 5);
        class_2338 placed = base.method_10078();
        place(world, player, placed, LOG);
        // Rebuilding the manager from save() drops every loaded state, so the record has to come
        // back from its saved NBT, as after a restart.
        world.states = new class_26(world.states.save());
        assertTrue(PlayerPlacedLogsState.get(world).isPlayerPlaced(placed));

        // The tree falls, but the recorded log beside it stays.
        assertFalse(breakBlock(world, player, base));
        assertEquals(1, logs(world));
        // A true result means the ordinary break removes just that log, and its record is cleared
        // with it.
        assertTrue(breakBlock(world, player, placed));
        assertEquals(0, logs(world));
        assertFalse(PlayerPlacedLogsState.get(world).isPlayerPlaced(placed));
    }

    private void assertSingleBreak(class_1937 world, class_2338 pos) {
        long before = logs(world);
        assertTrue(breakBlock(world, player, pos));
        assertEquals(before - 1, logs(world));
    }
}
