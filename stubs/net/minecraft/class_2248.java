// Stand-in for Minecraft's Block, the target of BlockMixin.
package net.minecraft;

public class class_2248 {
}
