// Stands in for Compose animation's AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label,
// contentKey, content) under the name AnimatedContentHost (CoroutineRunner.LazyList calls it). The compact core runs no
// enter/exit animations (see AsyncTaskLambda), so transitionSpec is not run: the content of the target is composed at
// once, in its final, visible state, under a group keyed by contentKey of the target (the target itself without one), so
// a target of another key composes its content anew and one of the same key keeps it.
package unnamed;

public final class AnimatedContentHost {
    private AnimatedContentHost() {
    }

    /** The AnimatedContentScope content is composed in: its transition is at Visible (VisibilityTransition.SHOWN). */
    static final DelegatingProvider SHOWN_SCOPE = new DelegatingProvider(new AsyncTaskOwner() {
        @Override
        public TaskScope getScope() {
            return null;
        }
    });

    public static void AnimatedContent(Object target, androidx.compose.ui.Modifier modifier, Callback transitionSpec,
            Object contentAlignment, String label, Callback contentKey, ComposableItem content, Composer composer, int changed,
            int defaults) {
        Object key = contentKey == null ? target : contentKey.invoke(target);
        composer.startMovableGroup(-1286196591, key);
        content.invoke(SHOWN_SCOPE, target, composer, 0);
        composer.endMovableGroup();
    }
}
