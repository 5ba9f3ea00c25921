package unnamed;

import kotlin.jvm.functions.Function2;

/** Where a navigation host shows its routes: host composes content for the route the handle shows. */
public interface NavigationTarget {
    void host(NavigationHandle handle, Function2 content, androidx.compose.runtime.Composer composer, int changed);
}
