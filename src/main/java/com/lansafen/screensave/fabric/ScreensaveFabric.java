/*
 * Runs the shared Screensave.init logging step when Fabric calls onInitialize.
 */
package com.lansafen.screensave.fabric;

import com.lansafen.screensave.Screensave;

import net.fabricmc.api.ModInitializer;

public final class ScreensaveFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Screensave.init();
    }
}
