/*
 * Layout modifier node that measures its child and lays it out either at the child's own size or
 * at an animated size, with animated offset, slide, alpha, scale and transform origin, depending
 * on the transition state and the shouldAnimate callback. measure is the entry point. It first
 * caches a TimeResolver while the transition's current and target states differ, then takes one of
 * three branches. The child's size is packed into one long, with width in the high 32 bits and
 * height in the low 32. It stays in measuredSize between passes until resetFrame restores the
 * sentinel. The callbacks of kind 0 and kind 1 are built once and handed to the size and slide
 * animations.
 */
package unnamed;

public final class AnimatedVisibilityNode extends AnimationNodeBase implements LayoutModifierNode {
    public bz6 transitionState;
    public ComposeStateHolder enterTransition;
    public ComposeStateHolder exitTransition;
    public ComposeStateHolder sizeTransition;
    public EnterTransitionData enterData;
    public ExitTransitionData exitData;
    public j66 fadeSpec;
    public ClickAction2 shouldAnimate;
    public AnimationConfig config;
    /**
     * Child size stored by the first measure branch, with width in the high 32 bits and height in
     * the low 32. It holds the sentinel until that branch runs, and again after resetFrame.
     */
    public long measuredSize;
    public final EnterExitCallback enterCallback;
    public final EnterExitCallback exitCallback;
    /**
     * Resolver chosen by measure while the transition moves between states. It is reset to null
     * once the current and target states match, so the next transition picks a fresh one.
     */
    public TimeResolver resolver;

    public AnimatedVisibilityNode(bz6 transitionState, ComposeStateHolder enterTransition, ComposeStateHolder exitTransition,
                                  ComposeStateHolder sizeTransition, EnterTransitionData enterData, ExitTransitionData exitData,
                                  j66 fadeSpec, ClickAction2 shouldAnimate, AnimationConfig config) {
        super(1);
        this.transitionState = transitionState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sizeTransition = sizeTransition;
        this.enterData = enterData;
        this.exitData = exitData;
        this.fadeSpec = fadeSpec;
        this.shouldAnimate = shouldAnimate;
        this.config = config;
        // packed sentinel: no size measured yet
        this.measuredSize = -9223372034707292160L;
        ConstraintsUtils.create(0, 0, 0, 0, 15);
        // The kind 0 callback goes to the size animation in measure, and the kind 1 callback to
        // the slide animation.
        this.enterCallback = new EnterExitCallback(this, 0);
        this.exitCallback = new EnterExitCallback(this, 1);
    }

    @Override
    public final void l(SampleClock d) {
    }

    @Override
    public final void resetFrame() {
        // Restoring the sentinel makes the next animated pass use the child's fresh measurement
        // instead of a size stored earlier.
        this.measuredSize = -9223372034707292160L;
    }

