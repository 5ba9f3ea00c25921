/*
 * UI section that, given a scope, composer and change flags, remembers a VersionSync effect keyed
 * on four display flags. It then renders an info tile titled "versions" with header and body
 * content. The effect is rebuilt only when the scope or any of the four booleans has changed, or
 * nothing was remembered yet; otherwise the stored one is reused. When the composer says nothing
 * needs to run, the group is skipped.
 */
package unnamed;

public final class VersionListSection implements TriFunction {
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean compact;
    public final boolean highlight;
    public final MediaItem headerContent;
    public final Supplier2 headerBuilder;
    public final DetailState contentStyle;
    public final MediaItem bodyContent;
    public final Supplier2 bodyBuilder;
    public final boolean isLoading;
    public final Callback listener;
    public final PlayerTracks theme;
    public final boolean animate;

    public VersionListSection(boolean showHeader, boolean showFooter, boolean compact, boolean highlight,
            MediaItem headerContent, Supplier2 headerBuilder, DetailState contentStyle, MediaItem bodyContent,
            Supplier2 bodyBuilder, boolean isLoading, Callback listener, PlayerTracks theme, boolean animate) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.compact = compact;
        this.highlight = highlight;
        this.headerContent = headerContent;
        this.headerBuilder = headerBuilder;
        this.contentStyle = contentStyle;
        this.bodyContent = bodyContent;
        this.bodyBuilder = bodyBuilder;
        this.isLoading = isLoading;
        this.listener = listener;
        this.theme = theme;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PersistentValueState scope = (PersistentValueState) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        // When bits 2 and 4 (mask 6) are clear, the scope's change state is unknown, so it is
        // queried now and recorded as 4 for changed or 2 for unchanged. Bit 8 selects
        // changedInstance over changed.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 16 and 2 are set and bit 1 is clear. For
        // example, changed 18 passes false and changed 20 passes true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Object[] keys = new Object[4];
            boolean showHeader = this.showHeader;
            keys[0] = showHeader;
            boolean showFooter = this.showFooter;
            keys[1] = showFooter;
            boolean compact = this.compact;
            keys[2] = compact;
            boolean highlight = this.highlight;
            keys[3] = highlight;
            // scopeFlags keeps bits 2, 4 and 8 of the flags, for the change check and for the tile
            // call.
            int scopeFlags = changed & 0xe;
            // True when the flags already say changed (4), or when bit 8 is set and
            // changedInstance reports a change.
            boolean scopeChanged = scopeFlags == 4 || (changed & 8) != 0 && composer.changedInstance(scope);
            // The non-short-circuit | makes every changedFlag call run, even after one has
            // returned true.
            boolean invalid = composer.changedFlag(showHeader) | scopeChanged | composer.changedFlag(showFooter)
                    | composer.changedFlag(compact) | composer.changedFlag(highlight);
            Object remembered = composer.rememberedValue();
            Object effect;
            if (!invalid && remembered != SlotMarkers.EMPTY) {
                effect = remembered;
            } else {
                effect = new VersionSync(scope, showHeader, showFooter, compact, highlight);
                composer.updateRememberedValue(effect);
            }
            // keys holds the same four booleans the effect was built from, and they are passed to
            // rememberAll with that effect.
            MediaUtils.rememberAll(keys, (kotlin.jvm.functions.Function2) effect, composer);
            MediaItem headerContent = this.headerContent;
            // headerContent is read into a local once and given to both the header lambda and
            // PlaybackOptionsContent.
            AppUtils.InfoTile(scope, "versions",
                    CommonUtilsKt.rememberFlowState(-819074761, new ComposableLambdaImpl3(8, headerContent), composer),
                    CommonUtilsKt.rememberFlowState(110085334, new PlaybackOptionsContent(headerBuilder, contentStyle,
                            bodyContent, bodyBuilder, isLoading, listener, compact, theme, showHeader, headerContent,
                            animate, showFooter), composer),
                    composer, scopeFlags | 0xdb8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
