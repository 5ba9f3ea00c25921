/*
 * Contract for making a LongPairConsumer from a View and a Density, and for reporting whether the
 * listener is enabled.
 */
package unnamed;

import android.view.View;

public interface ViewAdapterListener {
    LongPairConsumer createViewHolder(View view, Density density);

    boolean isEnabled();
}