    /**
     * Picks the resolver for the current phase. When the phase check against PreEnter and Visible
     * passes, the enter spec's resolver is tried first and the exit spec's is the fallback;
     * otherwise the order is reversed. Returns null when neither spec has a holder carrying a
     * resolver, and measure then substitutes a default.
     */
    public final TimeResolver resolveCurrentPainter() {
        TimeResolver effects = null;
        if (this.transitionState.f().c(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
            ResolverHolder enter = this.enterData.spec.resolverHolder;
            if (enter != null) {
                effects = enter.resolver;
            }
            if (effects == null) {
                ResolverHolder exit = this.exitData.spec.resolverHolder;
                if (exit != null) {
                    effects = exit.resolver;
                }
            }
        } else {
            ResolverHolder exit = this.exitData.spec.resolverHolder;
            if (exit != null) {
                effects = exit.resolver;
            }
            if (effects == null) {
                ResolverHolder enter = this.enterData.spec.resolverHolder;
                if (enter != null) {
                    effects = enter.resolver;
                }
            }
        }
        return effects;
    }

    @Override
    public final ConnectionState2 measure(MeasureScope scope, Measurable measure, long constraints) {
        // Equal current and target states mean no transition is running, so the cached resolver is
        // dropped. While they differ, the first resolver found is kept for the rest of the
        // transition rather than looked up on every pass.
        if (this.transitionState.a.d() == this.transitionState.d.getValue()) {
            this.resolver = null;
        } else if (this.resolver == null) {
            TimeResolver effects = this.resolveCurrentPainter();
            if (effects == null) {
                // Default used when neither spec supplies a resolver, so resolver is never null
                // while a transition runs.
                effects = ta.l;
            }

            this.resolver = effects;
        }
        // In this branch the child is measured and laid out at its own size, and that size is
        // recorded for later animated passes.
        if (scope.c0()) {
            Placeable placeable = measure.t(constraints);
            // Width goes into the high 32 bits and height into the low 32. For example, width 3
            // and height 5 give 3 << 32 | 5, which the next call unpacks with a shift and a mask.
            long packed = (long) placeable.width << 32 | (long) placeable.height & 4294967295L;
            this.measuredSize = packed;
            return scope.I((int) (packed >> 32), (int) (packed & 4294967295L), EmptyMap.INSTANCE, new ClickHandler(placeable, 1));
        } else {
            // shouldAnimate is asked on every pass. When it returns false, the last branch lays
            // the child out without animation.
            if ((Boolean) this.shouldAnimate.invoke()) {
                AnimationConfig config = this.config;
                ComposeStateHolder alphaAnimation = config.alphaAnimation;
                j66 layerState = config.layerState;
                ComposeStateHolder scaleAnimation = config.scaleAnimation;
                bz6 configTransition = config.transition;
                EnterTransitionData enterData2 = config.enter;
                TransitionSpec enterSpec = enterData2.spec;
                ExitTransitionData exitData2 = config.exit;
                ComposeStateHolder originAnimation = config.originAnimation;
                AnimatedState alphaStateHolder;
                // Alpha animation: its start value is layerState.scale only while layerState is
                // pending; otherwise null is passed.
                if (alphaAnimation != null) {
                    EnterValueLambda valueLambda = new EnterValueLambda(0, enterData2, exitData2);
                    Float value = null;
                    if (layerState.isPending()) {
                        value = layerState.scale;
                    }

                    alphaStateHolder = alphaAnimation.acquire(valueLambda, value, null, new ValueLambda(enterData2, exitData2, layerState, 0));
                } else {
                    alphaStateHolder = null;
                }

                AnimatedState scaleStateHolder;
                // Scale animation: while layerState is pending, its scaleTarget and the position
                // read from layerState.scope are passed as start values. A missing scope or a NaN
                // position becomes 0.
                if (scaleAnimation != null) {
                    EnterValueLambda valueLambda2 = new EnterValueLambda(1, enterData2, exitData2);
                    Float value = null;
                    if (layerState.isPending()) {
                        value = layerState.scaleTarget;
                    }

                    DpValue nullableDpValue = null;
                    if (layerState.isPending()) {
                        float valueOrNull = 0.0F;
                        FloatProvider currentPosition = layerState.scope;
                        if (currentPosition != null) {
                            float l0 = currentPosition.current();
                            Float maybeValue = l0;
                            if (Float.isNaN(l0)) {
                                maybeValue = null;
                            }

                            if (maybeValue != null) {
                                valueOrNull = maybeValue;
                            }
                        }

                        nullableDpValue = new DpValue(valueOrNull);
                    }

                    scaleStateHolder = scaleAnimation.acquire(valueLambda2, value, nullableDpValue, new ValueLambda(enterData2, exitData2, layerState, 1));
                } else {
                    scaleStateHolder = null;
                }

                LongValue offsetStateHolder;
                // Transform origin: in the PreEnter phase the enter scale spec is preferred and
                // the exit one is the fallback. In any other phase the order flips, and if both
                // are missing the origin stays null.
                if (configTransition.a.d() == EnterExitPhase.PreEnter) {
                    ScaleSpec enterScale = enterSpec.scaleSpec;
                    if (enterScale != null) {
                        offsetStateHolder = new LongValue(enterScale.transformOrigin);
                    } else {
                        ScaleSpec exitScale = exitData2.spec.scaleSpec;
                        if (exitScale != null) {
                            offsetStateHolder = new LongValue(exitScale.transformOrigin);
                        } else {
                            offsetStateHolder = null;
                        }
                    }
                } else {
                    ScaleSpec exitScale = exitData2.spec.scaleSpec;
                    if (exitScale != null) {
                        offsetStateHolder = new LongValue(exitScale.transformOrigin);
                    } else {
                        ScaleSpec enterScale = enterSpec.scaleSpec;
                        if (enterScale != null) {
                            offsetStateHolder = new LongValue(enterScale.transformOrigin);
                        } else {
                            offsetStateHolder = null;
                        }
                    }
                }

                AnimatedState originStateHolder;
                // The origin animation starts from layerState.lastSeek while pending, and its
                // lambda receives the transform origin chosen above.
                if (originAnimation != null) {
                    AnimationSpecs originSpec = AnimationSpecs.originSpec;
                    LongValue sizeStateHolder;
                    if (layerState.isPending()) {
                        sizeStateHolder = new LongValue(layerState.lastSeek);
                    } else {
                        sizeStateHolder = null;
                    }

                    originStateHolder = originAnimation.acquire(originSpec, sizeStateHolder, null, new MeasureLambda(offsetStateHolder, enterData2, exitData2, layerState));
                } else {
                    originStateHolder = null;
                }

                // Bundles the layer state with the alpha, scale and origin animations for the
                // placement lambda; any of the three may be null.
                MeasureLambda parentStateHolder = new MeasureLambda(layerState, alphaStateHolder, scaleStateHolder, originStateHolder);
                Placeable placeable = measure.t(constraints);
                long measured = (long) placeable.width << 32 | (long) placeable.height & 4294967295L;
                // Takes the fresh measurement when this check against the sentinel succeeds.
                // Otherwise the size stored by the first branch becomes the base for the size,
                // offset and slide animations.
                long intSize = c33.a(this.measuredSize, -9223372034707292160L) ? measured : this.measuredSize;
                ComposeStateHolder targetStateHolder = this.enterTransition;
                AnimatedState sizeState;
                // The holder in enterTransition animates the size through enterCallback. Without
                // it, the child's measured size is used directly.
                if (targetStateHolder != null) {
                    OffsetLambda2 offsetLambda2 = new OffsetLambda2(this, intSize, 0);
                    sizeState = targetStateHolder.acquire(this.enterCallback, null, null, offsetLambda2);
                } else {
                    sizeState = null;
                }

                // The animated or measured size is constrained to the incoming constraints before
                // it is reported as the node's size.
                long animatedSize = ConstraintsUtils.constrain(constraints, sizeState != null ? ((c33) sizeState.getValue()).a : measured);
                ComposeStateHolder offsetTransition = this.exitTransition;
                // The holder in exitTransition animates a packed offset; without it the offset is
                // 0.
                long offset = offsetTransition != null
                        ? ((PackedOffset) offsetTransition.acquire(AnimationSpecs.offsetSpec, null, null, new OffsetLambda2(this, intSize, 2)).getValue()).packedValue
                        : 0L;
                ComposeStateHolder slideTransition = this.sizeTransition;
                AnimatedState slideState;
                if (slideTransition != null) {
                    j66 fadeSpec = this.fadeSpec;
                    PackedOffset targetOffset;
                    // While fadeSpec is pending, its target offset and a velocity seed the slide
                    // animation; otherwise both are passed as null.
                    if (fadeSpec.isPending()) {
                        targetOffset = new PackedOffset(fadeSpec.targetOffset);
                    } else {
                        targetOffset = null;
                    }

                    Vector2 velocity;
                    if (this.fadeSpec.isPending()) {
                        // Both velocity components are read from the packed value 0L, and a NaN
                        // component becomes 0.
                        float x = PackedFloats.x(0L);
                        Float boxedX = x;
                        if (Float.isNaN(x)) {
                            boxedX = null;
                        }

                        float velocityX = boxedX != null ? boxedX.floatValue() : 0.0F;
                        float y = PackedFloats.y(0L);
                        Float boxedY = y;
                        if (Float.isNaN(y)) {
                            boxedY = null;
                        }

                        float velocityY = boxedY != null ? boxedY.floatValue() : 0.0F;
                        velocity = new Vector2(velocityX, velocityY);
                    } else {
                        velocity = null;
                    }

                    OffsetLambda2 slideLambda = new OffsetLambda2(this, intSize, 1);
                    slideState = slideTransition.acquire(this.exitCallback, targetOffset, velocity, slideLambda);
                } else {
                    slideState = null;
                }

                // Height is the low 32 bits of the packed size, and width the high 32 bits.
                int height = (int) (animatedSize & 4294967295L);
                // The placement lambda receives the slide state, the measured, base and animated
                // sizes, the child placeable, the offset and the bundled layer animations.
                return scope.I((int) (animatedSize >> 32), height, EmptyMap.INSTANCE, new LayoutContentLambda(this, slideState, measured, intSize, animatedSize, placeable, offset, parentStateHolder));
            } else {
                // Fallback without animation: the child is measured and laid out at its own size,
                // and measuredSize is left unchanged.
                Placeable placeable = measure.t(constraints);
                return scope.I(placeable.width, placeable.height, EmptyMap.INSTANCE, new ClickHandler(placeable, 2));
            }
        }
    }
}
