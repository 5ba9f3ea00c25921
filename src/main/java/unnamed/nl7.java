package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's collection functions under obfuscated names: see ListUtils.
 */
public abstract class nl7 extends ListUtils {
    @SafeVarargs
    public static <T> List<T> i0(T... elements) {
        return listOf(elements);
    }

    public static <T> List<T> h0(T element) {
        return singletonList(element);
    }

    public static void D0() {
        throwIndexOverflow();
    }

    public static void C0() {
        throwCountOverflow();
    }

    /** The modifier of a loading list's column (the danmaku and subtitle searches' placeholders): the modifier as given. */
    public static Modifier2 H0(Composer composer, androidx.compose.ui.Modifier modifier) {
        return SettingsItemKt.modifier2(modifier);
    }

    /** A placeholder of a row still loading: lines lines of an ellipsis in the modifier, in the text style given. */
    public static void A(androidx.compose.ui.Modifier modifier, aq6 style, int lines, Composer composer, int changed, int defaults) {
        for (int line = 0; line < Math.max(1, lines); line++) {
            NoteTextKt.text("\u2026", SettingsItemKt.modifier2(modifier), 0L, 0L, 0L, null, 0L, 0, false, 1, 1, null, null, composer,
                    0, 0, 0xFFFF & ~2);
        }
    }

    /** The item with the version playing (PlayerUiKt's media info panel): a DetailSourceVersion that is current. */
    public static DetailSourceVersion F(MediaItem item, MediaVersion version) {
        return new DetailSourceVersion(item, item, version, null, true);
    }

    /** The follow calendar footer's row modifier (FollowToggleButton): its buttons form one focus group. */
    public static t34 a0(t34 modifier) {
        return modifier;
    }

    /**
     * The clickable Surface of tv-material (a carousel page) with the defaults the page leaves (defaults' bits): the modifier,
     * focusable and clicked by the centre key (onClick), around content, on ClickableSurfaceDefaults' looks: the theme's
     * surface at rest and its inverse surface focused or pressed, a 1.1 focus scale, the medium shape, no border, no glow.
     */
    public static void c(Function0 onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object scale,
            Object border, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1150245337);
        ThemeColors theme = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
        Border none = Border.NONE;
        ComposeHelpers2.ClickableSurface(onClick, modifier, null, true, null,
                new ClickableSurfaceColors(theme.getSurface(), theme.getOnSurface(), theme.getInverseSurface(), theme.getInverseOnSurface(),
                        theme.getInverseSurface(), theme.getInverseOnSurface(), ColorUtils.withAlpha(theme.getSurface(), 0.4F),
                        ColorUtils.withAlpha(theme.getOnSurface(), 0.38F)),
                new ClickableSurfaceScale(1.0F, 1.1F, 1.0F, 1.0F, 1.0F), new ClickableSurfaceBorder(none, none, none, none, none),
                new ClickableSurfaceGlow(Glow.NONE, Glow.NONE, Glow.NONE), null,
                ComposableLambdas.rememberLambda(-1150245338, (TriFunction) (scope, inner, innerChanged) -> content.invoke(BoxScopeImpl.INSTANCE, inner, 0),
                        composer), composer, 0, 0, 0x43c);
        composer.endReplaceGroup();
    }
}
