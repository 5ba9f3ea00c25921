package unnamed;

/**
 * One class behind several one-argument lambdas, picked by kind. Kind 3 sets a server resource's type;
 * kind 9 is a scroll logic's
 * overscroll scroll (performScrollForOverscroll): a packed offset is scrolled through nested
 * scrolling on the logic's latest scroll scope, and what was consumed is returned.
 */
public final class CompletionHandler implements Callback {
    public final int kind;
    public final Object target;

    public CompletionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                // The server form's type choice (StateActionRunner kind 15): the resource with this type, all else kept.
                return MediaServerResource.copy$default((MediaServerResource) value, null, (ServerType) this.target, 0L, null, null, 0, false,
                        null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, false, null,
                        null, 0x7FFFFFFF & ~4);
            case 9:
                ScrollFlingHelper helper = (ScrollFlingHelper) this.target;
                return helper.computeFlingDistance(helper.getDecay(), (Long) value, 1);
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
