// Stands in for androidx.window's DensityCompatHelper: the display density of a context.
package unnamed;

import android.content.Context;

public interface DensityResolver {
    float resolve(Context context);

    DensityResolver DEFAULT = context -> context.getResources().getDisplayMetrics().density;
}
