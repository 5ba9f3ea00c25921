// Stands in for the block of Compose's CacheDrawScope.onDrawBehind under the name ConsumerLambda (kind 0): draws the callback's drawing, then the content over it.
package unnamed;

public final class ConsumerLambda implements Callback {
    private final int kind;
    private final Callback callback;

    public ConsumerLambda(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        callback.invoke(scope);
        ((g83) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
