/*
 * Calls TreeDetection.findTree directly on hand-built blocks around base. It passes
 * EvleMex.config, so each test's changes to HostTest's fresh defaults take effect.
 */
package me.evlemex;

import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class TreeDetectionTest extends HostTest {
    private List<class_2338> find() {
        return TreeDetection.findTree(world, base, EvleMex.config, PlayerPlacedLogsState.get(world));
    }

    @Test
    void wideFlatLogsAreABuilding() {
        // Seven logs in one layer, each under a leaf and all inside the default range of 8, still
        // yield no tree.
        for (int x = 0; x < 7; x++) {
            world.blocks.put(base.method_10069(x, 0, 0), LOG);
            world.blocks.put(base.method_10069(x, 1, 0), LEAVES);
        }
        assertTrue(find().isEmpty());
    }

    @Test
    void leavesMustBeNearTheTop() {
        growTree(world, base, 2);
        // Logs now run up to offset 9, over the centre leaf at 2, so all leaves sit at offsets 1
        // and 2, seven below the top log.
        for (int y = 2; y < 10; y++) {
            world.blocks.put(base.method_10069(0, y, 0), LOG);
        }
        assertTrue(find().isEmpty());
        EvleMex.config.requireLeaves = false;
        assertEquals(10, find().size());
    }

    @Test
    void maxLogsCapsTheLogsFound() {
        growTree(world, base, 12);
        EvleMex.config.maxLogs = 10;
        assertEquals(10, find().size());
    }

    @Test
    void logsBeyondTheRangeStay() {
        growTree(world, base, 5);
        for (int x = 1; x < 5; x++) {
            world.blocks.put(base.method_10069(x, 4, 0), LOG);
        }
        // Range 2 keeps the branch logs at x 1 and 2 but not those at 3 and 4: five trunk logs
        // plus two make 7.
        EvleMex.config.maxHorizontalRange = 2;
        List<class_2338> logs = find();
        assertEquals(7, logs.size());
        assertFalse(logs.contains(base.method_10069(3, 4, 0)));
    }
}
