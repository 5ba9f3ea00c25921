/*
 * Callback given a view and its window insets, returning insets.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View paramView, WindowInsetsCompat paramWindowInsetsCompat);
}
