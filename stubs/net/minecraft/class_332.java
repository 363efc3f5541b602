// Stand-in for the game's draw context: records each draw call with its arguments.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    /**
     * The pipeline is a plain name string here, where the game passes a render pipeline object.
     */
    public void method_25291(String pipeline, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight, int color) {
        calls.add(String.format("texture %s %s %d %d %s %s %d %d %d %d %08x", pipeline, texture, x, y,
                u, v, width, height, textureWidth, textureHeight, color));
    }
}
