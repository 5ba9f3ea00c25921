/*
 * Growable short array whose build returns a copy trimmed to the filled size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ShortBuffer {
    public short[] buffer;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] current = this.buffer;
        if (current.length < requiredCapacity) {
            int doubled = current.length * 2;
            // Grows to the larger of double the length and the request: length 4 needing 5 becomes
            // 8, needing 10 becomes 10.
            this.buffer = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
