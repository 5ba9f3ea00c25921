/*
 * Composable callback that builds a BadgeLambda when the composer needs it to run. The lambda gets
 * the scope, the view model, the flags and the value holders captured here, and is shown as dialog
 * content through MaterialDialogState.show under the key "badge-import". The captured values only
 * pass through, and nothing here reads them. When the composer reports that nothing changed, the
 * whole group is skipped instead.
 */
package unnamed;

import kotlin.Unit;

public final class BadgeImportContent implements TriFunction {
    public final CoroutineScope2 $navigator;
    public final PlayerViewModel2 $route;
    public final boolean $badgeVisible;
    public final MutableValueHolder $content;
    public final ValueHolder $destination;
    public final MutableValueHolder $contentModifier;
    public final MutableValueHolder $iconModifier;
    public final ValueHolder $supportingContentModifier;
    public final ValueHolder $badgeContent;
    public final MutableValueHolder $badgeModifier;
    public final ValueHolder $badgeShapeModifier;
    public final MutableValueHolder $actionModifier;
    public final ValueHolder $leadingContent;
    public final boolean $includeSupportingContent;
    public final Supplier2 $supportingContent;

    /**
     * Each badgeRef argument fills the field in the same position, from $contentModifier through
     * $leadingContent; z becomes $badgeVisible and z2 becomes $includeSupportingContent.
     */
    public BadgeImportContent(CoroutineScope2 navigator, PlayerViewModel2 route, boolean z, MutableValueHolder content, MutableValueHolder destination, MutableValueHolder badgeRef, MutableValueHolder badgeRef2, MutableValueHolder badgeRef3, MutableValueHolder badgeRef4, MutableValueHolder badgeRef5, MutableValueHolder badgeRef6, MutableValueHolder badgeRef7, MutableValueHolder badgeRef8, boolean z2, Supplier2 supportingContent) {
        this.$navigator = navigator;
        this.$route = route;
        this.$badgeVisible = z;
        this.$content = content;
        this.$destination = destination;
        this.$contentModifier = badgeRef;
        this.$iconModifier = badgeRef2;
        this.$supportingContentModifier = badgeRef3;
        this.$badgeContent = badgeRef4;
        this.$badgeModifier = badgeRef5;
        this.$badgeShapeModifier = badgeRef6;
        this.$actionModifier = badgeRef7;
        this.$leadingContent = badgeRef8;
        this.$includeSupportingContent = z2;
        this.$supportingContent = supportingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When the caller hasn't said whether the scope changed (bits 2 and 4 both clear), the
        // composer is asked: 4 records changed and 2 records unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // With bit 16 set, the scope unchanged (2) and bit 1 clear, changed & 0x13 is 18, so the
        // second argument is false and the composer may skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            CoroutineScope2 navigator = this.$navigator;
            // The navigator goes both into this lambda, as its ninth argument, and to show below.
            BadgeLambda content = new BadgeLambda(scope, this.$route, this.$badgeVisible, this.$content, this.$destination, this.$contentModifier, this.$iconModifier, this.$supportingContentModifier, navigator, this.$badgeContent, this.$badgeModifier, this.$badgeShapeModifier, this.$actionModifier, this.$leadingContent, this.$includeSupportingContent, this.$supportingContent);
            MaterialDialogState.show("badge-import", navigator, "url", false, CommonUtilsKt.composableLambda(155488396, content, composer), composer, 25030, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
