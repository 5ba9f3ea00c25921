package unnamed;

import java.util.ArrayList;

/**
 * Byte payload plus its file references, both stored as given.
 */
public final class PayloadBundle {
    public final byte[] data;
    public final ArrayList fileRefs;

    public PayloadBundle(byte[] bArr, ArrayList arrayList) {
        this.data = bArr;
        this.fileRefs = arrayList;
    }
}
