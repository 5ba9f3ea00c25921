package unnamed;

/**
 * The info banner's content (PlayerUiKt.InfoBanner, in its box): the title (when there is one) and the position over the
 * duration ("12:34 / 45:00"; the duration unknown: the position alone), highlighted while a seek is under way.
 */
public final class InfoBannerContent implements ii2 {
    public final long positionMs;
    public final long durationMs;
    public final String title;
    public final boolean active;

    public InfoBannerContent(long positionMs, long durationMs, String title, boolean active) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.title = title;
        this.active = active;
    }

    @Override
    public Object e(Object scope, Object c, Object changedArg) {
        Composer composer = (Composer) c;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.LocalThemeColors);
        String time = durationMs > 0L
                ? PlayerUiKt.formatDuration(positionMs) + " / " + PlayerUiKt.formatDuration(durationMs)
                : PlayerUiKt.formatDuration(positionMs);
        String line = title == null ? time : title + "   " + time;
        aq6 style = ((z37) composer.consume(a47.a)).k;
        jc5.f(line, style, null, active ? colors.highlight() : colors.dim(), 1, 2, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
