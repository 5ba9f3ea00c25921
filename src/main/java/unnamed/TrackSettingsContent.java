/*
 * Composable lambda that takes a scope, a composer and change flags, with switchId choosing the
 * body. Mode 0, set by the first constructor, lays out a track entry. An outer node holds a row
 * with a type icon, a type label and an optional default check mark. It is followed by a
 * size-tracked details node whose inner node shows MediaUtils.s for the stream. Other switchId
 * values, set by the second constructor, show a back button labelled for the calendar or the More
 * menu, with a remembered wk1 focus callback. Every layout node opened with g0 is closed by
 * s(true), in reverse order.
 */
package unnamed;

import kotlin.Unit;

public final class TrackSettingsContent implements ii2 {
    public final int switchId;
    public final Object model;
    public final Object state;
    public final float spacing;
    public final Object options;

    /**
     * switchId is fixed to 0 here, so e always takes the track branch; spacing sets the size of
     * the type icon and the check mark.
     */
    public TrackSettingsContent(aw5 index, MediaStreamInfo mediaStreamInfo, float spacing, Counter counter) {
        this.switchId = 0;
        this.model = index;
        this.state = mediaStreamInfo;
        this.spacing = spacing;
        this.options = counter;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        final Unit switchOd = o57.a;
        final Object emptyValue = ComposerEmptyValue.a;
        final float spacing = this.spacing;
        final Object options = this.options;
        final Object model = this.model;
        final Object state = this.state;
        switch (switchId) {
            case 0: {
                // These casts depend on the first constructor's types; an instance from the second
                // constructor with switchId 0 throws ClassCastException here.
                aw5 index = (aw5) model;
                MediaStreamInfo info = (MediaStreamInfo) state;
                Counter counter = (Counter) options;
                lm0 columnScope = (lm0) obj;
                final bj2 composer = (bj2) obj2;
                int intValue = (Integer) obj3;
                // getClass throws NullPointerException on a null scope; this is the only use of
                // that argument.
                columnScope.getClass();
                // A three-argument lambda, so the check uses bits 0 and 4. For example, flags 16
                // give 16 & 17 = 16, so the second argument is false; when U returns false, only
                // composer.X() runs.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    DefaultModifier defaultModifier = DefaultModifier.instance;
                    Modifier2 iconModifier = MediaUtils.j0(IconSet.c(defaultModifier, 1.0f), Dimens.G);
                    SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(Dimens.p1, true, new ExitInfoCast(27));
                    qz boundsSpec = WindowBoundsProvider.x;
                    km0 key = RememberHelpers.rememberKey(arrangement, boundsSpec, composer, 0);
                    // Every layout node below is set up the same way. Read the composer's T hash
                    // and the local map from n(), and materialize the modifier. Open the node with
                    // g0, then create it with m(u93.d0) when S is true, otherwise reuse it with
                    // q0. Finally write the policy, map, hash and modifier under the
                    // WindowBoundsProvider keys N, M, O and L.
                    int hashCode = Long.hashCode(composer.T);
                    PersistentSetMap applier = composer.n();
                    Modifier2 modifier1 = ModifierMaterializer.materialize(composer, iconModifier);
                    TimeoutDefaults.c.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.m(u93.d0);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.L(WindowBoundsProvider.N, composer, key);
                    ComposeHelpers2.L(WindowBoundsProvider.M, composer, applier);
                    ComposeHelpers2.L(WindowBoundsProvider.O, composer, Integer.valueOf(hashCode));
                    ComposeHelpers2.I(composer);
                    ComposeHelpers2.L(WindowBoundsProvider.L, composer, modifier1);
                    Modifier2 fullWidth = IconSet.a;
                    rz rowAlignment = ta.v;
                    float rowSpacing = Dimens.D;
                    // The row policy uses Dimens.D spacing, which the inner details node reuses
                    // later; 48 is its flags argument.
                    iq5 rowPolicy = RowPolicies.rowPolicy(new SpacedAlignedArrangement(rowSpacing, true, new ExitInfoCast(27)), rowAlignment, composer, 48);
                    int hashCode1 = Long.hashCode(composer.T);
                    PersistentSetMap applier1 = composer.n();
                    Modifier2 modifier2 = ModifierMaterializer.materialize(composer, fullWidth);
                    composer.g0();
                    if (composer.S) {
                        composer.m(u93.d0);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.L(WindowBoundsProvider.N, composer, rowPolicy);
                    ComposeHelpers2.L(WindowBoundsProvider.M, composer, applier1);
                    StringBuilders2.p(hashCode1, composer, WindowBoundsProvider.O, composer);
                    ComposeHelpers2.L(WindowBoundsProvider.L, composer, modifier2);
                    int kind = info.type.ordinal();
                    // Ordinal 0 gives PLAYBACK, 1 gives AUDIO and anything else gives SUBTITLES,
                    // so ordinal 3 shows the subtitles icon beside the Unknown track label.
                    MaterialIcon icon = kind != 0 ? kind != 1 ? MaterialIcon.SUBTITLES : MaterialIcon.AUDIO : MaterialIcon.PLAYBACK;
                    String stringResource;
                    // The type icon has a null content description and uses the ThemeColors.i()
                    // tint, which the label also uses.
                    rc5.p(icon, IconSet.k(defaultModifier, spacing), (String) null, ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).i(), composer, 0, 4);
                    // Each label sits in its own d0/s(false) group, and each passes a Chinese and
                    // an English text to stringResource.
                    switch (info.type.ordinal()) {
                        case 0:
                            composer.d0(-303493786);
                            stringResource = LocalizedStrings.stringResource("视频", "Video", composer);
                            composer.s(false);
                            break;
                        case 1:
                            composer.d0(-303492442);
                            stringResource = LocalizedStrings.stringResource("音频", "Audio", composer);
                            composer.s(false);
                            break;
                        case 2:
                            composer.d0(-303490999);
                            stringResource = LocalizedStrings.stringResource("字幕", "Subtitle", composer);
                            composer.s(false);
                            break;
                        case 3:
                            composer.d0(-303489488);
                            stringResource = LocalizedStrings.stringResource("未知轨道", "Unknown track", composer);
                            composer.s(false);
                            break;
                        default:
                            // An ordinal above 3 throws the exception built by StringBuilders2.c
                            // instead of producing a label.
                            throw StringBuilders2.c(-303494818, composer, false);
                    }
                    la3 labelWeight = new la3(1.0f, true);
                    Object labelCallback = composer.P();
                    // The label's semantics block (ResultMapper kind 12, left out) captures nothing, so it is stored
                    // once with n0 and reused with no input check; the stand-in's tree holds no semantics (z95).
                    if (labelCallback == emptyValue) {
                        labelCallback = new z95(12);
                        composer.n0(labelCallback);
                    }
                    Modifier2 labelModifier = a06.b(labelWeight, false, (Callback) labelCallback);
                    aq6 labelStyle = ((Typography) composer.l(CacheHolder.cache)).i;
                    // The label text uses Typography.i and the same ThemeColors.i() tint as the
                    // icon.
                    NoteTextKt.b(stringResource, labelModifier, ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).i(), 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
                    // Both branches open and close one group, each under its own key, so the group
                    // structure stays balanced whether or not the check mark is shown.
                    if (info.isDefault) {
                        composer.d0(-542214509);
                        Modifier2 checkModifier = IconSet.k(defaultModifier, spacing);
                        String defaultLabel = LocalizedStrings.stringResource("默认", "Default", composer);
                        long tint = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).i();
                        // Unlike the type icon, the check mark has a content description: the
                        // localized Default label.
                        rc5.p(MaterialIcon.CHECK, checkModifier, defaultLabel, tint, composer, 6, 0);
                        composer.s(false);
                    } else {
                        composer.d0(371359713);
                        composer.s(false);
                    }
                    // This closes the row node; the outer node stays open for the details node
                    // that follows.
                    composer.s(true);
                    // The details node puts a new la3(1.0f, true) in front of fullWidth, the same
                    // IconSet.a modifier the row uses.
                    Modifier2 weighted = (Modifier2) new la3(1.0f, true).d(fullWidth);
                    Object rememberedValue2 = composer.P();
                    // yd0 is stored only while the slot is empty, and no input is checked, so it
                    // keeps the Counter seen when it was first created.
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new yd0(counter, 1);
                        composer.n0(rememberedValue2);
                    }
                    // onSizeChanged is applied first to the weighted modifier, then
                    // SettingsItemKt.withParams adds index with true.
                    Modifier2 clickable = SettingsItemKt.withParams(SizeChangedModifier.onSizeChanged(weighted, (Callback) rememberedValue2), index, true);
                    // The details node uses policy p81.d with the same boundsSpec as the outer
                    // node.
                    km0 detailsPolicy = RememberHelpers.rememberKey(p81.d, boundsSpec, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    PersistentSetMap applier2 = composer.n();
                    Modifier2 modifier = ModifierMaterializer.materialize(composer, clickable);
                    composer.g0();
                    if (composer.S) {
                        composer.m(u93.d0);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.L(WindowBoundsProvider.N, composer, detailsPolicy);
                    ComposeHelpers2.L(WindowBoundsProvider.M, composer, applier2);
                    StringBuilders2.p(hashCode2, composer, WindowBoundsProvider.O, composer);
                    ComposeHelpers2.L(WindowBoundsProvider.L, composer, modifier);
                    // The inner node's modifier is fullWidth with a graphicsLayer block from
                    // TypeMapper(29); its policy uses the Dimens.D spacing of the row.
                    Modifier2 listModifier = (Modifier2) UiLayers.graphicsLayer(fullWidth, new TypeMapper(29));
                    km0 listPolicy = RememberHelpers.rememberKey(new SpacedAlignedArrangement(rowSpacing, true, new ExitInfoCast(27)), boundsSpec, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    PersistentSetMap applier3 = composer.n();
                    Modifier2 modifier7 = ModifierMaterializer.materialize(composer, listModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.m(u93.d0);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.L(WindowBoundsProvider.N, composer, listPolicy);
                    ComposeHelpers2.L(WindowBoundsProvider.M, composer, applier3);
                    StringBuilders2.p(hashCode3, composer, WindowBoundsProvider.O, composer);
                    ComposeHelpers2.L(WindowBoundsProvider.L, composer, modifier7);
                    MediaUtils.s(info, composer, 0);
                    // These close the inner node, the details node and the outer node in turn.
                    // With the close after the row, that makes four s(true) calls for the four g0
                    // opens.
                    composer.s(true);
                    composer.s(true);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return switchOd;
            }
            // This is the back button to the calendar; model supplies the click Supplier2
            // directly.
            case 1: {
                Supplier2 supplier2 = (Supplier2) model;
                g11 coroutineScope = (g11) state;
                FlingTracker remoteTime = (FlingTracker) options;
                SettingsScope settingsScope = (SettingsScope) obj;
                bj2 composer = (bj2) obj2;
                int intValue2 = (Integer) obj3;
                settingsScope.getClass();
                if (composer.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String backLabel = LocalizedStrings.stringResource("返回日历", "Back to calendar", composer);
                    Modifier2 taggedModifier = RememberIconPainter.tagged(DefaultModifier.instance, "close-details", null, composer, 54, 2);
                    // The non-short-circuit | runs each of j, h and e on every pass. wk1 is
                    // rebuilt if any of them reports a change or the slot is empty.
                    boolean inputsChanged = composer.j(coroutineScope) | composer.h(remoteTime) | composer.e(spacing);
                    Object focusCallback = composer.P();
                    if (inputsChanged || focusCallback == ComposerEmptyValue.a) {
                        // wk1 receives the scope, the tracker, spacing and mode 0; the More branch
                        // below uses mode 3.
                        focusCallback = new wk1(coroutineScope, remoteTime, spacing, 0);
                        composer.n0(focusCallback);
                    }
                    // The click action comes straight from model, not from a remembered lambda as
                    // in the branch below.
                    UiComponents.a(backLabel, supplier2, (Modifier2) y10.G(taggedModifier, (Callback) focusCallback), false, false, null, null, composer, 0, 120);
                } else {
                    composer.X();
                }
                return switchOd;
            }
            // Every switchId other than 0 and 1 lands here, the back button to the More menu;
            // model must then be a PlaybackController.
            default: {
                PlaybackController menuState = (PlaybackController) model;
                g11 coroutineScope2 = (g11) state;
                FlingTracker remoteTime2 = (FlingTracker) options;
                PersistentValueState lazyUiState = (PersistentValueState) obj;
                bj2 composer = (bj2) obj2;
                int intValue3 = (Integer) obj3;
                lazyUiState.getClass();
                if (composer.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String stringResource = LocalizedStrings.stringResource("返回更多", "Back to More", composer);
                    boolean menuChanged = composer.j(menuState);
                    Object backCallback = composer.P();
                    // PlayerMenuAction with mode 9 is rebuilt only when menuState changes or the
                    // slot is empty.
                    if (menuChanged || backCallback == ComposerEmptyValue.a) {
                        backCallback = new PlayerMenuAction(menuState, 9);
                        composer.n0(backCallback);
                    }
                    Supplier2 supplier23 = (Supplier2) backCallback;
                    // Tagged osd-read-close; the focus callback follows the same rebuild rule as
                    // the calendar branch.
                    Modifier2 taggedModifier = RememberIconPainter.tagged(DefaultModifier.instance, "osd-read-close", null, composer, 54, 2);
                    boolean inputsChanged = composer.j(coroutineScope2) | composer.h(remoteTime2) | composer.e(spacing);
                    Object focusCallback = composer.P();
                    if (inputsChanged || focusCallback == ComposerEmptyValue.a) {
                        focusCallback = new wk1(coroutineScope2, remoteTime2, spacing, 3);
                        composer.n0(focusCallback);
                    }
                    UiComponents.a(stringResource, supplier23, (Modifier2) y10.G(taggedModifier, (Callback) focusCallback), false, false, null, null, composer, 0, 120);
                } else {
                    composer.X();
                }
                return switchOd;
            }
        }
    }

    /**
     * Used for switchId values other than 0; here spacing goes only into the wk1 focus callbacks,
     * not into any icon size.
     */
    public TrackSettingsContent(Object model, g11 coroutineScope, FlingTracker tracker, float spacing, int switchId) {
        this.switchId = switchId;
        this.model = model;
        this.state = coroutineScope;
        this.options = tracker;
        this.spacing = spacing;
    }
}
