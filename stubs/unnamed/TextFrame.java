// Stands in for Media3's TextInformationFrame: an ID3 text frame with its values.
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Unlike Media3's class, this stub has no deprecated value field and is not Parcelable.
 */
public final class TextFrame extends Id3Frame {
    public final String description;
    public final List values;

    public TextFrame(String id, String description, List values) {
        super(id);
        if (values.isEmpty()) {
            throw new IllegalArgumentException("A text frame needs a value");
        }
        this.description = description;
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TextFrame other = (TextFrame) obj;
        return id.equals(other.id) && Objects.equals(description, other.description) && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, description, values);
    }

    @Override
    public String toString() {
        return id + ": description=" + description + ": values=" + values;
    }
}
