/*
 * Hooks Screensave.addToIdleTime onto the end of each client world tick, so the 1200 threshold in
 * Screensave is counted in those ticks.
 */
package com.lansafen.screensave.fabric.client;

import com.lansafen.screensave.Screensave;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class ScreensaveFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Count idle time once per client world tick
        ClientTickEvents.END_WORLD_TICK.register(clientLevel -> Screensave.addToIdleTime());
    }
}
