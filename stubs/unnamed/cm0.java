// Stands in for Compose's rememberComposableLambda under the merged helper name cm0 (W; see CommonUtilsKt), kotlinx's ensureActive(context) (D),
// OkHttp's String.toMediaType (E), a blocking call that gives the status code and body text (p), Job.join (u) and the job of a context (H, its children a).
package unnamed;

public class cm0 {
    protected cm0() {
    }

    /** ensureActive(context): throws the job's CancellationException when the context's job is no longer active. */
    public static void D(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static ComposableLambdaImpl W(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberFlowState(key, block, composer);
    }

    /** "type/subtype; parameters" as a media type; a malformed string fails with IllegalArgumentException. */
    public static MediaType E(String string) {
        return MediaType.get(string);
    }

    /** Runs the call and gives its status code and whole body as text; the response is closed. */
    public static kotlin.Pair<Integer, String> p(se5 call) throws java.io.IOException {
        try (okhttp3.Response response = call.real.execute()) {
            okhttp3.ResponseBody body = response.body();
            return new kotlin.Pair<>(response.code(), body != null ? body.string() : "");
        }
    }

    /** Job.join for a compiled body that hands its own continuation (typed Object so that Kotlin callers see no suspend function): Unit, or the suspend marker. */
    public static Object u(kotlinx.coroutines.Job job, Object continuation) {
        return job.join((kotlin.coroutines.Continuation) continuation);
    }

    /** The job of a coroutine context, as a view of its children (a). */
    public static JobChildren H(kotlin.coroutines.CoroutineContext context) {
        return new JobChildren(kotlinx.coroutines.JobKt.getJob(context));
    }

    public static final class JobChildren {
        public final kotlinx.coroutines.Job job;

        JobChildren(kotlinx.coroutines.Job job) {
            this.job = job;
        }

        /** The job's children. */
        public kotlin.sequences.Sequence a() {
            return job.getChildren();
        }
    }

    /**
     * Compose's LazyList (the body of LazyColumn), merged here: the items content declares, laid out
     * one under another by the compact core's lazy list in state, inside padding, spaced as a spaced
     * arrangement says, aligned across by alignment. The layout provider, fling and overscroll are the
     * core list's own (a D-pad list: no fling, no overscroll); userScrollEnabled is the list's.
     */
    public static void d(t34 modifier, kb3 state, fl2 layoutProvider, cl4 padding, FlingHandler fling, boolean userScrollEnabled, wd overscroll,
            ol arrangement, qz alignment, th2 content, Composer composer, int changed, int changed1) {
        float spacing = arrangement instanceof SpacedAlignedArrangement ? ((SpacedAlignedArrangement) arrangement).spacing : 0f;
        LazyListLayout.LazyList((Modifier2) modifier, state, padding.a, padding.b, padding.c, padding.d, false, true, spacing, alignment,
                content, composer);
    }
}
