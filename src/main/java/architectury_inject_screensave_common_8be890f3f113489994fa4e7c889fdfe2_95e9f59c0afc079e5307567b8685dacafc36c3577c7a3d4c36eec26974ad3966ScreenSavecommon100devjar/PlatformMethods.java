/*
 * Returns the constant target name "fabric" each time getCurrentTarget is called.
 */
package architectury_inject_screensave_common_8be890f3f113489994fa4e7c889fdfe2_95e9f59c0afc079e5307567b8685dacafc36c3577c7a3d4c36eec26974ad3966ScreenSavecommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
