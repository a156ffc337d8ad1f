// Stand-in for Minecraft's KeyBinding: queues each press of its key until asked.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    /** The game's key handler: queues a press on every binding of this key. */
    public static void press(int code) {
        ALL.forEach(key -> key.presses += key.code == code ? 1 : 0);
    }

    public boolean method_1436() {
        return presses > 0 && presses-- > 0;
    }
}
