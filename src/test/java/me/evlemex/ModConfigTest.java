/*
 * Checks ModConfig.load in the config folder that the loader stub places under the working
 * directory. A missing file is written with the defaults, and a file naming two keys keeps the
 * defaults for the rest.
 */
package me.evlemex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ModConfigTest {
    @Test
    void missingFileGetsDefaultsAndLeftOutKeysKeepThem() throws Exception {
        Path file = Path.of("config", "smart-tree-feller.json");
        // Removes a file from earlier runs, so the first load has to write it.
        Files.deleteIfExists(file);
        assertEquals(256, ModConfig.load().maxLogs);
        assertTrue(Files.readString(file).contains("\"exhaustionPerLog\": 0.005"));

        Files.writeString(file, "{\"maxLogs\": 10, \"requireAxe\": false}");
        ModConfig config = ModConfig.load();
        assertEquals(10, config.maxLogs);
        assertFalse(config.requireAxe);
        assertEquals(8, config.maxHorizontalRange);
    }
}
