// Stands in for androidx.core's ViewTree helpers (getParentOrViewTreeDisjointParent) under the name ViewTrees: a view's
// parent, or the disjoint parent a view tree names with R.id.view_tree_disjoint_parent when it has none.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTrees {
    private ViewTrees() {
    }

    public static ViewParent parentOf(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object disjoint = view.getTag(com.renvorio.capyplayer.tv.R.id.view_tree_disjoint_parent);
        return disjoint instanceof ViewParent ? (ViewParent) disjoint : null;
    }
}
