package unnamed;

import java.util.ArrayList;

/**
 * One access unit of a Dolby Vision enhancement layer: its video NAL units (items, each with its own two-byte header) and
 * its RPU NAL unit (data, type 62, header included; null when the unit has none).
 */
public final class PayloadBundle {
    public final ArrayList items = new ArrayList();
    public byte[] data;
}
