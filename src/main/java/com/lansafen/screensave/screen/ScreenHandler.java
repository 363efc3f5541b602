package com.lansafen.screensave.screen;

import java.util.Random;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ScreenHandler extends class_437 {
    public ScreenHandler() {
        super(class_2561.method_30163("ScreenSave"));
        field_22787 = class_310.method_1551();
    }

    public static final class_2960 DVD_LOGO = class_2960.method_60655("screensave", "textures/screen/dvd.png");
    private static final int logoW = 77;
    private static final int logoH = 54;

    /**
     * Position seed, direction and color are static and shared; the single instance held by
     * Screensave keeps accumX and accumY between activations.
     */
    public static int X = 40;
    public static int Y = 80;
    public static boolean positiveX = true;
    public static boolean positiveY = true;
    private static final Random rand = new Random();
    /**
     * Alpha is forced to 0xFF so the logo is always opaque; only the 24 RGB bits are random.
     */
    private static int color = 0xFF000000 | rand.nextInt(0x1000000);

    // We'll accumulate position with doubles
    private double accumX = X;
    private double accumY = Y;
    /**
     * -1 means no frame has been drawn yet, so the first frame gets a zero delta.
     */
    private long lastTime = -1;

    // Movement speed in pixels per second
    private static final double SPEED = 60.0;

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.method_25294(0, 0, field_22789, field_22790, 0xFF000000);

        // Convert time between frames to seconds, capped at 0.05 s per frame
        long now = System.nanoTime();
        if (lastTime == -1) lastTime = now;
        double delta = Math.min((now - lastTime) / 1_000_000_000.0, 0.05); // convert ns to seconds
        lastTime = now;

        // Calculate the "previous" snapshot and next position
        double prevRenderX = accumX;
        double prevRenderY = accumY;

        // Move each frame at a fixed speed (pixels per second).
        // Diagonal motion is not normalized, so it is faster than either axis alone.
        if (positiveX) {
            // With the 0.05 s cap a step is at most 60 × 0.05 = 3 px per axis, even after the
            // screen was closed for a long time.
            accumX += SPEED * delta;
        } else {
            accumX -= SPEED * delta;
        }
        if (positiveY) {
            accumY += SPEED * delta;
        } else {
            accumY -= SPEED * delta;
        }

        // Check collisions with edges (prevents fall-through if large time steps occur)
        boolean prevX = positiveX;
        boolean prevY = positiveY;

        // Clamping keeps the logo fully visible: on a 320-wide screen accumX stops at 320 − 77 =
        // 243.
        if (accumX + logoW >= field_22789) {
            positiveX = false;
            accumX = field_22789 - logoW; // clamp so we don’t go off-screen
        }
        if (accumY + logoH >= field_22790) {
            positiveY = false;
            accumY = field_22790 - logoH;
        }
        // The low-edge checks run last, so on a screen smaller than the logo the position ends at
        // 0, moving positive.
        if (accumX <= 0) {
            positiveX = true;
            accumX = 0; // clamp
        }
        if (accumY <= 0) {
            positiveY = true;
            accumY = 0; // clamp
        }

        // If we "hit an edge" (a direction flipped), change color
        if (prevX != positiveX || prevY != positiveY) {
            // A corner hit flips both flags but changes the color only once.
            color = 0xFF000000 | rand.nextInt(0x1000000);
        }

        // Now linearly interpolate between previous and current for smooth sub-pixel rendering
        int renderX = (int)Math.round(prevRenderX + (accumX - prevRenderX) * partialTick);
        int renderY = (int)Math.round(prevRenderY + (accumY - prevRenderY) * partialTick);

        // Render the DVD logo
        graphics.method_25291(
                class_10799.field_56883,
                DVD_LOGO,
                renderX, renderY,
                0.0F, 0.0F,
                logoW, logoH,
                logoW, logoH,
                color
        );
    }
}
