/*
 * Composes the badge import section again when its scope is invalidated: invoke passes the
 * composer to renderBadgeImportSection along with the model and the two callbacks captured at the
 * first call. The section is therefore redrawn with the same model and handlers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUiUtils.renderBadgeImportSection: composes it again with the same arguments (kind is the merged class's tag).
 */
public final class SkeletonUpdate implements Function2 {
    public final BadgeImportModel scope;
    public final Callback onStatusMessageChange;
    public final NoArgCallback onRepeaterUnsupported;
    public final int changed;
    public final int kind;

    public SkeletonUpdate(BadgeImportModel scope, Callback onStatusMessageChange, NoArgCallback onRepeaterUnsupported, int changed, int kind) {
        this.scope = scope;
        this.onStatusMessageChange = onStatusMessageChange;
        this.onRepeaterUnsupported = onRepeaterUnsupported;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The first call's changed bits, with the force bit set, so the section recomposes rather
        // than being skipped. The second argument is not read.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        MediaUiUtils.renderBadgeImportSection(scope, onStatusMessageChange, onRepeaterUnsupported, (Composer) composer, updated);
        return Unit.INSTANCE;
    }
}
