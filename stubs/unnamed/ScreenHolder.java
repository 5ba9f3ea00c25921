// Stands in for the scope a screen's animated content gets (Compose's AnimatedContentScope/AnimatedVisibilityScope) under the name ScreenHolder.
package unnamed;

public interface ScreenHolder {
}
