package unnamed;

/**
 * The composable lambda (ComposableLambdaImpl) under the name the navigation graph's builder
 * gives it: a key, whether it tracks the scopes that run it, and its block.
 */
public final class TrackedComposableLambda extends ComposableLambdaImpl {
    public TrackedComposableLambda(int key, boolean tracked, SuspendFunction1 block) {
        super(key, tracked, block);
    }
}
