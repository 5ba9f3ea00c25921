// Stands in for capy_media3ext's native disc probe (a native library, not available here): tells Blu-ray and DVD-Video images apart by their ISO 9660 directories.
package com.renvorio.capyplayer.player.media3ext.disc;

import java.io.IOException;

public final class DiscNative {
    private DiscNative() {
    }

    /** 1 for a Blu-ray image (BDMV), 2 for a DVD-Video image (VIDEO_TS), 0 for neither, -1 when the image cannot be read. */
    public static int nativeProbe(IsoInput input, long size) {
        try {
            IsoVolume volume = IsoVolume.open(input);
            if (volume == null) {
                return 0;
            }
            if (volume.find("BDMV") != null) {
                return 1;
            }
            return volume.find("VIDEO_TS") != null ? 2 : 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
