// Stands in for Compose's RecomposeScopeImpl: a restart scope of the compact runtime core (Recomposer, qf5, RestartScope and ScopeUpdate are one scope).
package unnamed;

import kotlin.jvm.functions.Function2;

public class Recomposer implements androidx.compose.runtime.ScopeUpdateScope, androidx.compose.runtime.RecomposeScope {
    /** Bit 1: the scope was used by a composable lambda. */
    public int flags;
    /** The group the scope restarts; equal anchors mean the same place in the composition. */
    public Object anchor;
    // The restart block, under the names the callers set it by.
    public Function2 restartBlock;
    public Function2 block;
    public Function2 updateBlock;
    public Function2 updater;
    public Function2 updateCallback;
    public Function2 d;
    final CompositionCore composition;
    final Composer.Group group;
    boolean invalidNow;
    boolean forced;
    boolean released;

    Recomposer(CompositionCore composition, Composer.Group group) {
        this.composition = composition;
        this.group = group;
        this.anchor = group;
    }

    public final boolean isValid() {
        return !released && !group.removed;
    }

    final Function2 restartFunction() {
        Function2 f = d;
        if (f == null) f = restartBlock;
        if (f == null) f = updateBlock;
        if (f == null) f = block;
        if (f == null) f = updater;
        if (f == null) f = updateCallback;
        return f;
    }

    final void restart(Composer composer) {
        restartFunction().invoke(composer, 1);
    }

    final void release() {
        released = true;
        composition.invalid.remove(this);
    }

    @Override
    public final void updateScope(Function2 block) {
        this.restartBlock = block;
    }

    @Override
    public final void invalidate() {
        composition.invalidate((ScopeUpdate) this);
    }

    /** updateScope under the obfuscated name e. */
    public final void e(Function2 block) {
        updateScope(block);
    }
}
