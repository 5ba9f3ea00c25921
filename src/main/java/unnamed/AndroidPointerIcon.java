/*
 * Value type around one int type that drives equality, hashing and the string form.
 */
package unnamed;

public final class AndroidPointerIcon implements HasDefaults {
    public final int type;

    public AndroidPointerIcon(int i) {
        this.type = i;
    }

    public final boolean equals(Object obj) {
        Class<?> cls;
        if (this != obj) {
            if (obj != null) {
                cls = obj.getClass();
            } else {
                cls = null;
            }
            // Demands the exact AndroidPointerIcon class, so null fails here; equal instances
            // share type and therefore hashCode.
            if (!AndroidPointerIcon.class.equals(cls)) {
                return false;
            }
            obj.getClass();
            if (this.type != ((AndroidPointerIcon) obj).type) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        return JsonMapUtils.concatInt("AndroidPointerIcon(type=", this.type, ")");
    }
}
