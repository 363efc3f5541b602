/*
 * Injects into class_309 so that each return from method_1466 calls Screensave.resetIdleTime,
 * which zeroes the idle count and restores the earlier screen if the screensaver is up.
 */
package com.lansafen.screensave.mixin;

import com.lansafen.screensave.Screensave;

import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class InputReceiver {

    @Inject(method = "method_1466(JIIII)V",
            at = @At("RETURN")
    )
    public void onInput(CallbackInfo ci) {
        Screensave.resetIdleTime();
    }

}
