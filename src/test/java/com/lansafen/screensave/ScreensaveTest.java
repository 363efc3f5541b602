/*
 * Drives the mod through the host, loaded once as Fabric and once as NeoForge, and checks four
 * things: the load log, the screensaver opening after 1200 idle ticks, key, move and click
 * restoring the earlier screen, and how the logo is drawn and bounces. Idle count, logo directions
 * and the open screen live in static fields shared by every test, so reset clears them before each
 * one.
 */
package com.lansafen.screensave;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import com.lansafen.screensave.screen.ScreenHandler;

import host.Host;
import net.minecraft.class_332;

import org.junit.jupiter.api.*;

class ScreensaveTest {
    /**
     * Gathers stderr written while both hosts load, for bothLoadersLogLoaded to count.
     */
    static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Both hosts act on Host's one static client, so a screen opened through either is seen by
     * both.
     */
    static Host fabric, neoforge;

    @BeforeAll
    static void load() throws Exception {
        // Only host construction goes to the buffer; the saved stream is put back so later output
        // is not captured.
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        fabric = new Host(false);
        neoforge = new Host(true);
        System.setErr(err);
    }

    @BeforeEach
    void reset() throws Exception {
        // Without this, a screensaver, idle count or bounce direction left by an earlier test
        // would change the next one's result.
        fabric.run("close");
        Screensave.idleTime = 0;
        ScreenHandler.positiveX = ScreenHandler.positiveY = true;
    }

    static String screen() {
        return Host.client.field_1755 == null ? null : Host.client.field_1755.title.toString();
    }

    /**
     * Field 3 and 4 of the second draw call, the logo texture line, are x and y, and field 11 is
     * its colour.
     */
    static String[] frame(ScreenHandler handler, int width, int height) {
        handler.field_22789 = width;
        handler.field_22790 = height;
        class_332 graphics = new class_332();
        handler.method_25394(graphics, 0, 0, 1);
        return graphics.calls.get(1).split(" ");
    }

    @Test
    void bothLoadersLogLoaded() {
        // The -1 limit keeps trailing empty parts, so "a Loaded! b Loaded!" splits into three
        // parts and counts 2.
        assertEquals(2, log.toString().split("Loaded!", -1).length - 1);
    }

    @Test
    void fabricWorldTicksOpenScreensaverAtExactly1200() throws Exception {
        fabric.run("open Inventory");
        // Tick 1199 must leave Inventory open; the 1200th opens the screensaver.
        fabric.run("tick 1199");
        assertEquals("Inventory", screen());
        fabric.run("tick 1");
        assertEquals("ScreenSave", screen());
    }

    @Test
    void neoforgeClientTicksOpenScreensaver() throws Exception {
        neoforge.run("tick 1200");
        assertEquals("ScreenSave", screen());
    }

    @Test
    void keyResetsCountAndRestoresScreenOpenAtSwitchTime() throws Exception {
        fabric.run("open Inventory");
        fabric.run("tick 600");
        fabric.run("key");
        assertEquals("Inventory", screen());
        assertEquals(0, Screensave.idleTime);
        fabric.run("tick 600");
        // Chat opens 600 ticks after the reset, so the screensaver at tick 1200 replaces Chat and
        // the key brings Chat back.
        fabric.run("open Chat");
        fabric.run("tick 600");
        fabric.run("key");
        assertEquals("Chat", screen());
    }

    @Test
    void mouseMoveAndClickRestoreNoScreen() throws Exception {
        for (String input : new String[] {"move", "click"}) {
            fabric.run("tick 1200");
            assertEquals("ScreenSave", screen());
            fabric.run(input);
            assertNull(screen());
        }
    }

    @Test
    void screensaverDrawsBlackFillThenLogo() throws Exception {
        fabric.run("tick 1200");
        class_332 graphics = new class_332();
        Host.client.field_1755.method_25394(graphics, 0, 0, 1);
        // 320 by 240 is the client's fixed size, copied onto the screen when it opens.
        assertEquals("fill 0 0 320 240 ff000000", graphics.calls.get(0));
        // Size 77 by 54 and the texture path are fixed; position and the six colour characters
        // after ff may vary.
        assertTrue(graphics.calls.get(1).matches("texture \\S+ screensave:textures/screen/dvd.png \\d+ \\d+ 0.0 0.0 77 54 77 54 ff\\w{6}"));
    }

    @Test
    void logoClampsAndFlipsAtEdgesWithNewColour() throws Exception {
        ScreenHandler.X = 40;
        ScreenHandler.Y = 80;
        ScreenHandler handler = new ScreenHandler();
        // On an 80 by 56 screen the logo's largest position is 80-77=3, 56-54=2, so X 40 and Y 80
        // clamp to 3 2 and both directions turn negative.
        String[] rightBottom = frame(handler, 80, 56);
        assertEquals("3 2", rightBottom[3] + " " + rightBottom[4]);
        assertFalse(ScreenHandler.positiveX || ScreenHandler.positiveY);
        Thread.sleep(60);
        String[] leftTop = frame(handler, 80, 56);
        assertEquals("0 0", leftTop[3] + " " + leftTop[4]);
        assertTrue(ScreenHandler.positiveX && ScreenHandler.positiveY);
        assertNotEquals(rightBottom[11], leftTop[11]);
        // Moving away from 0 0 on a 320 by 240 screen hits no edge, so the colour stays.
        assertEquals(leftTop[11], frame(handler, 320, 240)[11]);
    }

    @Test
    void frameStepIsCappedAtThreePixels() throws Exception {
        ScreenHandler.X = ScreenHandler.Y = 100;
        ScreenHandler handler = new ScreenHandler();
        frame(handler, 320, 240);
        Thread.sleep(200);
        // 200 ms would carry the logo further, but one frame moves it at most 3 pixels, so 100 100
        // becomes 103 103.
        String[] next = frame(handler, 320, 240);
        assertEquals("103 103", next[3] + " " + next[4]);
    }
}
