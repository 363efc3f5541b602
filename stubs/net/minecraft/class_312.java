// Stand-in for the game's mouse handler; the host injects the mod's mixins at their RETURN.
package net.minecraft;

public class class_312 {
    public void method_1600(long window, double x, double y) {
    }

    public void method_1601(long window, int button, int action, int modifiers) {
    }
}
