/*
 * Computes one value of an enter/exit transition for a given TransitionPhase, with mode choosing
 * what is computed. Mode 0 gives a size, mode 1 a slide offset, and any other mode the shift
 * caused by changing alignment. Each mode reads the owner's enter and exit data and feeds
 * this.offset to their functions. It takes the enter side for ordinal 0, leaves ordinal 1 at its
 * base value (offset unchanged or 0), takes the exit side for ordinal 2, and fails on any other
 * ordinal.
 */
package unnamed;

public final class OffsetLambda2 extends FunctionBase implements Callback {
  public final int mode;
  public final EnterExitNode owner;
  /**
   * Passed to every size and slide function, and used as the space the anchors align within.
   */
  public final long offset;

  public OffsetLambda2(EnterExitNode owner, long offset, int mode) {
    super(1);
    this.mode = mode;
    this.owner = owner;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object state) {
    long offset = this.offset;
    long value = 0L;
    Object output = null;
    EnterExitNode owner = this.owner;
    switch (mode) {
      case 0: {
        int ordinal = ((TransitionPhase) state).ordinal();
        // Ordinal 1 returns offset unchanged. Ordinals 0 and 2 apply the enter or exit size
        // function when present and otherwise keep offset.
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              UnreachableHandler.fail();
              return output;
            }
            SizeChange spec = owner.exit.data.sizeChange;
            if (spec != null) {
              Callback sizeFunction = spec.sizeFunction;
              if (sizeFunction != null) {
                offset = ((c33) sizeFunction.call(new c33(offset))).a;
              }
            }
          }
        } else {
          SizeChange spec = owner.enter.data.sizeChange;
          if (spec != null) {
            Callback sizeFunction = spec.sizeFunction;
            if (sizeFunction != null) {
              offset = ((c33) sizeFunction.call(new c33(offset))).a;
            }
          }
        }
        output = new c33(offset);
        return output;
      }
      case 1: {
        TransitionPhase phase = (TransitionPhase) state;
        // At PostExit with no exit slide, the last placed offset is kept rather than 0.
        if (phase == TransitionPhase.PostExit && owner.exit.data.slide == null) {
          value = owner.placement.lastOffset;
        } else {
          SlideSpec enter = owner.enter.data.slide;
          Callback enterFunction;
          long enterDelta;
          // Both deltas are computed before the phase is checked, so both functions run although
          // only one result is used. A missing slide or function gives 0.
          if (enter != null && (enterFunction = enter.offsetFunction) != null) {
            enterDelta = ((PixelOffset) enterFunction.call(new c33(offset))).packed;
          } else {
            enterDelta = 0L;
          }
          SlideSpec exit = owner.exit.data.slide;
          Callback exitFunction;
          long exitDelta;
          if (exit != null && (exitFunction = exit.offsetFunction) != null) {
            exitDelta = ((PixelOffset) exitFunction.call(new c33(offset))).packed;
          } else {
            exitDelta = 0L;
          }
          // Ordinal 0 picks the enter delta, ordinal 2 the exit delta, and ordinal 1 keeps 0.
          int ordinal = phase.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                UnreachableHandler.fail();
                return output;
              }
              value = exitDelta;
            }
          } else {
            value = enterDelta;
          }
        }
        output = new PixelOffset(value);
        return output;
      }
      default: {
        TransitionPhase phase = (TransitionPhase) state;
        // The result stays 0 unless both anchors exist and differ. Even then, only ordinal 2 with
        // an exit size change computes a shift.
        if (owner.currentAnchor != null && owner.targetAnchor() != null && !StringUtils3.areEqual(owner.currentAnchor, owner.targetAnchor())) {
          int ordinal = phase.ordinal();
          if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
              UnreachableHandler.fail();
              return output;
            }
            SizeChange spec = owner.exit.data.sizeChange;
            if (spec != null) {
              long size = ((c33) spec.sizeFunction.call(new c33(offset))).a;
              Anchor target = owner.targetAnchor();
              e93 direction = e93.Ltr;
              // Both anchors align the exit size within this.offset left-to-right, and the result
              // is the target position minus the current position.
              long targetPosition = target.align(offset, size, direction);
              Anchor current = owner.currentAnchor;
              value = PixelOffset.minus(targetPosition, current.align(offset, size, direction));
            }
          }
        }
        output = new PixelOffset(value);
        return output;
      }
    }
  }
}
