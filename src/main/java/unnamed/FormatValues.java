/*
 * Immutable map of format values with value equality, plus a helper that copies selected keys out
 * of an Android MediaFormat according to each key's declared type. EMPTY is a shared instance with
 * no entries.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map of format values extracted from a format.
 */
public final class FormatValues {

  public static final FormatValues EMPTY;

  static {
    HashMap values = new HashMap<>();
    EMPTY = new FormatValues(values);
  }

  public final Map values;

  public FormatValues(HashMap values) {
    // Wrapped read-only, so callers cannot change the map through this object.
    this.values = Collections.unmodifiableMap(values);
  }

  /** Copies the values of the allowed keys present in the {@link MediaFormat}. */
  public static DrmHandle copyValues(MediaFormat mediaFormat, Set allowedKeys) {
    // The result is a DrmHandle whose delegate is filled as a HashMap; it is not a FormatValues.
    DrmHandle values = new DrmHandle(19);
    HashMap internalValues = (HashMap) values.delegate;
    for (String key : (Set<String>) allowedKeys) {
      // Keys absent from the format are skipped, and so are keys whose type is null or
      // unrecognised.
      if (mediaFormat.containsKey(key)) {
        int type = mediaFormat.getValueTypeForKey(key);
        switch (type) {
          case MediaFormat.TYPE_FLOAT:
            internalValues.put(key, mediaFormat.getFloat(key));
            break;
          case MediaFormat.TYPE_INTEGER:
            internalValues.put(key, mediaFormat.getInteger(key));
            break;
          case MediaFormat.TYPE_LONG:
            internalValues.put(key, mediaFormat.getLong(key));
            break;
          case MediaFormat.TYPE_STRING:
            internalValues.put(key, mediaFormat.getString(key));
            break;
          case MediaFormat.TYPE_BYTE_BUFFER:
            ByteBuffer sourceValue = mediaFormat.getByteBuffer(key);
            // A key that is present but holds a null buffer is kept as a null entry.
            if (sourceValue == null) {
              internalValues.put(key, null);
            } else {
              // Copies the remaining bytes through a duplicate, so the source buffer's position is
              // left unchanged. flip makes the copy readable from 0; for example, 10 remaining
              // bytes give a buffer with position 0 and limit 10.
              ByteBuffer targetValue = ByteBuffer.allocate(sourceValue.remaining());
              targetValue.put(sourceValue.duplicate());
              ((Buffer) targetValue).flip();
              internalValues.put(key, targetValue);
            }
            break;
          case MediaFormat.TYPE_NULL:
          default:
            break;
        }
      }
    }
    return values;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FormatValues)) {
      return false;
    }
    FormatValues that = (FormatValues) o;
    // Equality and hash depend only on the map contents.
    return values.equals(that.values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }
}
