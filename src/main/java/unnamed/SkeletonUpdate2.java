package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUiUtils.renderSkeleton (the placeholder row of three landscape cards); kind is the merged class's tag.
 */
public final class SkeletonUpdate2 implements Function2 {
    public final int changed;
    public final int kind;

    public SkeletonUpdate2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        MediaUiUtils.renderSkeleton(updated, (Composer) composer);
        return Unit.INSTANCE;
    }
}
