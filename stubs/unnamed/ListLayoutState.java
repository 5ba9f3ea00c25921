// Stands in for Compose's LazyListState under the name ListLayoutState, as the screens hand it on (pd3 is the class).
package unnamed;

public interface ListLayoutState {
}
