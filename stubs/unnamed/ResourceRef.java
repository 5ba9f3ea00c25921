// Stands in for the holder of a Context whose resource names PlayerUtils.resourceNameOf prints (a view's debug id names) under the name ResourceRef.
package unnamed;

import android.content.Context;

public class ResourceRef {
    public final Context context;

    public ResourceRef(Context context) {
        this.context = context;
    }
}
