/*
 * ID3 frame with id PRIV holding an owner string and raw bytes. Equality and hashing cover both,
 * comparing the bytes by content rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public final byte[] data;
    public final String owner;

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PrivFrame.class == obj.getClass()) {
                PrivFrame privFrame = (PrivFrame) obj;
                // A null owner makes this throw NullPointerException.
                if (this.owner.equals(privFrame.owner) && Arrays.equals(this.data, privFrame.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ownerHash = HashCodes.mix(this.owner, 527, 31);
        return Arrays.hashCode(this.data) + ownerHash;
    }

    @Override
    public final String toString() {
        // The byte data is left out of the text.
        return this.id + ": owner=" + this.owner;
    }
}
