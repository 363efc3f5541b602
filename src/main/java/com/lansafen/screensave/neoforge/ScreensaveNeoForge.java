/*
 * NeoForge entry point: registers a client tick listener on the game event bus, then initializes
 * shared Screensave logic, so idle time advances once per client tick.
 */
package com.lansafen.screensave.neoforge;

import com.lansafen.screensave.Screensave;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "screensave")
public final class ScreensaveNeoForge {

    public ScreensaveNeoForge() {
        // The listener's parameter type selects ClientTickEvent.Post, so it runs after each client
        // tick.
        NeoForge.EVENT_BUS.addListener(ScreensaveNeoForge::onTick);
        Screensave.init();
    }

    @SubscribeEvent
    private static void onTick(ClientTickEvent.Post event) {
        Screensave.addToIdleTime();
    }
}
