/*
 * Compose content with two modes chosen by switchId. Mode 0 draws a gradient-backed container with
 * semantics and nests a second instance in mode 1 as its content. Mode 1 lays out a padded row
 * with an optional exit logo and spacer, followed by the title text. Both modes take the scope,
 * the composer and a flags integer from invoke's three arguments, and skip their work when the
 * composer says nothing changed. The outer instance passes its title and showLogo on to the inner
 * one, so both modes render the same values.
 */
package unnamed;

import com.renvorio.capyplayer.tv.R;
import kotlin.Unit;

public final class ComposeExitLogoContent implements TriFunction {
    /**
     * 0 selects the outer gradient container; any other value selects the inner row.
     */
    public final int switchId;
    public final boolean showLogo;
    public final String title;

    public ComposeExitLogoContent(int switchId, String title, boolean showLogo) {
        this.switchId = switchId;
        this.showLogo = showLogo;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchId = this.switchId;
        Unit unit = UnitValue.INSTANCE;
        DefaultModifier modifier = DefaultModifier.INSTANCE;
        boolean showLogo = this.showLogo;
        switch (switchId) {
            case 0: {
                AsyncTaskOwner asyncTaskOwner = (AsyncTaskOwner) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                asyncTaskOwner.getClass();
                // shouldExecute gets bit 0 of the flags and a test of bits 0x11 against 16; when
                // it returns false, the group is skipped and the earlier output is kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Object w = composer.rememberedValue();
                    // The semantics callback is created only while the remembered slot is still
                    // empty, so later recompositions reuse the same ModeDispatcher instead of
                    // building a new one each pass.
                    if (w == ComposerEmptyValue.EMPTY) {
                        w = new ModeDispatcher(28);
                        composer.updateRememberedValue(w);
                    }
                    UiModifier semantics = SemanticsModifiers.semantics(modifier, false, (Callback) w);
                    OutlineShape shape = OutlineShapes.RECTANGLE;
                    BrushSpec defaultBrush = GradientDefaults.DEFAULT_BRUSH;
                    RatingCache themeColors = ThemeColorResolver.LocalThemeColors;
                    // The gradient runs from the theme's start color to its end color, both read
                    // from the composition local. The content is a new mode-1 instance carrying
                    // the same title and showLogo.
                    ComposeHelpers2.GradientBackground(semantics, shape,
                            GradientDefaults.brush(((ThemeColors) composer.consume(themeColors)).gradientStart(),
                                    ((ThemeColors) composer.consume(themeColors)).gradientEnd(), composer, 384, 0),
                            CoroutineUtils.rememberFlowState(-566888523, new ComposeExitLogoContent(1, this.title, showLogo), composer),
                            composer, 50);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxScopeImpl contentScope = (BoxScopeImpl) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                contentScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // In the chain, the minimum width for the exit label comes first and the
                    // content padding is applied after it.
                    UiModifier padded = IconSet.padding(IconSet.defaultMinSize(modifier, Dimens.exitLabelMinWidth, 0.0f, 2), Spacing.contentPadding);
                    rz alignment = UiConstants.centerVertically;
                    iq5 measurePolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, alignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    PersistentSetMap localMap = composer2.currentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer2, padded);
                    TimeoutDefaults.provider.getClass();
                    composer2.startReusableNode();
                    // A layout node is created only while the composer is inserting; on
                    // recomposition, the existing node is reused.
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, local map, compound key hash and materialized modifier
                    // are each written to the node only when they changed, with the initial-value
                    // step between the hash and the modifier.
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer2, measurePolicy);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer2, localMap);
                    Integer hash = hashCode;
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer2, hash);
                    ComposeHelpers2.applyInitialValue(composer2);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer2, materialized);
                    // Each branch opens and closes a replace group with its own key, so
                    // composition can tell the logo and no-logo layouts apart when showLogo flips.
                    if (showLogo) {
                        composer2.startReplaceGroup(-809059922);
                        // The logo is drawn at size 24, followed by a spacer as wide as the icon
                        // spacing.
                        PlayerUtils.renderLabel(CoreUtilsKt.rememberVectorPainter(R.drawable.tv_exit_logo, composer2), null, IconSet.size(modifier, 24.0f), null, null, 0.0f, null, composer2, 56, 120);
                        SharedHelpers.renderKeyed(composer2, IconSet.width(modifier, Spacing.iconSpacing));
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-808811023);
                        composer2.end(false);
                    }
                    // The title uses the body style taken from the type scale composition local.
                    TextStyleSpec bodyStyle = ((TypeScale) composer2.consume(CacheHolder.cache)).bodyStyle;
                    NoteTextKt.noteText(this.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65534);
                    // end(true) closes the layout node opened by startReusableNode.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
