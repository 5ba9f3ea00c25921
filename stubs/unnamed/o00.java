// Stands in for Compose's ColorFilter under the name o00 (BlendModeColorFilter is the class of the filters).
package unnamed;

public interface o00 {
    /** The platform filter this filter draws with. */
    default android.graphics.ColorFilter nativeColorFilter() {
        return null;
    }
}
