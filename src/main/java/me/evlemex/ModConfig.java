/*
 * Reads the mod's settings with Gson from smart-tree-feller.json in the loader's config folder.
 * When that file is missing, it writes the field defaults there as pretty-printed JSON and returns
 * them.
 */
package me.evlemex;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    public boolean enableMod = true;
    public boolean enabledByDefault = true;
    public boolean allowSneakBypass = true;
    public boolean requireAxe = true;
    public boolean requireLeaves = true;
    public boolean ignorePlayerPlacedLogs = true;
    public int maxLogs = 256;
    public int maxHorizontalRange = 8;
    public int maxCanopyRadius = 3;
    public float exhaustionPerLog = 0.005f;
    
    public static ModConfig load() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Path file = FabricLoader.getInstance().getConfigDir().resolve("smart-tree-feller.json");
        try {
            // Keys the file leaves out keep the defaults above, since Gson starts from a new instance.
            if (Files.exists(file)) {
                return gson.fromJson(Files.readString(file), ModConfig.class);
            }
            // A first run leaves an editable file, and createDirectories also makes the config
            // folder if it is absent.
            ModConfig defaults = new ModConfig();
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(defaults));
            return defaults;
        } catch (IOException e) {
            // Read or write failures become unchecked, so callers of load need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
