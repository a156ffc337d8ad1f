// Stand-in for Minecraft's ItemStack: a stack worn past its durability breaks and is empty.
package net.minecraft;

public class class_1799 {
    private class_1792 item;
    private final int maxDamage;
    public int damage;

    public class_1799(class_1792 item, int maxDamage) {
        this.item = item;
        this.maxDamage = maxDamage;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null;
    }

    /**
     * Creative holders wear too here, unlike the game, which spares them.
     */
    public void method_7970(int amount, class_1309 holder, class_1304 slot) {
        if (maxDamage > 0 && (damage += amount) >= maxDamage) {
            item = null;
        }
    }
}
