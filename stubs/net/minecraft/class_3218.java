// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.HashMap;

public class class_3218 extends class_1937 {
    public class_26 states = new class_26(new HashMap<>());

    public class_3218() {
        super(false);
    }

    public class_26 method_17983() {
        return states;
    }
}
