package unnamed;

import java.util.ArrayList;

/**
 * One access unit of a Dolby Vision enhancement layer (ChunkCacheWriter): its RPU NAL unit (data, type 62, header
 * included; null when the unit has none) and its other NAL units (items, each with its own two-byte header).
 */
public final class PayloadBundle {
    public final byte[] data;
    public final ArrayList items;

    public PayloadBundle(byte[] data, ArrayList items) {
        this.data = data;
        this.items = items;
    }
}
