// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1799 mainHand = new class_1799(null, 0);

    public class_1799 method_6047() {
        return mainHand;
    }
}
