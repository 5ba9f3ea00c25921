/*
 * Draws the image area of a column. It shows a filled IMAGE icon when there is no image or the
 * painterSource holder reads true, and otherwise emits a node with TopStart box alignment, an
 * IMAGE icon and an AsyncImage of the image with CROP scaling. The isLoading and painterSource
 * holders are shared with three KeyEventLambda callbacks of kinds 0, 1 and 2, built here. Each
 * callback is rebuilt and stored through composer.n0 only when composer.h reports its holder or
 * composer.P() returns ComposerEmptyValue.empty; otherwise the stored object is reused.
 */
package unnamed;

public final class ImageContent implements TriFunction
{
    public final Season aspectRatio;
    public final String description;
    public final xy2 image;
    public final ChannelInfo imageVector;
    /**
     * Given to the callbacks of kind 0 and kind 1, and passed to composer.h to decide whether
     * those callbacks are rebuilt.
     */
    public final MutableValueHolder isLoading;
    /**
     * Must hold a Boolean, because invoke casts its value to choose between the plain icon and the
     * loaded image; it is also given to the kind 2 callback.
     */
    public final MutableValueHolder painterSource;
    
    public ImageContent(final xy2 image, final MutableValueHolder isLoading, final Season aspectRatio, final String description, final ChannelInfo imageVector, final MutableValueHolder painterSource) {
        this.image = image;
        this.isLoading = isLoading;
        this.aspectRatio = aspectRatio;
        this.description = description;
        this.imageVector = imageVector;
        this.painterSource = painterSource;
    }
    
    /**
     * Returns o57.a on every path, so the result carries no information about which branch ran.
     */
    @Override
    public Object invoke(final Object first, final Object second, final Object third) {
        final ColumnScope contentScope = (ColumnScope)first;
        final bj2 composer = (bj2)second;
        final int intValue = ((Number)third).intValue();
        // Throws NullPointerException on a null scope before anything is drawn.
        contentScope.getClass();
        // When this check fails, composer.X() runs and nothing is drawn.
        if (!composer.U(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            composer.X();
            return o57.a;
        }
        final xy2 image = this.image;
        final DefaultModifier instance = DefaultModifier.instance;
        // Both the null-image branch and the branch where painterSource reads true use group
        // constant 1614414310 and draw the same icon.
        if (image != null) {
            if ((Boolean)this.painterSource.getValue()) {
                composer.d0(1614414310);
                ComposeHelpers2.AppIcon(MaterialIcon.IMAGE, IconSet.filled(instance, 1.0f), null, 0L, composer, 54, 12);
                composer.s(false);
            }
            else {
                composer.d0(1614599566);
                final Modifier2 filled = IconSet.filled(instance, 1.0f);
                // Callback reuse: a new KeyEventLambda of kind 0 is created only if
                // composer.h(isLoading) is true or nothing was stored yet.
                final boolean loadingChanged = composer.h(this.isLoading);
                final Object remembered = composer.P();
                Object actionCallback;
                if (loadingChanged || remembered == ComposerEmptyValue.empty) {
                    actionCallback = new KeyEventLambda(this.isLoading, 0);
                    composer.n0(actionCallback);
                }
                else {
                    actionCallback = remembered;
                }
                final Modifier2 modifier2 = Closeables.onAction(filled, (Callback)actionCallback);
                final UiState boxPolicy = BoxPolicies.forAlignment(WindowBoundsProvider.TopStart, false);
                final int hashCode = Long.hashCode(composer.T);
                final PersistentSetMap locals = composer.n();
                final Modifier2 modifier3 = Delay.materialize(composer, modifier2);
                TimeoutDefaults.shared.getClass();
                // From composer.g0() to composer.s(true), the box policy, the locals, the hash of
                // composer.T and the materialized modifier are each passed to
                // ComposeHelpers2.rememberIfChanged under its own WindowBoundsProvider key. The
                // icon is then drawn before composer.s(true) closes the sequence.
                composer.g0();
                // composer.m(PlaybackNode.factory) runs when composer.S is true, and composer.q0()
                // runs otherwise.
                if (composer.S) {
                    composer.m(PlaybackNode.factory);
                }
                else {
                    composer.q0();
                }
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, boxPolicy);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, locals);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, hashCode);
                ComposeHelpers2.applyInitialValue(composer);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, modifier3);
                final MaterialIcon image2 = MaterialIcon.IMAGE;
                final Modifier2 filled2 = IconSet.filled(instance, 1.0f);
                ComposeHelpers2.AppIcon(image2, filled2, null, 0L, composer, 54, 12);
                composer.s(true);
                // The b0 calls are given the pair of aspectRatio.identity and description, and
                // then imageVector.
                composer.b0(-917736695, composer.G(this.aspectRatio.identity, this.description));
                composer.b0(-917734203, this.imageVector);
                final Modifier2 modifier4 = IconSet.filled(instance, 1.0f);
                final MutableValueHolder isLoading = this.isLoading;
                final boolean loadingChanged2 = composer.h(isLoading);
                final Object remembered2 = composer.P();
                Object loadingCallback;
                if (loadingChanged2 || remembered2 == ComposerEmptyValue.empty) {
                    loadingCallback = new KeyEventLambda(isLoading, 1);
                    composer.n0(loadingCallback);
                }
                else {
                    loadingCallback = remembered2;
                }
                final Callback callback = (Callback)loadingCallback;
                final MutableValueHolder painterSource = this.painterSource;
                // Same reuse rule as above, keyed on painterSource, for the kind 2 callback handed
                // to AsyncImage.
                final boolean sourceChanged = composer.h(painterSource);
                final Object remembered3 = composer.P();
                Object sourceCallback;
                if (sourceChanged || remembered3 == ComposerEmptyValue.empty) {
                    sourceCallback = new KeyEventLambda(painterSource, 2);
                    composer.n0(sourceCallback);
                }
                else {
                    sourceCallback = remembered3;
                }
                ImageComposables.AsyncImage(this.image, null, this.imageVector, modifier4, callback, (Callback)sourceCallback, null, ScaleModes.CROP, composer, 3120, 48, 62704);
                // Three false flags follow the two b0 calls and the d0 call opened in this branch.
                JsonMapUtils.closeGroups(composer, false, false, false);
            }
        }
        else {
            composer.d0(1614414310);
            ComposeHelpers2.AppIcon(MaterialIcon.IMAGE, IconSet.filled(instance, 1.0f), null, 0L, composer, 54, 12);
            composer.s(false);
        }
        return o57.a;
    }
}
