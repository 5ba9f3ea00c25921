/*
 * Composable content lambda holding twenty-two toolbar values. When invoked, it either skips or
 * emits one reusable layout node. The node's modifier has fill fraction 1.0 and a draw callback
 * remembered per ToolbarState, and the node also receives a measure policy, composition locals and
 * a key hash. Its content is a spacer sized 24 plus padding, with a remembered
 * ToolbarContentLambda that gets every held value except the state.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ToolbarContent implements SuspendFunction2 {

    /**
     * Key for the remembered draw callback: a different state rebuilds it.
     */
    public final ToolbarState modifier;

    /**
     * Added to 24 to size the spacer and also passed to the inner lambda; padding 8 gives 32.
     */
    public final float padding;

    /**
     * This field and every later one are only forwarded to ToolbarContentLambda.
     */
    public final ToolbarColors colors;

    public final TextStyle typography;

    public final Callback shapes;

    public final ElevationSpec elevation;

    public final TextStyle contentColor;

    public final LibraryManager interactionSource;

    public final Supplier2 onClick;

    public final IconSource icon;

    public final StateValue enabled;

    public final List actions;

    public final List menuItems;

    public final StateValue title;

    public final MediaSessionViewModel layoutDirection;

    public final TextStyle subtitle;

    public final StateValue trailing;

    public final boolean scrollable;

    public final StateValue leading;

    public final Callback overflow;

    public final TextStyle background;

    public final TextStyle border;

    public ToolbarContent(ToolbarState modifier, float padding, ToolbarColors colors, TextStyle typography, Callback shapes, ElevationSpec elevation, TextStyle contentColor, LibraryManager interactionSource, Supplier2 onClick, IconSource icon, StateValue enabled, List actions, List menuItems, StateValue title, MediaSessionViewModel layoutDirection, TextStyle subtitle, StateValue trailing, boolean scrollable, StateValue leading, Callback overflow, TextStyle background, TextStyle border) {
        this.modifier = modifier;
        this.padding = padding;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.icon = icon;
        this.enabled = enabled;
        this.actions = actions;
        this.menuItems = menuItems;
        this.title = title;
        this.layoutDirection = layoutDirection;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.scrollable = scrollable;
        this.leading = leading;
        this.overflow = overflow;
        this.background = background;
        this.border = border;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        final Composer $composer = (Composer) composer;
        final int changedFlags = (Integer) $changed;
        // The $changed bits go to shouldExecute. A false result skips to the group end, keeping
        // the content emitted earlier.
        if ($composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier2 baseModifier = IconSet.fillFraction(DefaultModifier.instance, 1.0f);
            ToolbarState state = this.modifier;
            boolean stateChanged = $composer.changed(state);
            // The callback is remembered and only rebuilt when the state changes
            Object drawCallback = $composer.rememberedValue();
            // EmptyValue.INSTANCE means nothing was remembered yet, so the first composition also
            // builds the callback.
            if (stateChanged || drawCallback == EmptyValue.INSTANCE) {
                drawCallback = new ContentLambda4(state, 3);
                $composer.updateRememberedValue(drawCallback);
            }
            Modifier2 composeModifier = MediaDetailsKt.onDrawModifier(baseModifier, (DrawCallback) drawCallback);
            UiState colorScheme = BoxMeasurePolicies.rememberBoxMeasure(WindowBoundsProvider.TopStart, false);
            int keyHash = Long.hashCode($composer.useGpuEffects);
            PersistentSetMap localsMap = $composer.localsMap();
            Modifier2 finalModifier = Delay.materialize($composer, composeModifier);
            TimeoutDefaults.DEFAULT.getClass();
            // While inserting, a new node is created through PlaybackNode.CONSTRUCTOR; on
            // recomposition the existing node is reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(PlaybackNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // The values computed above are stored on the node, each under its own key, with
            // applyInitialValue called between the key hash and the modifier.
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, $composer, colorScheme);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, $composer, localsMap);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, $composer, keyHash);
            ComposeHelpers2.applyInitialValue($composer);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, $composer, finalModifier);
            float defaultSpacing = Dimens.DEFAULT_SPACING;
            // The content lambda is remembered under a fixed key and receives every held field
            // except the state.
            ComposeHelpers2.SpacerOfDp(24.0F + padding, CommonUtilsKt.rememberFlowState(120454473, new ToolbarContentLambda(padding, colors, typography, shapes, elevation, contentColor, interactionSource, onClick, icon, enabled, actions, menuItems, title, layoutDirection, subtitle, trailing, scrollable, leading, overflow, background, border), $composer), $composer, 48);
            $composer.endReusableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit because the function interface needs an Object result.
        return Unit.INSTANCE;
    }

}
