/*
 * Key that pairs an int tag with a byte array and compares by tag and array content, so equal
 * contents give equal keys in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {

    public final int tag;

    public final byte[] data;

    public ByteArrayKey(int i, byte[] bArr) {
        this.data = MediaUiUtils.cloneBytes(bArr);
        this.tag = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey other = (ByteArrayKey) obj;
        if (other.tag != this.tag) {
            return false;
        }
        return Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.data;
        int hash;
        if (bArr == null) {
            hash = 0;
        } else {
            // Fold the bytes from last to first
            int length = bArr.length;
            // Starting at length + 1 makes an empty array hash to 1 and a null array to 0. Bytes
            // are sign-extended before the XOR. For example, tag 1 with data {2} starts at 2, then
            // (2*257)^2 = 512, and the result is 512^1 = 513.
            hash = length + 1;
            while (--length >= 0) {
                hash = hash * 257 ^ bArr[length];
            }
        }
        return this.tag ^ hash;
    }
}
