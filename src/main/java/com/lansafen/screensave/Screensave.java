/*
 * Counts idle ticks and swaps in one shared ScreenHandler instance once the count reaches 1200,
 * then puts back the screen that was showing before when resetIdleTime runs. Both methods share
 * the static idleTime, screen and prevScreen fields, and both do nothing while
 * class_310.method_1551() returns null. Screen changes are queued through execute instead of being
 * made inline.
 */
package com.lansafen.screensave;

import com.lansafen.screensave.screen.ScreenHandler;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Screensave {
    public static final String MOD_ID = "screensave";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final class_437 screen = new ScreenHandler();
    private static class_437 prevScreen = null;

    public static int idleTime = 0;
    public static final int maxIdleTime = 1200;

    public static void addToIdleTime() {
        if (class_310.method_1551() == null) return;
        idleTime++;
        // The != screen test keeps later ticks past 1200 from swapping again.
        if (idleTime >= maxIdleTime && class_310.method_1551().field_1755 != screen) {
            class_310.method_1551().execute(() -> {
                prevScreen = class_310.method_1551().field_1755;
                class_310.method_1551().method_1507(screen);
            });
        }
    }

    public static void resetIdleTime() {
        if (class_310.method_1551() == null) return;
        idleTime = 0;
        if (class_310.method_1551().field_1755 == screen) {
            class_310.method_1551().execute(() -> class_310.method_1551().method_1507(prevScreen));
        }
    }

    public static void init() {
        LOGGER.info("Loaded!");
    }
}
