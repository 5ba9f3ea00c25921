/*
 * Drives a step animator from frame timestamps. Type 0 only records the frame time; any other type
 * turns the time since the last frame into a whole number of steps. Those steps advance every
 * queued item, the scroll listener is told, and finished items are compacted out of the shared
 * list. Then the pending item, if any, is stepped toward the animator's target and its progress
 * published. Frames must arrive in order, because each call updates the animator's lastTime,
 * items, pending and progress in place.
 */
package unnamed;

import kotlin.Unit;

public final class AnimationFrameHandler implements Callback {
    /**
     * 0 seeds the clock; any other value advances the animation.
     */
    public final int type;
    public final StepAnimator animator;

    public AnimationFrameHandler(StepAnimator animator, int type) {
        this.type = type;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = UnitValue.INSTANCE;
        StepAnimator animator = this.animator;
        // The argument must be a boxed Long, or the cast throws.
        long frameTime = ((Long) obj).longValue();
        switch (type) {
            case 0:
                // Seeding lastTime stops the first advancing frame from measuring its elapsed time
                // from zero.
                animator.lastTime = frameTime;
                return unit;
            default:
                long elapsed = frameTime - animator.lastTime;
                animator.lastTime = frameTime;
                // Rounds elapsed time to whole steps: 33,000,000 over a duration of 16,666,667
                // gives 1.98, so 2 steps. A short frame can round to 0.
                long steps = CommonUtilsKt.roundToLong((double) elapsed / animator.durationNanos);
                ItemList itemList = animator.items;
                if (itemList.isNotEmpty()) {
                    Object[] items = itemList.items;
                    int count = itemList.size;
                    int removed = 0;
                    for (int index = 0; index < count; index++) {
                        AnimatedItem animatedItem = (AnimatedItem) items[index];
                        StepAnimator.applyStep(animatedItem, steps);
                        // An item that has reached its end is flagged done, so the compaction below
                        // drops it.
                        if (animatedItem.progress == 1.0f) {
                            animatedItem.done = true;
                        }
                    }
                    // Called before compaction, so the listener still sees items that just
                    // finished.
                    ScrollSource listener = animator.listener;
                    if (listener != null) {
                        listener.notifyScroll();
                    }
                    int size = itemList.size;
                    Object[] array = itemList.items;
                    IntRange range = UiUtils.createRangeUntil(0, size);
                    int from = range.first;
                    int last = range.last;
                    // Compact the array, dropping finished items.
                    if (from <= last) {
                        while (true) {
                            // Each item is copied back by the count of finished items seen so far,
                            // before its own flag is checked. For [A, B done, C], A goes to slot 0
                            // and B to slot 1, where it is counted. C then overwrites B at slot 1.
                            array[from - removed] = array[from];
                            if (((AnimatedItem) array[from]).done) {
                                removed++;
                            }
                            if (from == last) {
                                break;
                            }
                            from++;
                        }
                    }
                    // Nulls the vacated tail, so three items with one removed leave slot 2 null
                    // and size 2.
                    CollectionUtils.fillRange(size - removed, size, null, array);
                    itemList.size -= removed;
                }
                AnimatedItem pending = animator.pending;
                if (pending != null) {
                    // Re-aimed at the animator's current target on every frame before stepping.
                    pending.target = animator.target;
                    StepAnimator.applyStep(pending, steps);
                    animator.setProgress(pending.progress);
                    if (pending.progress == 1.0f) {
                        // Once cleared, later frames stop stepping it, though dispatchFinished
                        // still runs on this frame.
                        animator.pending = null;
                    }
                    animator.dispatchFinished();
                }
                return unit;
        }
    }
}
