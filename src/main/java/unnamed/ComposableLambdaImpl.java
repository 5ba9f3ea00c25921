/*
 * Wraps a composable function body so it can be called through many fixed-arity function
 * interfaces and run again when its scope restarts. Each typed entry point opens a restart group
 * under key, records the current scope in beginRestart, and ORs into the caller's changed flags a
 * bit saying whether this instance changed. It then checks that block has the expected arity and
 * calls it. Afterwards it stores a restart block on the current scope that captures this object,
 * the same arguments and the original changed value, so a restart repeats the same call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ComposableLambdaImpl implements bs0, ComposableContent, SuspendFunction2, TriFunction, ComposableItem, FiveArgFunction, SixArgFunction, SevenArgFunction, ComposableFunctionA, ComposableFunctionB, ComposableFunctionC, FontSourceListener, ComposableFunctionD, ComposableFunctionE, ComposableFunctionF, ComposableFunctionG, ComposableFunctionH, ComposableFunctionI, ComposableFunctionJ, ComposableFunctionK, ComposableFunctionL, Content, Callback4, ContentSlot, hi2 {
    /**
     * The wrapped body, cast at each call to the interface whose arity BlendModes.checkArity has
     * just checked.
     */
    public SuspendFunction1 block;
    public final int key;
    public Recomposer scope;
    /**
     * Stays null until a second valid scope with a different anchor is seen.
     */
    public ArrayList trackedScopes;
    /**
     * When false, beginRestart does nothing and no scopes are recorded.
     */
    public final boolean tracked;

    public ComposableLambdaImpl(int i, boolean z, SuspendFunction1 suspendFunction1) {
        this.key = i;
        this.tracked = z;
        this.block = suspendFunction1;
    }

    // Remembers the current scope; further valid scopes with another anchor are tracked in a list.
    public final void beginRestart(Composer c) {
        if (this.tracked) {
            Recomposer current = c.getCurrentScopeOrNull();
            if (current != null) {
                current.flags |= 1;
                Recomposer recomposer = this.scope;
                // The current scope goes into the list only when the recorded scope is still
                // valid, is a different object and has a different anchor; otherwise the recorded
                // scope is simply replaced below.
                if (recomposer != null && recomposer.isValid() && recomposer != current && !StringUtils3.nullSafeEquals(recomposer.anchor, current.anchor)) {
                    ArrayList arrayList = this.trackedScopes;
                    if (arrayList == null) {
                        (this.trackedScopes = new ArrayList<>()).add(current);
                        return;
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Recomposer trackedScope = (Recomposer) arrayList.get(i);
                        // Reuses the first slot that is null, invalid, the same scope or shares
                        // the anchor, and appends otherwise. Example: with scope A at anchor X, B
                        // at anchor Y is listed as [B]; a later C at anchor Y overwrites B's slot,
                        // giving [C].
                        if (trackedScope == null || !trackedScope.isValid() || trackedScope == current || StringUtils3.nullSafeEquals(trackedScope.anchor, current.anchor)) {
                            arrayList.set(i, current);
                            return;
                        }
                    }
                    arrayList.add(current);
                    return;
                }
                this.scope = current;
            }
        }
    }

    @Override
    public final Object invoke2(Object a, Object b, Object c, Object d, Object e) {
        // The five-argument form means three values plus composer and flags; a last argument that
        // is not a Number throws ClassCastException.
        return invokeWithSlots(a, b, c, (Composer) d, ((Number) e).intValue());
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e, Serializable f) {
        return invokeWithQuad(a, b, c, d, (Composer) e, ((Number) f).intValue());
    }

    /** As Kotlin's Function2 under the name hi2 (a composable fallback slot, ThumbnailCacheKt.LoadCachedImage). */
    @Override
    public final Object l(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // Arguments arrive composer first and flags second, and are swapped to match invoke(int,
        // Composer).
        return invoke(((Number) b).intValue(), composer);
    }

    @Override
    public final Object invoke(Object a, Boolean b, Object c, Object d, Object e, Composer f, Integer g) {
        return invokeWithToggle(a, b, c, d, e, f, g.intValue());
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        return invokeWithSlotPair(a, b, (Composer) c, ((Number) d).intValue());
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        return invokeWithSlot(a, (Composer) b, ((Number) c).intValue());
    }

    public final Object invoke(int i, Composer composer) {
        composer.startRestartGroup(this.key);
        beginRestart(composer);
        // The own-change bit uses shiftByDigit with digit 0 here, and one digit more for each
        // added leading argument in the one- to four-argument forms: 2 when composer.changed(this)
        // is true, 1 otherwise.
        int changed = i | (composer.changed(this) ? CommonUtilsKt.shiftByDigit(2, 0) : CommonUtilsKt.shiftByDigit(1, 0));
        SuspendFunction1 function = this.block;
        BlendModes.checkArity(2, function);
        Object invoke = ((SuspendFunction2) function).invoke(composer, Integer.valueOf(changed));
        Recomposer recomposer = composer.getCurrentScope();
        if (recomposer != null) {
            // The restart block names invoke(Composer, int) by its name and signature, so a
            // restart calls this same shape again.
            recomposer.restartBlock = new KwHandlerLambda(2, this, ComposableLambdaImpl.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return invoke;
    }

    public final Object invokeWithSlot(Object p1, Composer c, int changed) {
        c.startRestartGroup(this.key);
        beginRestart(c);
        int flags = (c.changed(this) ? CommonUtilsKt.shiftByDigit(2, 1) : CommonUtilsKt.shiftByDigit(1, 1)) | changed;
        SuspendFunction1 function = this.block;
        BlendModes.checkArity(3, function);
        Object invoke = ((TriFunction) function).invoke(p1, c, Integer.valueOf(flags));
        Recomposer scope = c.getCurrentScope();
        if (scope != null) {
            // Captures p1 and the original changed argument rather than the combined flags.
            scope.restartBlock = new RestartLambda(this, p1, changed, 2);
        }
        return invoke;
    }

    public final Object invokeWithSlotPair(Object p1, Object p2, Composer c, int changed) {
        c.startRestartGroup(this.key);
        beginRestart(c);
        int flags = (c.changed(this) ? CommonUtilsKt.shiftByDigit(2, 2) : CommonUtilsKt.shiftByDigit(1, 2)) | changed;
        SuspendFunction1 function = this.block;
        BlendModes.checkArity(4, function);
        Object invoke = ((ComposableItem) function).invoke(p1, p2, c, Integer.valueOf(flags));
        Recomposer scope = c.getCurrentScope();
        if (scope != null) {
            scope.restartBlock = new RestartLambdaSlots(this, p1, p2, changed, 6);
        }
        return invoke;
    }

    public final Object invokeWithSlots(Object p1, Object p2, Object p3, Composer c, int changed) {
        c.startRestartGroup(this.key);
        beginRestart(c);
        int shiftByDigit = c.changed(this) ? CommonUtilsKt.shiftByDigit(2, 3) : CommonUtilsKt.shiftByDigit(1, 3);
        SuspendFunction1 function = this.block;
        BlendModes.checkArity(5, function);
        Object invoke = ((FiveArgFunction) function).invoke(p1, p2, p3, c, Integer.valueOf(shiftByDigit | changed));
        Recomposer scope = c.getCurrentScope();
        if (scope != null) {
            scope.restartBlock = new RestartLambdaThree(this, p1, p2, p3, changed, 1);
        }
        return invoke;
    }

    public final Object invokeWithQuad(Object p1, Object p2, Object p3, Object p4, Composer c, int changed) {
        c.startRestartGroup(this.key);
        beginRestart(c);
        int shiftByDigit = c.changed(this) ? CommonUtilsKt.shiftByDigit(2, 4) : CommonUtilsKt.shiftByDigit(1, 4);
        SuspendFunction1 function = this.block;
        BlendModes.checkArity(6, function);
        Object invoke = ((SixArgFunction) function).invoke(p1, p2, p3, p4, c, Integer.valueOf(changed | shiftByDigit));
        Recomposer scope = c.getCurrentScope();
        if (scope != null) {
            scope.restartBlock = new RestartLambdaQuad(this, p1, p2, p3, p4, changed, 1);
        }
        return invoke;
    }

    /**
     * The Boolean second argument is passed unchanged to block, which must take seven arguments,
     * composer and flags included.
     */
    public final Object invokeWithToggle(Object p1, Boolean p2, Object p3, Object p4, Object p5, Composer c, int changed) {
        c.startRestartGroup(this.key);
        beginRestart(c);
        int shiftByDigit = c.changed(this) ? CommonUtilsKt.shiftByDigit(2, 6) : CommonUtilsKt.shiftByDigit(1, 6);
        SuspendFunction1 function = this.block;
        BlendModes.checkArity(7, function);
        Object invoke = ((ComposableFunctionA) function).invoke(p1, p2, p3, p4, p5, c, Integer.valueOf(changed | shiftByDigit));
        Recomposer scope = c.getCurrentScope();
        if (scope != null) {
            scope.restartBlock = new RestartLambdaWithToggle(this, p1, p2, p3, p4, p5, changed);
        }
        return invoke;
    }
}
