// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public boolean creative;
    public float exhaustion;

    public boolean method_7337() {
        return creative;
    }

    /**
     * Adds exhaustion in creative too, unlike the game.
     */
    public void method_7322(float amount) {
        exhaustion += amount;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "") + text);
    }
}
