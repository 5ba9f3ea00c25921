// Stands in for the app's native crash handler of libmpv (its signal handler lives in the app's native library, which this build lacks): install only records that it was asked for.
package com.renvorio.capyplayer.nativeplayer.kernel;

public final class MpvCrashHandler {
    public static final MpvCrashHandler INSTANCE = new MpvCrashHandler();

    private volatile boolean installed;

    private MpvCrashHandler() {
    }

    /** Installs the handler once, before libmpv is first used. */
    public void install() {
        installed = true;
    }

    public boolean isInstalled() {
        return installed;
    }
}
