// Stand-in for the game's keyboard handler; the host injects the mod's mixin at its RETURN.
package net.minecraft;

public class class_309 {
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
    }
}
