/*
 * Composable two-argument lambda for an episode row. When the composer check passes, it remembers
 * an inner SettingsScreenContent2 lambda that carries the loading flag, url, page state and every
 * styling field. It then calls RememberIconPainter.render with the title, navigator, url, an
 * enabled flag derived from the page state, and that inner content. Title and navigator go only to
 * render, the other fields go only to the inner lambda, and url goes to both.
 */
package unnamed;

public final class EpisodeRowContent implements hi2 {
    public final String title;
    public final NavHandle navigator;
    public final String url;
    public final PageState pageState;
    public final boolean isLoading;
    public final MutableValue startDestination;
    public final MutableValue endDestination;
    public final tz3 leadingContent;
    public final tz3 trailingContent;
    public final PaddingSpec contentPadding;
    public final tz3 actions;
    public final ColorSet colors;
    public final tz3 shape;
    public final th2 elevation;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final IconSpec icon;
    public final th2 tint;
    public final boolean isCompact;
    public final AnimSpec animationSpec;
    public final boolean isVisible;

    public EpisodeRowContent(String title, NavHandle navigator, String url, PageState pageState,
                             boolean isLoading,
                             MutableValue startDestination, MutableValue endDestination, tz3 leadingContent, tz3 trailingContent, PaddingSpec contentPadding, tz3 actions, ColorSet colors, tz3 shape, th2 elevation, boolean isEnabled, boolean isSelected, IconSpec icon, th2 tint, boolean isCompact, AnimSpec animationSpec, boolean isVisible) {
        this.title = title;
        this.navigator = navigator;
        this.url = url;
        this.pageState = pageState;
        this.isLoading = isLoading;
        this.startDestination = startDestination;
        this.endDestination = endDestination;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.contentPadding = contentPadding;
        this.actions = actions;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.icon = icon;
        this.tint = tint;
        this.isCompact = isCompact;
        this.animationSpec = animationSpec;
        this.isVisible = isVisible;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two flag bits equal 2: a value of 2 gives
        // false, while 0, 1 and 3 give true.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            PageState state = this.pageState;
            // The row is enabled only while the page state is neither active nor focused, so a
            // focused page renders disabled.
            boolean enabled = !state.isActive && !state.isFocused;
            String url;
            // url is assigned to a local inside the same expression, so the inner lambda and
            // render receive the same value.
            bs0 content = CommonUtilsKt.rememberFlowState(1508505068, new SettingsScreenContent2(this.isLoading, url = this.url, state, this.startDestination, this.endDestination, this.leadingContent, this.trailingContent, this.contentPadding, this.actions, this.colors, this.shape, this.elevation, this.isEnabled, this.isSelected, this.icon, this.tint, this.isCompact, this.animationSpec, this.isVisible), composer);
            RememberIconPainter.render(this.title, this.navigator, url, enabled, content, composer, 24640, 0);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
