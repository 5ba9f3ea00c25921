/*
 * Sets semantic properties on the dispatcher passed to invoke: a title, a size value with its
 * range, and a test tag. When auto-advance is enabled, it also dispatches actions that read and
 * update the shared state holders.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackOverlayEffect implements Callback {
    public final String title;
    public final Float widthOverride;
    public final float defaultWidth;
    public final String testTag;
    public final boolean autoAdvance;
    public final long delayMillis;
    public final String actionLabel;
    public final MutableValueHolder positionState;
    public final MutableValueHolder durationState;
    public final MutableValueHolder bufferedState;
    public final MutableValueHolder volumeState;

    @Override
    public final Object invoke(Object obj) {
        ActionDispatcher2 dispatcher = (ActionDispatcher2) obj;
        SemanticsUtil.setTitle(dispatcher, this.title);
        Float width = this.widthOverride;
        // widthOverride wins when it is non-null. For example, with no override and defaultWidth
        // 0.5, the constraint is 0.5 paired with a range built from 1.0f.
        SemanticsUtil.setRangeInfo(dispatcher, new SizeConstraint(width != null ? width.floatValue() : this.defaultWidth, new ZeroBasedFloatRange(1.0f)));
        SemanticsUtil.setTestTag(dispatcher, this.testTag);
        // Auto-advance actions are dispatched only when auto-advance is enabled and the delay is
        // positive; a delay of 0 skips both bindings.
        if (this.autoAdvance && this.delayMillis > 0) {
            MutableValueHolder pos = this.positionState;
            MutableValueHolder dur = this.durationState;
            AutoAdvance autoAdvanceAction = new AutoAdvance(this.delayMillis, pos, dur);
            ActionBinding binding = new ActionBinding(null, autoAdvanceAction);
            dispatcher.dispatch(ActionKind.AUTO, binding);
            // The SELECT binding, labelled with actionLabel, is added only when positionState
            // holds a value. positionState must hold a Long or null, or the cast throws.
            if ((Long) pos.getValue() != null) {
                DelayedAdvance delayed = new DelayedAdvance(pos, this.delayMillis, this.bufferedState, dur, this.volumeState);
                dispatcher.dispatch(ActionKind.SELECT, new ActionBinding(this.actionLabel, delayed));
            }
        }
        return Unit.INSTANCE;
    }

    public PlaybackOverlayEffect(String title, Float widthOverride, float defaultWidth, String testTag, boolean autoAdvance, long delayMillis, String actionLabel, MutableValueHolder positionState, MutableValueHolder durationState, MutableValueHolder bufferedState, MutableValueHolder volumeState) {
        this.title = title;
        this.widthOverride = widthOverride;
        this.defaultWidth = defaultWidth;
        this.testTag = testTag;
        this.autoAdvance = autoAdvance;
        this.delayMillis = delayMillis;
        this.actionLabel = actionLabel;
        this.positionState = positionState;
        this.durationState = durationState;
        this.bufferedState = bufferedState;
        this.volumeState = volumeState;
    }
}
