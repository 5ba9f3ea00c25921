package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;

/** A view's keyed tags, read through View's mKeyedTags field (null when the platform does not have it). */
public final class ViewCompatFields {
    public static final Field TAG_FIELD = keyedTags();

    private ViewCompatFields() {
    }

    private static Field keyedTags() {
        try {
            Field field = View.class.getDeclaredField("mKeyedTags");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Sets every keyed tag of the view to value (null clears them). */
    public static void clearTag(View view, Object value) {
        if (TAG_FIELD == null) {
            return;
        }
        try {
            SparseArray tags = (SparseArray) TAG_FIELD.get(view);
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tags.setValueAt(i, value);
                }
            }
        } catch (IllegalAccessException e) {
            // The tags stay as they are.
        }
    }
}
