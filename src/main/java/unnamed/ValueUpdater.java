/*
 * Two independent callbacks in one class. The two-argument form rewrites a LocalProgress whose
 * observedAtNanos equals targetKey. The one-argument form writes text into a MutableStateFlow.
 */
package unnamed;

public final class ValueUpdater implements SuspendFunction2, kotlin.jvm.functions.Function1 {

    public ValueUpdater(final long targetKey, final long value, final boolean clearOnMatch) {
        this.targetKey = targetKey;
        this.value = value;
        this.clearOnMatch = clearOnMatch;
    }

    /** The AI provider editor's text fields (AiProviderSettingsContent branch 0, kinds 1-4: name, base URL, API key, model). */
    public ValueUpdater(MutableStateFlow field, int kind) {
        this(0L, 0L, false);
        this.field = field;
    }

    private MutableStateFlow field;

    /** The typed text becomes the field's value. */
    @Override
    public Object invoke(Object text) {
        // Valid only on instances built with the MutableStateFlow constructor; on others, field is
        // null.
        field.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    public final long targetKey;
    public final long value;
    public final boolean clearOnMatch;

	@Override
    public final Object invoke(Object progressState, Object p2) {
        final MediaIdentity mediaIdentity = (MediaIdentity)progressState;
        final LocalProgress localProgress = (LocalProgress)p2;
		mediaIdentity.getClass();
        localProgress.getClass();
        // On a match, both reports are set from value, except that clearOnMatch passes null for
        // the second. For example, value 5000 with clearOnMatch gives (5000, null). A non-matching
        // progress is returned unchanged.
        if (localProgress.observedAtNanos == this.targetKey) {
            final long value = this.value;
            return LocalProgress.withReports(localProgress, Long.valueOf(value), this.clearOnMatch ? null : Long.valueOf(value));
        }
        return (Object)localProgress;
    }
}
