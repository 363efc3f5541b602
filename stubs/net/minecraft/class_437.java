// Stand-in for the game's screen: a title, the client and the size it is given; draws nothing.
package net.minecraft;

public class class_437 {
    public final class_2561 title;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;

    public class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }
}
