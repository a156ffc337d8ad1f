// Stand-in for Minecraft's NbtLong.
package net.minecraft;

public class class_2503 implements class_2520 {
    private final long value;

    private class_2503(long value) {
        this.value = value;
    }

    public static class_2503 method_23251(long value) {
        return new class_2503(value);
    }

    public long method_10699() {
        return value;
    }
}
