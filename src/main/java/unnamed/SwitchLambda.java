/*
 * Callback whose invoke runs one of five bodies chosen by kind, each using value and payload
 * differently. Kind 0 applies a float parameter and a label to a dispatcher. Kind 1 computes a
 * visibility flag from layout state and orientation. Kind 2 applies translateAroundPivot using
 * packed bounds. Kind 3 configures a renderer, and any other kind advances a Scrubber from a frame
 * time. The types of in and payload are fixed per kind, so a mismatched pair fails with
 * ClassCastException.
 */
package unnamed;

/**
 * Callback whose body is selected by {@code kind}.
 */
public final class SwitchLambda implements Callback {
    public final int kind;
    public final float value;
    public final Object payload;

    public SwitchLambda(float value, Object payload, int kind) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object in) {
        switch (kind) {
            case 0: {
                String label = (String) payload;
                ActionDispatcher2 dispatcher = (ActionDispatcher2) in;
                dispatcher.getClass();
                // value is wrapped in a FloatParam with a ZeroBasedFloatRange built from 1.0f and
                // applied before the label is set.
                ZeroBasedFloatRange range = new ZeroBasedFloatRange(1.0f);
                DispatchUtils.applyParam(dispatcher, new FloatParam(value, range));
                DispatchUtils.setLabel(dispatcher, label);
                return o57.a;
            }
            case 1: {
                BoolRef label = (BoolRef) payload;
                LayoutState layoutState = (LayoutState) in;
                // The previous BoolRef value counts: if it is already true, the result stays
                // visible whatever the status is.
                boolean expanded = label.value;
                String status = layoutState.getStatus();
                boolean isWaiting = MediaDetailsKt.nullSafeEquals(status, "waiting");
                boolean waitingVisible = false;
                // With no orientation, waitingVisible stays false, so only the earlier BoolRef
                // value can make the result visible.
                if (layoutState.getOrientation() != null) {
                    mj4 orientation =
                            layoutState.getOrientation();
                    orientation.getClass();
                    // Horizontal layouts need value at most 30; others need value above 30 and at
                    // most 90. For example, value 45 gives false when horizontal and true
                    // otherwise.
                    if (orientation == mj4.Horizontal) {
                        waitingVisible = value <= 30.0f;
                    } else {
                        waitingVisible = value > 30.0f && value <= 90.0f;
                    }
                }
                boolean visible = expanded || (isWaiting && waitingVisible);
                // The result is written back into the shared BoolRef, so once true it stays true
                // on later calls; invoke returns the negation, false while visible.
                label.value = visible;
                return !visible;
            }
            case 2: {
                FlowListener progress = (FlowListener) payload;
                Session session = (Session) in;
                session.getClass();
                PackedBounds bounds = session.bounds;
                float clamped =
                        ((Number) progress.getValue()).floatValue();
                // Exactly 1.0 completes the session without the translate step; this is an exact
                // float equality test.
                if (clamped == 1.0f) {
                    session.complete();
                    return o57.a;
                }
                // The packed long holds x as raw float bits in its high 32 bits and y in its low
                // 32. Only x is scaled by value; y passes through unchanged.
                long packed = bounds.getPacked();
                float x =
                        Float.intBitsToFloat(
                                (int) (packed >> 32));
                float y =
                        Float.intBitsToFloat(
                                (int) (packed & 0xFFFFFFFFL));
                float scaledX = value * x;
                float scaledY = y;
                // & binds tighter than |, so y's bits are masked to the low word first. This keeps
                // sign extension of a negative int from overwriting x in the high half.
                long translated =
                        (long) Float.floatToRawIntBits(scaledX) << 32
                                | Float.floatToRawIntBits(scaledY)
                                & 0xFFFFFFFFL;
                Builder builder = bounds.builder;
                // duration is read before save() and the try, and passed to restoreDuration in
                // finally, so that call runs even if translateAroundPivot or complete throws.
                long duration = builder.getDuration();
                builder.getColorFilter().save();
                try {
                    TypedHolder matrix =
                            (TypedHolder) builder.primary;
                    // The progress value is passed for both of the first two arguments.
                    matrix.translateAroundPivot(clamped,
                            clamped, translated);
                    session.complete();
                } finally {
                    StringBuilders2.restoreDuration(builder, duration);
                }
                return o57.a;
            }
            case 3: {
                y56 path = (y56) payload;
                Controller2 renderer =
                        (Controller2) in;
                renderer.setScale(value);
                renderer.setShape(path);
                renderer.setEnabled(true);
                return o57.a;
            }
            default: {
                Scrubber controller = (Scrubber) payload;
                long secondsMs = (Long) in;
                boolean paused = controller.isPaused();
                tm4 baseMs = controller.startTimeState;
                if (!paused) {
                    // Initialize base frame timestamp on first frame
                    if (baseMs.h() == Long.MIN_VALUE) {
                        baseMs.i(secondsMs);
                        ParcelableMutableState started =
                                (ParcelableMutableState) controller.transitionState.runningState;
                        started.setValue(Boolean.TRUE);
                    }
                    // When value is 0, the elapsed time is used unscaled and needDoRescue is true.
                    // Otherwise it is divided by value and rounded: 1000 elapsed gives 500 at
                    // value 2.0 and 2000 at 0.5.
                    long elapsedMs = secondsMs - baseMs.h();
                    boolean needDoRescue = value == 0.0f;
                    long mclock;
                    if (value != 0.0f) {
                        double mc = (double) elapsedMs / (double) value;
                        mclock = MediaUtils.roundToLong(mc);
                    } else
                        mclock = elapsedMs;

                    // advance receives the clock before schedule does, and both get the same
                    // mclock.
                    controller.advance(mclock);
                    controller.schedule(mclock, needDoRescue);
                }
                return o57.a;
            }
        }
    }

    /**
     * Sets the same three fields as the first constructor with payload and value in the opposite
     * parameter order.
     */
    public SwitchLambda(Object payload, float value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }
}
