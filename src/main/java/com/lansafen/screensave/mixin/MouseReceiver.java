/*
 * Injects into class_312 at the return of method_1600 and method_1601, so either call zeroes
 * Screensave's idle count and dismisses the screensaver if it is showing.
 */
package com.lansafen.screensave.mixin;

import com.lansafen.screensave.Screensave;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseReceiver {

    /**
     * The full descriptor (JDD)V picks this one signature.
     */
    @Inject(method = "method_1600(JDD)V",
            at = @At("RETURN")
    )
    public void onMove(CallbackInfo ci) {
        Screensave.resetIdleTime();
    }

    @Inject(method = "method_1601(JIII)V",
            at = @At("RETURN")
    )
    public void onPress(CallbackInfo ci) {
        Screensave.resetIdleTime();
    }

}
