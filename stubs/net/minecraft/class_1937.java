// Stand-in for Minecraft's World: block states by position, air where none is set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new class_2680());
    }

    /**
     * Drops nothing, whatever drop says, unlike the game.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        return blocks.remove(pos) != null;
    }
}
