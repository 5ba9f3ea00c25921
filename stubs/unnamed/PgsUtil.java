// Stands in for Media3's Util: the static helpers of the player library that its copies here call.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class PgsUtil {
    /** The log tag of these helpers. */
    public static final String tag = "Util";
    public static final String DEVICE = Build.DEVICE;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private PgsUtil() {
    }

    /** A handler on the given looper, or on the calling thread's looper (the main one when it has none). */
    public static Handler createHandler(Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        return new Handler(looper, null);
    }

    /** A short key for a Bundle field. */
    public static String registerField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** Whether an AudioFormat encoding is linear PCM. */
    public static boolean isEncoded(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 21 || encoding == 0x50000000
                || encoding == 22 || encoding == 0x60000000 || encoding == 4;
    }

    /** The AudioTrack channel mask for a channel count, 0 when there is none. */
    public static int channelMaskForCount(int channelCount) {
        switch (channelCount) {
            case 1:
                return android.media.AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1 | android.media.AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return android.media.AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return 0;
        }
    }

    public static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return constrainValue(value, min, max);
    }

    /** Microseconds from milliseconds, keeping the unset time -9223372036854775807 and end of source Long.MIN_VALUE. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /**
     * The index of the largest element at or below value (the first such when inclusive and several equal it,
     * the one before when not inclusive); -1 when every element is larger.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return index;
    }

    /** As binarySearchFloor for a sorted list of comparable elements, but never below 0. */
    public static int floorIndex(List list, Comparable value, boolean inclusive) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && ((Comparable) list.get(index)).compareTo(value) == 0) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    /**
     * When input holds zlib data (its first byte is 0x78), inflates it into output and returns true;
     * otherwise leaves both and returns false. A failed inflate also gives false.
     */
    public static boolean maybeInflate(BitReader input, BitReader output, Inflater inflater) {
        if (input.bytesLeft() <= 0 || (input.data[input.position] & 0xFF) != 0x78) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.data = new byte[2 * input.bytesLeft()];
        }
        inflater.reset();
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.data, outputSize, output.data.length - outputSize);
                if (inflater.finished()) {
                    output.reset(outputSize, output.data);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.data.length) {
                    output.data = java.util.Arrays.copyOf(output.data, output.data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }

    /** The MPEG-2 CRC-32 of data[start, end), starting from initialValue. */
    public static int computeCrc(int start, int end, int initialValue, byte[] data) {
        int crc = initialValue;
        for (int i = start; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
