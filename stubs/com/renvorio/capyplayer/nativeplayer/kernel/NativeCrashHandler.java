// Stands in for the app's native crash reporter (in the app's native library, which this build lacks): it keeps which playback kernel is active (0 none, 1 mpv), which a native crash report names.
package com.renvorio.capyplayer.nativeplayer.kernel;

public final class NativeCrashHandler {
    public static final NativeCrashHandler INSTANCE = new NativeCrashHandler();

    private volatile int activeKernel;

    private NativeCrashHandler() {
    }

    public void setActiveKernel(int kernel) {
        activeKernel = kernel;
    }

    public int getActiveKernel() {
        return activeKernel;
    }
}
