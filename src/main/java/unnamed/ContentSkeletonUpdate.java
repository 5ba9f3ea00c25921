/*
 * Reruns the detail page placeholder with the kind and the two modifiers its first call got.
 * invoke casts the composer and passes the stored flags on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUiUtils.renderDetailSkeleton (the detail page placeholder); tag is the merged class's kind.
 */
public final class ContentSkeletonUpdate implements Function2 {
    public final com.renvorio.capyplayer.tv.core.model.ContentKind kind;
    public final UiModifier modifier;
    public final UiModifier contentModifier;
    public final int changed;
    public final int tag;

    public ContentSkeletonUpdate(com.renvorio.capyplayer.tv.core.model.ContentKind kind, UiModifier modifier, UiModifier contentModifier, int changed, int tag) {
        this.kind = kind;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the low bit Compose reads as a forced run; tag plays no part in the
        // call.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        MediaUiUtils.renderDetailSkeleton(kind, modifier, contentModifier, (Composer) composer, updated);
        return Unit.INSTANCE;
    }
}
