/*
 * Runs as a composable body: when composer.U returns false, the whole body is replaced by
 * composer.X. Otherwise it opens two layout nodes in turn, a row and then a box, each through the
 * same sequence. That sequence is: measure policy, key hash from composer.T, the current map from
 * n, then the modifier, and then the node is either created with PlaybackNode.nodeFactory when
 * composer.S is set or reused through q0. The keyed updates follow. composer.s(true) closes each
 * node.
 */
package unnamed;

/**
 * Draws a server's source card (the detail page's sources section, J32): a row with the server icon, server name and
 * the count of its other versions, then a box with the version's badges (its video information without them) or a
 * loading placeholder, then the card's name.
 */
public final class ProfileTabContent implements TriFunction {
    public final String name;
    public final ServerSourceGroup state;
    public final DetailSourceVersion badge;

    public ProfileTabContent(String str, ServerSourceGroup profileState, DetailSourceVersion detailSourceVersion) {
        this.name = str;
        this.state = profileState;
        this.badge = detailSourceVersion;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 supplies the composer and obj3 the change flags; the flags feed only the composer.U
        // call.
        bj2 composer = (bj2) obj2;
        int flags = ((Number) obj3).intValue();
        ServerSourceGroup state = this.state;
        MediaServerResource mediaServerResource = state.server;
        // U receives bit 0 of the flags and whether the 0x11 bits differ from exactly 16. Example:
        // flags 16 pass false and flags 17 pass true.
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            // j, read from the AppDefaults.instance local, is reused in the server name's style
            // and passed to MediaInfoSection.
            long j = ((ol0) composer.l(AppDefaults.instance)).a;
            SpacedAlignedArrangement horizontal = new SpacedAlignedArrangement(Dimens.rowSpacing, true, new ExitInfoCast(27));
            iq5 a5 = RowLayouts.measurePolicy(horizontal, WindowBoundsProvider.CenterHorizontal, composer, 48);
            int i = Long.hashCode(composer.T);
            PersistentSetMap n = composer.n();
            Modifier2 O = zn0.O(composer, q34.b);
            composer.g0();
            if (composer.S) {
                composer.m(PlaybackNode.nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers2.update(WindowBoundsProvider.KeyHome, composer, a5);
            ComposeHelpers2.update(WindowBoundsProvider.KeyMove, composer, n);
            ComposeHelpers2.update(WindowBoundsProvider.KeyEnd, composer, Integer.valueOf(i));
            ComposeHelpers2.finishKeyHash(composer);
            ComposeHelpers2.update(WindowBoundsProvider.KeyPageDown, composer, O);
            ServerIcon.show(mediaServerResource.type, mediaServerResource.accessKey, IconSet.size(q34.b, Dimens.iconSize), null, null, null, composer, 0, 56);
            String str = mediaServerResource.name;
            SettingsItemKt.showText(str, new la3(1.0f, true), aq6.a(((ThemeTokens) composer.l(CacheHolder.cache)).titleStyle, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214), null, 2, false, 1, 0, composer, 1597440, 936);
            // Subtracts one from the option count and floors it at zero: 3 options show 2, and an
            // empty list shows 0.
            int lastIndex = state.options.size() - 1;
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            ListUtils2.moreCount(lastIndex, composer, 0);
            // Closes the row node before the box opens, so the box becomes its sibling rather than
            // its child.
            composer.s(true);
            Modifier2 g = IconSet.widthIn(IconSet.fillWidth, Dimens.trailingWidth, 0.0f, 2);
            UiState d = BoxAlignments.measurePolicy(WindowBoundsProvider.CenterStart, false);
            int i2 = Long.hashCode(composer.T);
            PersistentSetMap n2 = composer.n();
            Modifier2 O2 = zn0.O(composer, g);
            composer.g0();
            if (composer.S) {
                composer.m(PlaybackNode.nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers2.update(WindowBoundsProvider.KeyHome, composer, d);
            ComposeHelpers2.update(WindowBoundsProvider.KeyMove, composer, n2);
            StringBuilders2.setCompositeKeyHash(i2, composer, WindowBoundsProvider.KeyEnd, composer);
            ComposeHelpers2.update(WindowBoundsProvider.KeyPageDown, composer, O2);
            DetailSourceVersion detailSourceVersion = this.badge;
            // Each branch opens d0 with its own key and closes with s(false), the empty else
            // branch included, so every path balances its open and close calls.
            if (detailSourceVersion != null) {
                composer.d0(-1644904438);
                // With a version present, its badge facts load through LoadCachedImage and
                // MediaInfoSection renders with the same j.
                ThumbnailCacheKt.LoadCachedImage(PanelBody.badgeFacts(detailSourceVersion.source), IconSet.fillWidth, false, null, CommonUtilsKt.rememberLambda(-1589485342, new MediaInfoSection(detailSourceVersion, j), composer), composer, 24624, 12);
                composer.s(false);
            } else {
                // Without a version, a text placeholder appears only while the group is loading;
                // otherwise the box stays empty.
                if (state.isLoading) {
                    composer.d0(-1644887647);
                    ListUtils2.renderTextPlaceholder(ListUtils2.wrapDefault(composer, IconSet.fillWidth), ((ThemeTokens) composer.l(CacheHolder.cache)).bodyStyle, 0, composer, 0, 4);
                } else {
                    composer.d0(548182753);
                }
                composer.s(false);
            }
            // Closes the box, so the name text below follows both nodes rather than sitting inside
            // one.
            composer.s(true);
            aq6 a = aq6.a(((ThemeTokens) composer.l(CacheHolder.cache)).bodyStyle, ((ThemeColorSet) composer.l(ThemeColorResolver.LocalThemeColors)).mutedColor(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // The name style is bodyStyle recolored with the theme's muted color.
            SettingsItemKt.showText(name, null, a, null, 2, false, 2, 1, composer, 14180352, 810);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
