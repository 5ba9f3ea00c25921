/*
 * Models an ID3 frame with the "GEOB" id that carries a MIME type, file name, description and a
 * raw byte payload. Equality and hashing cover all four fields, with the payload compared by
 * content rather than by reference. The text form leaves the payload out.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeneralEncapsulatedObjectFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;


    public GeneralEncapsulatedObjectFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        // The array is stored as passed, so later changes by the caller show up in equals and
        // hashCode.
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Requires an exact class match, not instanceof, so only another frame of this same class
        // can be equal.
        if (other != null && GeneralEncapsulatedObjectFrame.class == other.getClass()) {
            GeneralEncapsulatedObjectFrame that = (GeneralEncapsulatedObjectFrame)other;
            // Only mimeType goes through a null-safe comparison; filename and description are
            // dereferenced directly, so this frame needs them to be non-null.
            return Objects.equals(this.mimeType, that.mimeType) && this.filename.equals(that.filename) && this.description.equals(that.description) && Arrays.equals(this.data, that.data);
        } else {
            return false;
        }

    }

    @Override
    public final String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 * 31, then adds the MIME type hash, using 0 when it is
        // null.
        int result = (527 + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31;
        result = Utils.hashCombineString(filename, result, 31);
        result = Utils.hashCombineString(description, result, 31);
        // Arrays.hashCode hashes the payload by content, matching the Arrays.equals check in
        // equals.
        result = Arrays.hashCode(data) + result;
        return result;
    }
}
