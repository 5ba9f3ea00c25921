/*
 * Composes the search screen's top section: a header row holding a title and three icon buttons,
 * then a content block built from yw5, then an extra element while the keyword is empty. e gets
 * the composer in obj2 and an int of flags in obj3; when composer.U(...) returns false nothing is
 * laid out and only composer.X() runs. Each handler and callback is built once and stored, and is
 * rebuilt only when a value it captures changes. Either way, e returns o57.a.
 */
package unnamed;

public final class SearchScreen implements ii2 {
    public final boolean $isCompatMode;
    public final float $fabElevation;
    public final d94 $searchState;
    public final SearchState $uiState;
    public final rh2 $onSubmitSearch;
    public final th2 $onPickSearchType;
    public final th2 $onCloseSearchPicker;
    public final String $searchHintLabel;
    public final String $searchHintPrimary;
    public final aq6 $pagerState;
    public final qe2 $posterScalePercent;
    public final d94 $mediaDetailState;
    public final nd6 $playbackResumeState;
    public final ContentViewModel $viewModel;
    public final g11 $searchFocusRequester;
    public final pd3 $onLaunchQrScan;
    public final s17 $navController;
    public final boolean $fabEnabled;
    public final String $searchFocusTag;

    public SearchScreen(boolean fabEnabled, s17 navController, d94 searchState, boolean isCompatMode, g11 searchFocusRequester, pd3 onLaunchQrScan, rh2 onSubmitSearch, SearchState uiState, th2 onPickSearchType, String searchHintPrimary, String searchHintLabel, float fabElevation, qe2 posterScalePercent, d94 mediaDetailState, nd6 playbackResumeState, ContentViewModel viewModel, th2 onCloseSearchPicker, String searchFocusTag, aq6 pagerState) {
        this.$fabEnabled = fabEnabled;
        this.$navController = navController;
        this.$searchState = searchState;
        this.$isCompatMode = isCompatMode;
        this.$searchFocusRequester = searchFocusRequester;
        this.$onLaunchQrScan = onLaunchQrScan;
        this.$onSubmitSearch = onSubmitSearch;
        this.$uiState = uiState;
        this.$onPickSearchType = onPickSearchType;
        this.$searchHintPrimary = searchHintPrimary;
        this.$searchHintLabel = searchHintLabel;
        this.$fabElevation = fabElevation;
        this.$posterScalePercent = posterScalePercent;
        this.$mediaDetailState = mediaDetailState;
        this.$playbackResumeState = playbackResumeState;
        this.$viewModel = viewModel;
        this.$onCloseSearchPicker = onCloseSearchPicker;
        this.$searchFocusTag = searchFocusTag;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        bj2 composer = (bj2) obj2;
        int intValue = (Integer) obj3;
        // composer.U gets bit 0 of intValue and whether intValue & 17 differs from 16; for
        // example, 16 gives 0 and false, while 17 gives 1 and true.
        if (composer.U(intValue & 1, (intValue & 17) != 16)) {
            q34 base = q34.b;
            s17 navController = this.$navController;
            // With fabEnabled set, y33.i0 wraps base with navController; otherwise base is used as
            // it is.
            t34 modifier2 = this.$fabEnabled ? y33.i0(base, navController, null, 6) : base;
            km0 rememberStatusBarsPadding = jm0.a(p81.d, ta.x, composer, 0);
            // Three nodes open this same way: the outer one and the header and buttons rows. Each
            // reads the key hash and local map, materializes the modifier, calls composer.g0, then
            // calls composer.m(u93.d0) when composer.S is true or composer.q0 otherwise, then
            // makes the rc5.L calls. The three composer.s(true) calls further down pair with them,
            // innermost first.
            int compositeKeyHash = Long.hashCode(composer.T);
            vo4 localMap = composer.n();
            t34 materialized = zn0.O(composer, modifier2);
            jt0.c.getClass();
            composer.g0();
            if (composer.S) {
                composer.m(u93.d0);
            } else {
                composer.q0();
            }
            rc5.L(ta.N, composer, rememberStatusBarsPadding);
            rc5.L(ta.M, composer, localMap);
            // Only the outer node boxes the key hash itself before rc5.L; the two rows pass it
            // through k85.p.
            Integer valueOf = compositeKeyHash;
            rc5.L(ta.O, composer, valueOf);
            rc5.I(composer);
            rc5.L(ta.L, composer, materialized);
            t34 sizeModifier = g86.a;
            // sizeModifier is reused without padding by the content block below; only the header
            // gets the 58f and Dimens.D from kv3.k0.
            t34 padding = kv3.k0(sizeModifier, 58.0f, Dimens.D);
            // changed covers all six values that aw captures, so a change in any of them builds a
            // new aw; using | rather than || runs all six checks each time.
            boolean changed = composer.h(this.$searchState) | composer.i(this.$isCompatMode) | composer.j(navController) | composer.j(this.$searchFocusRequester) | composer.h(this.$onLaunchQrScan) | composer.h(this.$onSubmitSearch);
            Object rememberedValue = composer.P();
            l97 composerEmptyValue = pt0.a;
            // The stored value is reused unless changed is true or it equals pt0.a, and a newly
            // built one is stored with composer.n0.
            if (changed || rememberedValue == composerEmptyValue) {
                rememberedValue = new aw(this.$isCompatMode, this.$searchState, navController, this.$searchFocusRequester, this.$onLaunchQrScan, this.$onSubmitSearch);
                composer.n0(rememberedValue);
            }
            // The header's modifier takes the stored aw as a th2 through y10.F.
            t34 headerModifier = y10.F(padding, (th2) rememberedValue);
            // The header row uses a fixed 20f gap, while the buttons row below uses Dimens.p1.
            nl nlVar = new nl(20.0f, true, new ob(27));
            rz rzVar = ta.v;
            // Both rows share rzVar, an ob(27) and the value 48.
            iq5 headerRowPolicy = gq5.a(nlVar, rzVar, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            vo4 headerLocalMap = composer.n();
            t34 headerMaterialized = zn0.O(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.m(u93.d0);
            } else {
                composer.q0();
            }
            rc5.L(ta.N, composer, headerRowPolicy);
            rc5.L(ta.M, composer, headerLocalMap);
            k85.p(headerKeyHash, composer, ta.O, composer);
            rc5.L(ta.L, composer, headerMaterialized);
            SearchState uiState = this.$uiState;
            String str;
            // uiState.people picks the People title over the Media title. Each branch passes its own
            // integer key, and the single composer.s(false) after the if/else closes whichever one
            // ran.
            if (uiState.people) {
                composer.d0(1211506028);
                ce6 strings = b57.a;
                str = LocalizedStrings.stringResource("搜索 · 演员", "Search · People", composer);
            } else {
                composer.d0(1211507243);
                ce6 strings = b57.a;
                str = LocalizedStrings.stringResource("搜索 · 媒体", "Search · Media", composer);
            }
            composer.s(false);
            // The title takes its own width (a weight that does not fill): the buttons follow it, under the bar's tabs, so
            // Down from the Search tab lands on them and Right/Left move along them (phone, type, sources).
            cp6.b(str, new la3(1.0f, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, ((z37) composer.l(a47.a)).f, composer, 0, 3120, 55292);
            iq5 rowMeasurePolicy2 = gq5.a(new nl(Dimens.p1, true, new ob(27)), rzVar, composer, 48);
            int buttonsKeyHash = Long.hashCode(composer.T);
            vo4 buttonsLocalMap = composer.n();
            // The buttons row's own modifier is plain base, without the padding or the aw handler.
            t34 buttonsMaterialized = zn0.O(composer, base);
            composer.g0();
            if (composer.S) {
                composer.m(u93.d0);
            } else {
                composer.q0();
            }
            rc5.L(ta.N, composer, rowMeasurePolicy2);
            rc5.L(ta.M, composer, buttonsLocalMap);
            k85.p(buttonsKeyHash, composer, ta.O, composer);
            rc5.L(ta.L, composer, buttonsMaterialized);
            // The assistant button shows fixed localized text, while the other two show
            // searchHintPrimary and searchHintLabel.
            String text = LocalizedStrings.stringResource("手机扫码搜索", "Search with your phone", composer);
            // Each of the three buttons builds an xw5 from navController and onPickSearchType,
            // told apart by 0, 1 and 2, and a ky3 from navController with 1, 2 and 3; each is
            // rebuilt only when its own inputs change.
            boolean assistantChanged = composer.j(navController) | composer.h(this.$onPickSearchType);
            Object rememberedValue2 = composer.P();
            if (assistantChanged || rememberedValue2 == composerEmptyValue) {
                rememberedValue2 = new xw5(navController, this.$onPickSearchType, 0);
                composer.n0(rememberedValue2);
            }
            rh2 onAssistantClick = (rh2) rememberedValue2;
            // All three buttons share this height, applied to base with g86.k before mt.K and
            // de2.d are applied.
            float buttonHeight = Dimens.DIMEN_S1;
            t34 assistantModifier = g86.k(base, buttonHeight);
            boolean assistantFocusChanged = composer.j(navController);
            Object rememberedValue3 = composer.P();
            if (assistantFocusChanged || rememberedValue3 == composerEmptyValue) {
                rememberedValue3 = new ky3(navController, 1);
                composer.n0(rememberedValue3);
            }
            // de2.d gets the strings assistant, search-type and sources in turn, with the same 48
            // and 2 each time.
            IconButtons.renderIcon(text, onAssistantClick, (Modifier2) de2.d(mt.K(assistantModifier, (th2) rememberedValue3), "assistant", null, composer, 48, 2), MaterialIcon.PAIR, composer);
            boolean searchTypeChanged = composer.j(navController) | composer.h(this.$onPickSearchType);
            Object rememberedValue4 = composer.P();
            if (searchTypeChanged || rememberedValue4 == composerEmptyValue) {
                rememberedValue4 = new xw5(navController, this.$onPickSearchType, 1);
                composer.n0(rememberedValue4);
            }
            rh2 onSearchTypeClick = (rh2) rememberedValue4;
            t34 searchTypeBase = g86.k(base, buttonHeight);
            boolean searchTypeFocusChanged = composer.j(navController);
            Object rememberedValue5 = composer.P();
            if (searchTypeFocusChanged || rememberedValue5 == composerEmptyValue) {
                rememberedValue5 = new ky3(navController, 2);
                composer.n0(rememberedValue5);
            }
            t34 searchTypeModifier = de2.d(mt.K(searchTypeBase, (th2) rememberedValue5), "search-type", null, composer, 48, 2);
            MaterialIcon searchTypeIcon = MaterialIcon.SEARCH;
            IconButtons.renderIcon(this.$searchHintPrimary, onSearchTypeClick, (Modifier2) searchTypeModifier, searchTypeIcon, composer);
            boolean sourcesChanged = composer.j(navController) | composer.h(this.$onPickSearchType);
            Object rememberedValue6 = composer.P();
            if (sourcesChanged || rememberedValue6 == composerEmptyValue) {
                rememberedValue6 = new xw5(navController, this.$onPickSearchType, 2);
                composer.n0(rememberedValue6);
            }
            rh2 onSourcesClick = (rh2) rememberedValue6;
            t34 sourcesBase = g86.k(base, buttonHeight);
            boolean sourcesFocusChanged = composer.j(navController);
            Object rememberedValue7 = composer.P();
            if (sourcesFocusChanged || rememberedValue7 == composerEmptyValue) {
                rememberedValue7 = new ky3(navController, 3);
                composer.n0(rememberedValue7);
            }
            t34 sourcesModifier = de2.d(mt.K(sourcesBase, (th2) rememberedValue7), "sources", null, composer, 48, 2);
            MaterialIcon sourcesIcon = MaterialIcon.SERVER;
            IconButtons.renderIcon(this.$searchHintLabel, onSourcesClick, (Modifier2) sourcesModifier, sourcesIcon, composer);
            // These two pair with the buttons and header openings, so the content block lands in
            // the outer node.
            composer.s(true);
            composer.s(true);
            // yw5 captures twelve values, among them uiState and navController, and cm0.W wraps it
            // with key 544401402; sizeModifier here carries no header padding.
            y10.h(sizeModifier, null, false, cm0.W(544401402, new yw5(this.$fabElevation, this.$searchState, this.$isCompatMode, this.$posterScalePercent, this.$mediaDetailState, this.$playbackResumeState, this.$viewModel, navController, uiState, this.$onCloseSearchPicker, this.$searchFocusTag, this.$pagerState), composer), composer, 3078, 6);
            // The extra element is added only while uiState.keyword is empty. Its height is 20f minus
            // Dimens.H1, so it shrinks to nothing or less if Dimens.H1 reaches 20.
            if (uiState.keyword.length() == 0) {
                // Each branch here has its own key too: -1939591433 when the element is added and
                // 2275954 when it is not, both closed by the composer.s(false) below.
                composer.d0(-1939591433);
                // For example, a Dimens.H1 of 8 gives a height of 12f through g86.e.
                b85.b(composer, g86.e(base, 20.0f - Dimens.H1));
            } else {
                composer.d0(2275954);
            }
            composer.s(false);
            // Pairs with the outer node's opening, the first of the three.
            composer.s(true);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
