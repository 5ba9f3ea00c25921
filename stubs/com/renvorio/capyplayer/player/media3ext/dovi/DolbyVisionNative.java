// Stands in for the app's native Dolby Vision library (libdovi's RPU conversion), which this build cannot load: no NAL
// unit converts, so DolbyVisionTrackOutput counts each as failed and leaves it out.
package com.renvorio.capyplayer.player.media3ext.dovi;

public final class DolbyVisionNative {
    private DolbyVisionNative() {
    }

    /**
     * Converts the RPU NAL unit nal[offset, offset + length) for mode into out; the converted length, -2 with the needed
     * size in outInfo[1] when out is too small, or -1 on failure. Here always -1.
     */
    public static int nativeConvert(byte[] nal, int offset, int length, int mode, byte[] out, int[] outInfo) {
        return -1;
    }
}
