// Stands in for Compose's Spacer (and, merged here, Coil's one-shot request disposable: o): an empty layout that takes the size its modifier fixes (zero on a side it leaves free).
package unnamed;

public final class b85 {
    private b85() {
    }

    /** The Spacer measure policy: fixed sides keep their size, the others are zero. */
    public static final dw3 SPACER = (scope, measurables, c) -> scope.I(
            ConstraintsHolder.hasFixedWidth(c) ? ConstraintsHolder.maxWidth(c) : 0,
            ConstraintsHolder.hasFixedHeight(c) ? ConstraintsHolder.maxHeight(c) : 0,
            null, (th2) placement -> kotlin.Unit.INSTANCE);

    /** Spacer(modifier). */
    public static void b(Composer composer, t34 modifier) {
        composer.startReplaceGroup(-72882467);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, SPACER);
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Coil's one-shot request disposable (merged here): the request and the job running it; m gives the job to await. */
    public static RequestDisposable o(Object request, kotlinx.coroutines.Job job) {
        return new RequestDisposable(request, job);
    }

    public static final class RequestDisposable {
        public final Object request;
        public final kotlinx.coroutines.Job job;

        RequestDisposable(Object request, kotlinx.coroutines.Job job) {
            this.request = request;
            this.job = job;
        }

        public ld1 m() {
            return new ld1(job);
        }
    }
}
