/*
 * Builds the playback detail screen from functions that each take a composer and reuse values read
 * back from it unless an input check returns true. DetailSourcesScreen is the hub: it collects the
 * view model's flows, keeps many per-item holders that are mostly replaced whenever item differs,
 * and derives source rows, a focus key, resume data and the season page before handing everything
 * to SourcesScreenContent. PlayerBackdrop, PlayerStatePanel, SourceTabBar and SectionErrorRow each
 * draw one piece of the screen. The remaining helpers mutate the shared d94 and Holder values:
 * sheet navigation writes activeSheet last, after the focus and version fields, and the collapse
 * helpers bump generations and counters before launching new tasks.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import unnamed.ValueHolder2 as Holder

/**
 * Holds only immutable fields; all changing state lives in the d94, Holder, sm4 and sx5 values
 * passed into its methods or in values read back from the composer.
 */
object PlayerRenderModels {
    /**
     * Handed to qd3.b exactly once, when DetailSourcesScreen builds its main listState; the two
     * floats are passed on unchanged.
     */
    @JvmField
    val LIST_PREFETCH_WINDOW = BooleanHolder(1.5f, 2.0f)

    /**
     * Each pair maps an identifier string to a short upper-case label, in the fixed order written
     * here.
     */
    @JvmField
    val KERNEL_OPTIONS = listOf(
        "exoPlayer" to "EXO",
        "mpv" to "MPV",
    )

    /**
     * Sheet ids that SourceTabBar sends to the SimpleSheet branch, alongside its own five literal
     * ids; activeSheet holds these same strings while the source sheets are open, and
     * handleSheetBack routes between them.
     */
    @JvmField
    val DIRECT_TAB_IDS: Set<String> = setOf(
        "source-videos",
        "source-actions",
        "source-routes",
        "source-match",
    )

    /**
     * Returns a width that fits the widest text the label can show plus its icon and padding, and
     * never goes below Dimens.labelMinWidth. Both picked labels are measured with labelStyle and
     * versionLabel with valueStyle. The larger pixel width goes through density.O, then the icon
     * size, the gap and twice the horizontal padding are added. With made-up sizes, a converted
     * text width of 60, an icon of 20, a gap of 8 and padding of 12 give 12 * 2 + 88 = 112, and a
     * minimum of 120 would then win.
     */
    @JvmStatic
    fun measureLabelWidth(
        versionLabel: String,
        composer: bj2,
    ): Float {
        val textMeasurer = jc5.B(composer)
        val labelStyle = (composer.l(a47.a) as z37).n
        val valueStyle = xc0.b(composer)
        val density = composer.l(pu0.h) as he1
        // Both labels are measured so the result is the wider of the two; switching between them
        // at run time leaves the width unchanged.
        val labels: List<String> = listOf(
            LocalizedStrings.stringResource("\u64ad\u653e", "Play", composer),
            LocalizedStrings.stringResource("\u7ee7\u7eed", "Continue", composer),
        )
        // Every input is run through composer.h and the results are combined with the bitwise or.
        // A true from any one of them forces a recompute, and all six calls run rather than
        // stopping at the first true.
        val changed = composer.h(labels) or composer.h(versionLabel) or composer.h(labelStyle) or
            composer.h(valueStyle) or composer.h(density) or composer.h(textMeasurer)
        var cached = composer.P()
        // The value from composer.P() is reused unless an input check returned true or the value
        // is the pt0.a marker.
        if (changed || cached === pt0.a) {
            // Each measurement's pixel width is taken from the high 32 bits of its packed c value;
            // maxOf needs a non-empty list, and labels always holds two entries.
            val labelWidth = labels.maxOf { label ->
                (mp6.a(textMeasurer, label, labelStyle, 996).c shr 32).toInt()
            }
            // A blank versionLabel contributes 0, so in that case only the two fixed labels decide
            // the width.
            val actualWidth = if (!versionLabel.isBlank())
                (mp6.a(textMeasurer, versionLabel, valueStyle, 996).c shr 32).toInt()
            else
                0
            // Only the larger text width is converted by density.O; the icon size and gap are
            // added after conversion, in the same units as the other Dimens values.
            val contentWidth = density.O(Math.max(labelWidth, actualWidth)) + Dimens.labelIconSize + Dimens.labelIconGap
            val totalWidth = Dimens.labelHorizontalPadding * 2.0f + contentWidth
            val measured = rr1(totalWidth)
            val minimum = rr1(Dimens.labelMinWidth)
            // Clamps from below through rr1.compareTo: a measured width smaller than the minimum
            // is replaced by the minimum, and equal or larger widths are kept.
            val width = if (measured.compareTo(minimum) < 0) minimum else measured
            // The chosen width is unwrapped through k and wrapped again in a fresh rr1 before
            // going to n0; the return below unwraps k from whichever value ends up in cached.
            cached = rr1(width.k)
            composer.n0(cached)
        }
        return (cached as rr1).k
    }

    /**
     * Draws the detail background for an entry from three parts: artwork loaded by BackdropLoader
     * into a holder, a tone produced by z76.a from the backdrop's toneColor, and a blur amount
     * driven between 0 and 1. With no entry, a fallback BackdropState built from the theme
     * background is used instead of the loaded holder. blurDisabled is a function, and it is
     * invoked on every pass that takes the main branch.
     */
    @JvmStatic
    fun PlayerBackdrop(
        origin: MediaOrigin,
        entry: SourcePlaybackEntry?,
        blurDisabled: rh2,
        composer: bj2,
        changedFlags: Int,
    ) {
        composer.e0(-152437078)
        // Each argument adds one bit to its own three-bit group: origin 4 or 2, entry 32 or 16,
        // blurDisabled 256 or 128. The bit depends on whether composer.h or composer.j returns
        // true, and the caller's changedFlags are or-ed in as well.
        val dirty = changedFlags or (if (composer.h(origin)) 4 else 2) or
            (if (composer.j(entry)) 32 else 16) or (if (composer.j(blurDisabled)) 256 else 128)
        // 0x93 keeps bit 0 and the three false bits 2, 16 and 128, so the second argument to U is
        // false only when bit 0 is clear and all three checks came out false. Example: with only
        // entry differing, the masked value is 2 + 128 = 130, not 146, so the argument is true.
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            composer.b0(-463140365, origin)
            val backgroundColor = (composer.l(AppColorsLocal.local) as AppColors).background()
            val context = composer.l(ad.b) as Context
            val loader = composer.l(ArtworkLoaderLocal.local) as ArtworkLoader
            val lowEffects = composer.l(xc0.e) as Boolean
            // artworkFor receives null as its second argument; its result becomes one of the load
            // keys and an input to BackdropLoader below.
            val artwork = BackdropUi.artworkFor(entry, null)
            val loaderChanged = composer.h(loader)
            var loadedSlot = composer.P()
            val empty = pt0.a
            // The loaded-state holder is replaced only when the loader differs or the pt0.a marker
            // is read back. A change of background colour alone keeps whatever artwork was already
            // loaded into it.
            if (loaderChanged || loadedSlot === empty) {
                loadedSlot = rc5.D(BackdropState(null, null, backgroundColor, 11))
                composer.n0(loadedSlot)
            }
            val loadedState = loadedSlot as d94
            val colorChanged = composer.g(backgroundColor)
            var fallbackSlot = composer.P()
            // The fallback is rebuilt whenever the background colour differs, so the no-entry view
            // follows colour changes even though the loaded holder does not.
            if (colorChanged || fallbackSlot === empty) {
                val fallback = BackdropState(null, null, backgroundColor, 11)
                composer.n0(fallback)
                fallbackSlot = fallback
            }
            val fallbackState = fallbackSlot as BackdropState
            val currentEntry = rc5.J(entry, composer)
            // The keys use entry?.id rather than the entry itself, so two entries that share an id
            // give equal key arrays; the background colour is wrapped in ol0 to fit the Any?
            // array.
            val loadKeys = arrayOf<Any?>(entry?.id, artwork, loader, lowEffects, ol0(backgroundColor))
            val loadChanged = composer.h(currentEntry) or composer.h(loadedState) or composer.g(backgroundColor) or
                composer.j(artwork) or composer.j(loader) or composer.j(context) or composer.i(lowEffects)
            var loadSlot = composer.P()
            // BackdropLoader receives loadedState, the same holder that is read below when entry
            // is non-null, plus every input it uses. It is recreated when any of the seven checks
            // returns true.
            if (loadChanged || loadSlot === empty) {
                loadSlot = BackdropLoader(currentEntry, backgroundColor, artwork, loader, context, lowEffects, loadedState, null)
                composer.n0(loadSlot)
            }
            kv3.n(loadKeys, loadSlot as hi2, composer)
            // A null entry always selects fallbackState, so a loaded holder left over from an
            // earlier entry is not used once the entry goes away.
            val backdrop = if (entry != null) loadedState.value as BackdropState else fallbackState
            composer.s(false)
            // The tone passed on is the result of z76.a for backdrop.toneColor under the
            // home-page-tone label, not toneColor itself.
            val overlayTone = z76.a(backdrop.toneColor, a27.d(), "home-page-tone", composer, 384, 8)
            // blurDisabled is invoked here: a true result gives the target 0.0 and a false result
            // gives 1.0, under the label detail-backdrop-blur.
            val blurProgress = wh.b(
                if (blurDisabled.b() as Boolean) 0.0f else 1.0f,
                a27.b(),
                "detail-backdrop-blur",
                composer,
                3072,
                20,
            )
            val drawable: Drawable? = backdrop.drawable
            val toneChanged = composer.h(overlayTone)
            var toneSlot = composer.P()
            // The tone provider wraps the current overlayTone and is rebuilt only when
            // composer.h(overlayTone) is true; the blur provider below follows the same rule for
            // blurProgress.
            if (toneChanged || toneSlot === empty) {
                toneSlot = DetailLambdas(0, overlayTone)
                composer.n0(toneSlot)
            }
            val toneProvider = toneSlot as rh2
            val fillModifier = g86.c(q34.b, 1.0f)
            val blurChanged = composer.h(blurProgress)
            var blurSlot = composer.P()
            if (blurChanged || blurSlot === empty) {
                blurSlot = SharedStateLambdas(blurProgress, 5)
                composer.n0(blurSlot)
            }
            // Backdrop receives the drawable, which is null for the fallback state and for a
            // BackdropState without one, together with the two providers rather than the raw
            // values.
            BackdropUi.Backdrop(drawable, toneProvider, fillModifier, blurSlot as rh2, composer, 3456)
        } else {
            composer.X()
        }
        // After either branch, when v() returns a scope, a RestartLambdas is put into scope.d. It
        // holds the same three arguments and the original changedFlags rather than dirty.
        val scope = composer.v()
        if (scope != null) {
            scope.d = RestartLambdas(origin, entry, blurDisabled, changedFlags, 10)
        }
    }

    /**
     * Chooses one of three layouts for content from two flags. Loading and preparing together wrap
     * content with contentHorizontalPadding through rc5.o, and loading alone centres it with
     * SheetScaffolds.CenteredContent. Any other combination lays content out through jm0.a using
     * sectionSpacing, so isPreparing without isLoading also takes this third layout.
     */
    @JvmStatic
    fun PlayerStatePanel(
        isLoading: Boolean,
        isPreparing: Boolean,
        content: bs0,
        composer: bj2,
        changedFlags: Int,
    ) {
        composer.e0(938699512)
        // isLoading adds 4 or 2 and isPreparing adds 32 or 16, and content is not checked. The
        // 0x93 mask below therefore reads these two groups, bit 0 and a 128 bit that only
        // changedFlags can supply.
        val dirty = (if (composer.i(isLoading)) 4 else 2) or changedFlags or (if (composer.i(isPreparing)) 32 else 16)
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            // The combined case must be tested first; testing isLoading alone first would catch
            // both cases, and the padded layout would never be chosen.
            if (isLoading && isPreparing) {
                composer.d0(265269354)
                rc5.o(Dimens.contentHorizontalPadding, cm0.W(-344230560, ContentWrapperLambdas(content, 1), composer), composer, 48)
                composer.s(false)
            } else if (isLoading) {
                composer.d0(147114942)
                SheetScaffolds.CenteredContent(null, null, content, composer, 384, 3)
                composer.s(false)
            } else {
                // This branch covers neither flag set, or only isPreparing. The measure policy is
                // built from sectionSpacing and ta.x, then the policy, locals map, key hash and
                // modifier are applied in that order before content runs.
                composer.d0(147116535)
                val spacing = Dimens.sectionSpacing
                val measurePolicy = jm0.a(nl(spacing, true, ob(27)), ta.x, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.n()
                val modifier = zn0.O(composer, q34.b)
                composer.g0()
                if (composer.S) {
                    composer.m(u93.d0)
                } else {
                    composer.q0()
                }
                rc5.L(ta.N, composer, measurePolicy)
                rc5.L(ta.M, composer, localMap)
                rc5.L(ta.O, composer, compositeKeyHash)
                rc5.I(composer)
                rc5.L(ta.L, composer, modifier)
                // content is invoked with lm0.a and the literal 54 only after all four properties
                // have been applied.
                content.e(lm0.a, composer, 54)
                composer.s(true)
                composer.s(false)
            }
        } else {
            composer.X()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = StatePanelRestart(isLoading, isPreparing, content, changedFlags)
        }
    }

    /**
     * Wraps a sheet's content and actions in one of two scaffolds chosen by activeTabId. Ids in
     * the five-entry literal set or in DIRECT_TAB_IDS get SheetScaffolds.SimpleSheet, with content
     * and actions combined into one body. Every other id gets TitledSheet with a header built from
     * subtitle and onDismiss, so subtitle has no effect for the direct ids.
     */
    @JvmStatic
    fun SourceTabBar(
        activeTabId: String,
        title: String,
        onDismiss: rh2,
        subtitle: String,
        content: bs0,
        actions: bs0,
        composer: bj2,
        changedFlags: Int,
    ) {
        composer.e0(203930223)
        // Four arguments are tracked, each in a three-bit group: activeTabId 4/2, title 32/16,
        // onDismiss 256/128 and subtitle 2048/1024. content and actions add no bits of their own.
        val dirty = changedFlags or (if (composer.h(activeTabId)) 4 else 2) or (if (composer.h(title)) 32 else 16) or
            (if (composer.j(onDismiss)) 256 else 128) or (if (composer.h(subtitle)) 2048 else 1024)
        // 0x12493 is 74899, made of bit 0, the four false bits 2, 16, 128 and 1024, and 8192 and
        // 65536, which only changedFlags can set. The second argument to U is false only when bit
        // 0 is clear, all four checks were false and the caller supplied both higher bits.
        if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
            // Membership is tested against a fresh literal set and then DIRECT_TAB_IDS, and an id
            // in neither picks the titled layout. Example: "audio" goes to SimpleSheet, while an
            // id such as "details" goes to TitledSheet.
            if (!setOf("versions", "audio", "subtitle", "subscription", "kernel").contains(activeTabId) &&
                !DIRECT_TAB_IDS.contains(activeTabId)
            ) {
                composer.d0(-1591536297)
                val header = cm0.W(-794013003, HeaderLambdas(subtitle, onDismiss, 1), composer)
                // Shifting by 3 moves title's bits 16/32 down to 2/4 and onDismiss's bits 128/256
                // down to 16/32. Masking with 0xe and 0x70 then forwards them as the first two
                // groups, matching title and onDismiss as the first two arguments.
                val shifted = dirty shr 3
                SheetScaffolds.TitledSheet(
                    title, onDismiss, header, true, null, null, null, 0.0f, null, 0.0f, 0.0f, false, content, actions, composer,
                    (shifted and 0xe) or 0xd80 or (shifted and 0x70), 3456, 4080,
                )
                composer.s(false)
            } else {
                composer.d0(-1591541466)
                // content and actions are combined by PairContentLambdas into the single body
                // argument passed to SimpleSheet.
                val body = cm0.W(2006125034, PairContentLambdas(8, content, actions), composer)
                val shifted = dirty shr 3
                // The same shift by 3 forwards title's and onDismiss's bits as the first two
                // groups of SimpleSheet.
                SheetScaffolds.SimpleSheet(title, onDismiss, null, body, composer, (shifted and 0xe) or 0xc00 or (shifted and 0x70), 4)
                composer.s(false)
            }
        } else {
            composer.X()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = SourceTabBarRestart(activeTabId, title, onDismiss, subtitle, content, actions, changedFlags)
        }
    }

    /**
     * Shows an error row for one detail section when state.sectionErrors has an entry for
     * sectionKey, and draws nothing otherwise. The row text is a localised section title, a colon,
     * and ErrorUi.message for the error. The retry action is a RetryLambdas over viewModel and
     * sectionKey, and the focus key is "retry:" followed by the section key.
     */
    @JvmStatic
    fun SectionErrorRow(
        sectionKey: String,
        state: SourcesDetailState,
        viewModel: DetailSourcesViewModel,
        composer: bj2,
        changedFlags: Int,
    ) {
        composer.e0(2146746181)
        // sectionKey's own check runs only when both bits of 0x6 in changedFlags are clear; if the
        // caller already set either bit, changedFlags is used as it is. Example: changedFlags of 4
        // gives 4 and 6 = 4, so composer.h(sectionKey) is skipped and the 4 stands.
        val dirty = (if ((changedFlags and 6) == 0) changedFlags or (if (composer.h(sectionKey)) 4 else 2) else changedFlags) or
            (if (composer.j(state)) 32 else 16) or (if (composer.j(viewModel)) 256 else 128)
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            // The lookup is cast to LoadError?; a missing key gives null and takes the early exit.
            val error = state.sectionErrors.get(sectionKey) as LoadError?
            if (error == null) {
                // The early return skips the restart registration at the end of the function, so
                // it is done here instead, with 0 as the last argument where the normal path uses
                // 1.
                val scope = composer.v()
                if (scope != null) {
                    scope.d = SectionErrorRestart(sectionKey, state, viewModel, changedFlags, 0)
                }
                return
            }
            val sectionTitle: String
            // Known keys map to their own pair of texts through AppStrings.pick, and any other key
            // gets the generic unable-to-load title.
            when (sectionKey) {
                "selection" -> {
                    composer.d0(1438790977)
                    sectionTitle = LocalizedStrings.stringResource("\u6240\u9009\u8d44\u6e90", "Selected source", composer)
                    composer.s(false)
                }
                "nextUp" -> {
                    composer.d0(1438795203)
                    sectionTitle = LocalizedStrings.stringResource("\u7eed\u64ad\u4fe1\u606f", "Continue watching", composer)
                    composer.s(false)
                }
                "episodes" -> {
                    composer.d0(1438793912)
                    sectionTitle = LocalizedStrings.stringResource("\u5355\u96c6", "Episodes", composer)
                    composer.s(false)
                }
                "metadata" -> {
                    composer.d0(1438783496)
                    sectionTitle = LocalizedStrings.stringResource("\u8865\u5145\u4fe1\u606f", "Additional information", composer)
                    composer.s(false)
                }
                "episodeMetadata" -> {
                    composer.d0(1438785575)
                    sectionTitle = LocalizedStrings.stringResource("\u5355\u96c6\u8865\u5145\u4fe1\u606f", "Episode information", composer)
                    composer.s(false)
                }
                "related" -> {
                    composer.d0(1438789344)
                    sectionTitle = LocalizedStrings.stringResource("\u76f8\u4f3c\u4f5c\u54c1", "Similar titles", composer)
                    composer.s(false)
                }
                "collections" -> {
                    composer.d0(1438787497)
                    sectionTitle = LocalizedStrings.stringResource("\u63a8\u8350\u5408\u96c6", "Recommended collections", composer)
                    composer.s(false)
                }
                "seasons" -> {
                    composer.d0(1438792568)
                    sectionTitle = LocalizedStrings.stringResource("\u5b63\u5217\u8868", "Seasons", composer)
                    composer.s(false)
                }
                else -> {
                    composer.d0(1438796704)
                    sectionTitle = LocalizedStrings.stringResource("\u52a0\u8f7d\u5931\u8d25", "Unable to load", composer)
                    composer.s(false)
                }
            }
            // Example: the key "episodes" with the English texts gives "Episodes: " followed by
            // whatever ErrorUi.message returns for the error.
            val message = sectionTitle + ": " + ErrorUi.message(error, composer)
            val retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer)
            // The result is 1 when viewModel's group (0x380) equals 256, when
            // composer.j(viewModel) is true, or when sectionKey's group (0xe) equals 4. Because of
            // the &&, composer.j is called only when the bits do not already say 256.
            val retryChanged = (if ((dirty and 0x380) != 256 && !composer.j(viewModel)) 0 else 1) or
                (if ((dirty and 0xe) != 4) 0 else 1)
            var retrySlot = composer.P()
            // The retry lambda captures both viewModel and sectionKey, so it is rebuilt when
            // either differs; otherwise the value from composer.P() is reused.
            if (retryChanged != 0 || retrySlot === pt0.a) {
                retrySlot = RetryLambdas(7, viewModel, sectionKey)
                composer.n0(retrySlot)
            }
            val onRetry = retrySlot as rh2
            val padding = Dimens.contentHorizontalPadding
            val base = q34.b
            // kv3.k0 gets the base modifier, a literal 58.0f and contentHorizontalPadding; the
            // focus-key modifier is a separate argument built from the same base.
            ErrorUi.ErrorRow(
                message,
                retryLabel,
                onRetry,
                kv3.k0(base, 58.0f, padding),
                TvSupport.focusKeyModifier(base, "retry:" + sectionKey, null, composer, 6, 2),
                composer,
                0,
                0,
            )
        } else {
            composer.X()
        }
        // Reached only on the normal path; "?: return" ends the function when v() gives null.
        val scope = composer.v() ?: return
        scope.d = SectionErrorRestart(sectionKey, state, viewModel, changedFlags, 1)
    }

    /**
     * Top-level detail screen. It turns the view model's flows into state and picks the item to
     * display. It then derives source rows, resume data, the season page, the label width and the
     * key that should take focus, starts several keyed effect tasks, and composes
     * SourcesScreenContent with all of it. Most holders are keyed on item alone, so moving to
     * another item resets sheets, focus, collapse state and caches. favoritesOpen, the coroutine
     * scope and the init lambdas are created once and survive item changes.
     */
    @JvmStatic
    fun DetailSourcesScreen(
        viewModel: DetailSourcesViewModel,
        item: MediaItem,
        navigator: DetailNavigator,
        onPlay: hi2,
        onOpenItem: th2,
        onOpenPerson: th2,
        onBack: rh2,
        onOpenLink: th2,
        knownItems: List<*>,
        composer: bj2,
        changedFlags: Int,
    ) {
        composer.e0(371434871)
        // Nine arguments are tracked, three bits each from bit 1 upwards: viewModel 4/2, item
        // 32/16, navigator 256/128, onPlay 2048/1024, onOpenItem 16384/8192, onOpenPerson
        // 131072/65536, onBack 1048576/524288, onOpenLink 8388608/4194304, and knownItems
        // 67108864/33554432.
        val dirty = changedFlags or (if (composer.j(viewModel)) 4 else 2) or (if (composer.j(item)) 32 else 16) or
            (if (composer.j(navigator)) 256 else 128) or (if (composer.j(onPlay)) 2048 else 1024) or
            (if (composer.j(onOpenItem)) 16384 else 8192) or (if (composer.j(onOpenPerson)) 131072 else 65536) or
            (if (composer.j(onBack)) 1048576 else 524288) or (if (composer.j(onOpenLink)) 8388608 else 4194304) or
            (if (composer.h(knownItems)) 67108864 else 33554432)
        // 0x2492493 is bit 0 plus the nine false bits, which sum to 38347922. The argument to U is
        // therefore false only when bit 0 is clear and every one of the nine checks returned
        // false.
        if (composer.U(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            val prefs = composer.l(PrefsLocals.localPrefs()) as DetailPrefs
            val openUrl = composer.l(NavigationLocals.localOpenUrl) as th2
            // vmFlags is viewModel's group, and 4 is its true bit; it is tested repeatedly below
            // before any fresh composer call.
            val vmFlags = dirty and 0xe
            // h(viewModel) reads a slot, so it runs on every pass (not only when vmFlags is not 4), keeping the slots in step.
            val vmChanged = if ((vmFlags == 4) or composer.h(viewModel)) 1 else 0
            // itemsFlags isolates knownItems' group, whose true bit is 67108864.
            val itemsFlags = dirty and 0xe000000
            val itemsFlowChanged = vmChanged or (if (itemsFlags != 67108864) 0 else 1)
            var itemsFlowSlot = composer.P()
            val empty = pt0.a
            // The flow is rebuilt when viewModel or knownItems differ, because itemsFlow is called
            // with knownItems.
            if (itemsFlowChanged != 0 || itemsFlowSlot === empty) {
                itemsFlowSlot = viewModel.itemsFlow(knownItems)
                composer.n0(itemsFlowSlot)
            }
            // knownItems doubles as the initial value. Shifting dirty right by 21 moves
            // knownItems' bits 33554432/67108864 down to 16/32, and 0x70 forwards them as the
            // second group, matching knownItems' position in this call.
            val itemsState = nl0.p(itemsFlowSlot as jb2, knownItems, composer, (dirty shr 21) and 0x70)
            // savedKey is keyed on DetailKeys.keyOf(item) rather than on item itself. Its
            // initialiser is created once, because its slot is checked only against empty.
            val savedKeyKeys = arrayOf<Any?>(DetailKeys.keyOf(item))
            var savedKeyInit = composer.P()
            if (savedKeyInit === empty) {
                savedKeyInit = SaveableInitLambdas(19)
                composer.n0(savedKeyInit)
            }
            val savedKey = id5.V(savedKeyKeys, savedKeyInit as rh2, composer, 48) as d94
            // The map starts from knownItems keyed by DetailKeys.keyOf and is rebuilt when item or
            // knownItems differ. Between rebuilds, the loop below changes it in place.
            val itemsMapChanged = composer.h(item) or (itemsFlags == 67108864)
            var itemsMapSlot = composer.P()
            if (itemsMapChanged || itemsMapSlot === empty) {
                itemsMapSlot = (knownItems as List<MediaItem>).associateBy { DetailKeys.keyOf(it) }.toMutableMap()
                composer.n0(itemsMapSlot)
            }
            val itemsByKey = itemsMapSlot as MutableMap<Any?, Any?>
            // Every pass writes the currently loaded items into the map. A loaded item replaces a
            // known one with the same key, and items loaded earlier stay even when a later list
            // drops them.
            for (loaded in itemsState.value as List<MediaItem>) {
                itemsByKey[DetailKeys.keyOf(loaded)] = loaded
            }
            // displayedItem is the item stored under the saved key when the map has one, and item
            // otherwise. Example: a saved key missing from both knownItems and the loaded items
            // falls back to item.
            val restoredKey = savedKeyOf(savedKey)
            var displayedItem: MediaItem? = null
            if (restoredKey != null) {
                displayedItem = itemsByKey[restoredKey] as MediaItem?
            }
            if (displayedItem == null) {
                displayedItem = item
            }
            // The display effect is rebuilt when viewModel or displayedItem differ, and kv3.k also
            // receives displayedItem.
            val displayChanged = ((vmFlags == 4) or composer.j(viewModel)) or composer.j(displayedItem)
            var displaySlot = composer.P()
            if (displayChanged || displaySlot === empty) {
                displaySlot = EffectTasks(viewModel, displayedItem, null, 10)
                composer.n0(displaySlot)
            }
            kv3.k(displaySlot as hi2, composer, displayedItem)
            // Five flows are read through nl0.r on every pass; the *Of helpers at the end of the
            // object cast their values, so each flow must carry the type its cast expects.
            val detailState = nl0.r(viewModel.detailState(), composer, 0)
            val sourcesState = nl0.r(viewModel.sourceStore().allSources, composer, 0)
            val snapshotState = nl0.r(viewModel.uiSnapshot(), composer, 0)
            val extraState = nl0.r(viewModel.extraState(), composer, 0)
            val playerState = nl0.r(viewModel.playerStatus(), composer, 0)
            // From here on, most holders have composer.h(item) as their only check, so each starts
            // over at null or false when item differs.
            val activeSheetChanged = composer.h(item)
            var activeSheetSlot = composer.P()
            if (activeSheetChanged || activeSheetSlot === empty) {
                activeSheetSlot = rc5.D(null)
                composer.n0(activeSheetSlot)
            }
            val activeSheet = activeSheetSlot as d94
            // favoritesOpen is checked only against empty, so unlike the item-keyed holders it
            // keeps its value across item changes.
            var favoritesOpenSlot = composer.P()
            if (favoritesOpenSlot === empty) {
                favoritesOpenSlot = rc5.D(false)
                composer.n0(favoritesOpenSlot)
            }
            val favoritesOpen = favoritesOpenSlot as d94
            val focusedSourceChanged = composer.h(item)
            var focusedSourceSlot = composer.P()
            if (focusedSourceChanged || focusedSourceSlot === empty) {
                focusedSourceSlot = rc5.D(null)
                composer.n0(focusedSourceSlot)
            }
            val focusedSourceId = focusedSourceSlot as d94
            val selectedVersionChanged = composer.h(item)
            var selectedVersionSlot = composer.P()
            if (selectedVersionChanged || selectedVersionSlot === empty) {
                selectedVersionSlot = rc5.D(null)
                composer.n0(selectedVersionSlot)
            }
            val selectedVersion = selectedVersionSlot as d94
            val optionsExpandedChanged = composer.h(item)
            var optionsExpandedSlot = composer.P()
            if (optionsExpandedChanged || optionsExpandedSlot === empty) {
                optionsExpandedSlot = rc5.D(false)
                composer.n0(optionsExpandedSlot)
            }
            val optionsExpanded = optionsExpandedSlot as d94
            val sheetRestoredChanged = composer.h(item)
            var sheetRestoredSlot = composer.P()
            if (sheetRestoredChanged || sheetRestoredSlot === empty) {
                sheetRestoredSlot = rc5.D(false)
                composer.n0(sheetRestoredSlot)
            }
            val sheetRestored = sheetRestoredSlot as d94
            // The scope from kv3.U is created on the first pass only and is passed to
            // SourcesScreenContent.
            var scopeSlot = composer.P()
            if (scopeSlot === empty) {
                scopeSlot = kv3.U(composer)
                composer.n0(scopeSlot)
            }
            val scope = scopeSlot as g11
            // pendingJob holds a d53 or null; cancelPendingJob calls g(null) on that job and
            // clears the holder together with a d94.
            val pendingJobChanged = composer.h(item)
            var pendingJobSlot = composer.P()
            if (pendingJobChanged || pendingJobSlot === empty) {
                pendingJobSlot = Holder(null)
                composer.n0(pendingJobSlot)
            }
            val pendingJob = pendingJobSlot as Holder
            val focusTargetChanged = composer.h(item)
            var focusTargetSlot = composer.P()
            if (focusTargetChanged || focusTargetSlot === empty) {
                focusTargetSlot = rc5.D(null)
                composer.n0(focusTargetSlot)
            }
            val focusTarget = focusTargetSlot as d94
            val focusRequestChanged = composer.h(item)
            var focusRequestSlot = composer.P()
            if (focusRequestChanged || focusRequestSlot === empty) {
                focusRequestSlot = Holder(null)
                composer.n0(focusRequestSlot)
            }
            val focusRequestJob = focusRequestSlot as Holder
            // The status task is keyed on the snapshot token and the player phase. It is rebuilt
            // whenever activeSheet, the snapshot or player state, sheetRestored or viewModel
            // differ.
            val snapshotToken = snapshotOf(snapshotState).token()
            val phase = playerStatusOf(playerState).phase
            val statusChanged = composer.h(activeSheet) or composer.h(snapshotState) or composer.h(playerState) or
                ((vmFlags == 4) or composer.j(viewModel)) or composer.h(sheetRestored)
            var statusSlot = composer.P()
            if (statusChanged || statusSlot === empty) {
                statusSlot = StatusSyncTask(viewModel, activeSheet, snapshotState, playerState, sheetRestored, null, 1)
                composer.n0(statusSlot)
            }
            kv3.l(snapshotToken, phase, statusSlot as hi2, composer)
            val activeSheetId = activeSheetOf(activeSheet)
            // The dismiss lambda runs through kv3.f keyed on the active sheet id, and is rebuilt
            // when activeSheet or viewModel differ.
            val dismissChanged = composer.h(activeSheet) or ((vmFlags == 4) or composer.j(viewModel))
            var dismissSlot = composer.P()
            if (dismissChanged || dismissSlot === empty) {
                dismissSlot = SheetDismissLambdas(23, activeSheet, viewModel)
                composer.n0(dismissSlot)
            }
            kv3.f(activeSheetId, dismissSlot as th2, composer)
            // continueEntry is recomputed only when the current entry, the next entry or prefs
            // differ; any other DetailState change reuses the earlier result.
            val currentEntry = detailStateOf(detailState).currentEntry()
            val nextEntry = detailStateOf(detailState).nextEntry()
            val statePrefs = detailStateOf(detailState).prefs
            val continueChanged = composer.h(currentEntry) or composer.h(nextEntry) or composer.h(statePrefs)
            var continueSlot = composer.P()
            if (continueChanged || continueSlot === empty) {
                continueSlot = DetailSelectors.continueEntry(detailStateOf(detailState))
                composer.n0(continueSlot)
            }
            // The stillLoading value that follows is true while the state is loading or has no
            // item yet, and it is one of the layout keys further down.
            val continueEntry = continueSlot as SourcePlaybackEntry?
            val stillLoading = detailStateOf(detailState).loading || detailStateOf(detailState).item == null
            val activeEntry = DetailSelectors.activeEntry(detailStateOf(detailState))
            // activeStream is the first stream whose key equals selectedStreamKey. It is null when
            // there is no active entry, no streams, or no match.
            val activeStream = activeEntry?.streams()?.firstOrNull { stream ->
                (stream as StreamOption).key() == detailStateOf(detailState).selectedStreamKey
            } as StreamOption?
            val seasonList = detailStateOf(detailState).seasonList
            val visibleSeasons = detailStateOf(detailState).visibleSeasons()
            val seasonPrefs = detailStateOf(detailState).prefs
            val seasonFilter = detailStateOf(detailState).seasonFilter
            // seasonTabs depends only on the season list, visible seasons, prefs and the season
            // filter; episodeGroups below also depends on the episode list and the selected
            // season.
            val seasonTabsChanged = composer.h(seasonList) or composer.h(visibleSeasons) or composer.h(seasonPrefs) or composer.h(seasonFilter)
            var seasonTabsSlot = composer.P()
            if (seasonTabsChanged || seasonTabsSlot === empty) {
                seasonTabsSlot = DetailSelectors.seasonTabs(detailStateOf(detailState))
                composer.n0(seasonTabsSlot)
            }
            val seasonTabs = seasonTabsSlot as List<*>
            val episodeList = detailStateOf(detailState).episodeList
            val visibleEpisodes = detailStateOf(detailState).visibleEpisodes()
            val episodePrefs = detailStateOf(detailState).prefs
            val episodeFilter = detailStateOf(detailState).seasonFilter
            val selectedSeason = detailStateOf(detailState).selectedSeason()
            val episodeBaseChanged = composer.h(episodeList) or composer.h(visibleEpisodes) or composer.h(episodePrefs)
            val episodeGroupsChanged = composer.h(episodeFilter) or episodeBaseChanged or composer.h(selectedSeason)
            var episodeGroupsSlot = composer.P()
            if (episodeGroupsChanged || episodeGroupsSlot === empty) {
                episodeGroupsSlot = DetailSelectors.episodeGroups(detailStateOf(detailState))
                composer.n0(episodeGroupsSlot)
            }
            val episodeGroups = episodeGroupsSlot as List<*>
            // measuredSections starts as an empty LinkedHashMap and is replaced with a new one
            // when item or displayedItem differ.
            val measuredChanged = composer.h(item) or composer.h(displayedItem)
            var measuredSlot = composer.P()
            if (measuredChanged || measuredSlot === empty) {
                measuredSlot = LinkedHashMap<Any?, Any?>()
                composer.n0(measuredSlot)
            }
            val measuredSections = measuredSlot as MutableMap<*, *>
            val entryCacheChanged = composer.h(item)
            var entryCacheSlot = composer.P()
            if (entryCacheChanged || entryCacheSlot === empty) {
                entryCacheSlot = Holder(null)
                composer.n0(entryCacheSlot)
            }
            val entryCache = entryCacheSlot as Holder
            // While the previous entry is kept, the cached one is shown instead of the fresh one.
            if (!detailStateOf(detailState).keepPreviousEntry) {
                // entryCache is written only while keepPreviousEntry is false, so it holds the
                // last playbackEntry seen before keeping began. After an item change it is a fresh
                // Holder(null), so keeping straight away shows null.
                entryCache.value = detailStateOf(detailState).playbackEntry
            }
            val shownEntry = if (detailStateOf(detailState).keepPreviousEntry)
                entryCache.value as SourcePlaybackEntry?
            else
                detailStateOf(detailState).playbackEntry
            // shownSource matches shownEntry's remote origin by sourceId. A null entry or an
            // origin that is not a RemoteOrigin leaves originId null, and then no source matches.
            val shownSource = sourcesOf(shownSourceState(sourcesState)).firstOrNull { candidate ->
                val sourceId = (candidate as SourceInfo).sourceId()
                val originId = (shownEntry?.item()?.origin() as? RemoteOrigin)?.sourceId
                originId != null && sourceId == originId
            } as SourceInfo?
            val primaryEntry = detailStateOf(detailState).primaryEntry()
            // Each input to buildSourceRows is read out separately, so the rows are rebuilt only
            // when one of these fifteen values differs.
            val playbackEntry = detailStateOf(detailState).playbackEntry
            val resumeEntryValue = detailStateOf(detailState).resumeEntry
            val sourceList = detailStateOf(detailState).sourceList()
            val sourceGroups = detailStateOf(detailState).sourceGroups()
            val rowsSeason = detailStateOf(detailState).selectedSeason()
            val fallbackEntry = detailStateOf(detailState).fallbackEntry()
            val selectedStreamKey = detailStateOf(detailState).selectedStreamKey
            val hasResumeData = detailStateOf(detailState).hasResumeData
            val reloading = detailStateOf(detailState).isReloading()
            val keepPrevious = detailStateOf(detailState).keepPreviousEntry
            val selectionError = detailStateOf(detailState).sectionErrors.get("selection") as LoadError?
            val episodesError = detailStateOf(detailState).sectionErrors.get("episodes") as LoadError?
            val sourceHistory = detailStateOf(detailState).sourceHistory()
            val allSources = sourcesOf(sourcesState)
            val rowsChanged = composer.h(primaryEntry) or composer.h(playbackEntry) or composer.h(resumeEntryValue) or
                composer.h(sourceList) or composer.h(sourceGroups) or composer.h(rowsSeason) or composer.h(fallbackEntry) or
                composer.h(selectedStreamKey) or composer.i(hasResumeData) or composer.i(reloading) or composer.i(keepPrevious) or
                composer.h(selectionError) or composer.h(episodesError) or composer.h(sourceHistory) or composer.h(allSources)
            var rowsSlot = composer.P()
            if (rowsChanged || rowsSlot === empty) {
                rowsSlot = DetailKeys.buildSourceRows(detailStateOf(detailState), sourcesOf(sourcesState))
                composer.n0(rowsSlot)
            }
            val sourceRows = (rowsSlot as SourceRows).rows()
            // originEntry prefers resumeEntry and falls back to playbackEntry; its remote origin's
            // sourceId goes to SourcesScreenContent as originSourceId.
            var originEntry = detailStateOf(detailState).resumeEntry
            if (originEntry == null) {
                originEntry = detailStateOf(detailState).playbackEntry
            }
            val originSourceId = (originEntry?.item()?.origin() as? RemoteOrigin)?.sourceId
            // In the source-videos sheet only the rows of the focused source are kept, and with no
            // focused source the list is empty; every other sheet sees all rows.
            val visibleRows: List<*> = if (activeSheetOf(activeSheet) == "source-videos") {
                sourceRows.filter { row ->
                    val sourceId = (row as SourceRow).source.sourceId()
                    val focused = focusedSourceIdOf(focusedSourceId)
                    if (focused == null) false else sourceId == focused
                }
            } else {
                sourceRows
            }
            val favoritesState = nl0.r(viewModel.catalog().favorites(), composer, 0)
            val downloadsState = nl0.r(viewModel.downloads(), composer, 0)
            // focusedRow and focusedSource look up the same focused id. The source is taken from
            // the live sources list first, and falls back to the row's own source only when the
            // list lacks it.
            val focusedRow = sourceRows.firstOrNull { row ->
                val sourceId = (row as SourceRow).source.sourceId()
                val focused = focusedSourceIdOf(focusedSourceId)
                focused != null && sourceId == focused
            } as SourceRow?
            var focusedSource = sourcesOf(sourcesState).firstOrNull { source ->
                val sourceId = (source as SourceInfo).sourceId()
                val focused = focusedSourceIdOf(focusedSourceId)
                focused != null && sourceId == focused
            } as SourceInfo?
            if (focusedSource == null) {
                focusedSource = focusedRow?.source
            }
            // Key of the element that should receive focus when the current sheet opens.
            var focusKey = "close"
            // Branches are taken in this order. source-actions uses SourceHelpers.actionFocusKey,
            // but only if a source is focused. source-routes uses "route:" plus the route name,
            // and source-match uses "match:" plus the match type name. source-videos uses the
            // selected version, and any other sheet, or none, uses the preferred row. When no
            // branch assigns a key, focusKey stays "close".
            if (activeSheetOf(activeSheet) == "source-actions") {
                if (focusedSource != null) {
                    focusKey = SourceHelpers.actionFocusKey(focusedRow, focusedSource)
                }
            } else if (activeSheetOf(activeSheet) == "source-routes") {
                focusKey = "route:" + focusedSource?.routeName()
            } else if (activeSheetOf(activeSheet) != "source-match") {
                if (activeSheetOf(activeSheet) == "source-videos") {
                    val versions = ArrayList<VideoVersion>()
                    for (row in visibleRows) {
                        versions.addAll((row as SourceRow).versions())
                    }
                    // The selected version wins, otherwise the first version across the visible
                    // rows is used. Example: rows with versions a and b, with b selected, give
                    // "version:" plus b's key; no versions at all leave "close".
                    var selectedVersionItem = versions.firstOrNull { it.isSelected() }
                    if (selectedVersionItem == null) {
                        selectedVersionItem = versions.firstOrNull()
                    }
                    val versionKey = if (selectedVersionItem != null) "version:" + selectedVersionItem.key() else null
                    if (versionKey != null) {
                        focusKey = versionKey
                    }
                } else {
                    // With no preferred row, the first row with a non-empty link list is used.
                    // With neither, "find-sources" is chosen only if sources were not searched
                    // yet; otherwise "close" remains.
                    var preferredRow = sourceRows.firstOrNull { (it as SourceRow).isPreferred() } as SourceRow?
                    if (preferredRow == null) {
                        preferredRow = sourceRows.firstOrNull { row ->
                            !SourceHelpers.linkList((row as SourceRow).links()).isEmpty()
                        } as SourceRow?
                    }
                    if (preferredRow != null) {
                        focusKey = preferredRow.actionKey()
                    } else if (!detailStateOf(detailState).sourcesSearched) {
                        focusKey = "find-sources"
                    }
                }
            } else {
                focusKey = "match:" + focusedSource?.matchType()?.name
            }
            val relatedSections = detailStateOf(detailState).relatedSections()
            val relatedItems = detailStateOf(detailState).relatedItems
            val showRelated = detailStateOf(detailState).prefs.showRelated
            // relatedRows is rebuilt only when the related sections, the related items or the
            // showRelated pref differ.
            val relatedChanged = composer.h(relatedSections) or composer.h(relatedItems) or composer.i(showRelated)
            var relatedSlot = composer.P()
            if (relatedChanged || relatedSlot === empty) {
                relatedSlot = DetailSelectors.relatedRows(detailStateOf(detailState))
                composer.n0(relatedSlot)
            }
            val relatedRows = relatedSlot as List<*>
            // hasRelated needs showRelated on and at least one related item; relatedRows itself is
            // not consulted.
            val hasRelated = detailStateOf(detailState).prefs.showRelated && !detailStateOf(detailState).relatedItems.isEmpty()
            val tvMode = composer.l(TvSupport.localTvMode) as Boolean
            // sheetsClosed is true only in TV mode with no episode action target, no active sheet
            // and favorites closed; outside TV mode it is always false.
            val sheetsClosed = tvMode && detailStateOf(detailState).episodeActionTarget == null &&
                activeSheetOf(activeSheet) == null && !(favoritesOpen.value as Boolean)
            val currentSheetsClosed = rc5.J(sheetsClosed, composer)
            val imeVisible = ck4.g(composer)
            // The focus restore task captures focusRequestJob and focusTarget, and kv3.h drives it
            // with sheetsClosed, imeVisible and displayedItem as keys.
            val focusRestoreChanged = composer.j(focusRequestJob) or composer.h(focusTarget)
            var focusRestoreSlot = composer.P()
            if (focusRestoreChanged || focusRestoreSlot === empty) {
                focusRestoreSlot = FocusRequestEffect(focusRequestJob, focusTarget)
                composer.n0(focusRestoreSlot)
            }
            kv3.h(sheetsClosed, imeVisible, displayedItem, focusRestoreSlot as th2, composer)
            val hideIme = ck4.f(composer)
            val canSwitch: Boolean
            // canSwitch needs at least two distinct loaded items, and at least one of them whose
            // remote origin sourceId belongs to a source that is not hidden. Example: [A, A] has
            // one distinct item and gives false without checking any source.
            if ((itemsState.value as List<*>).distinct().size >= 2) {
                val loadedItems = itemsState.value as List<*>
                canSwitch = loadedItems.any { candidate ->
                    sourcesOf(sourcesState).any { source ->
                        val info = source as SourceInfo
                        if (!info.isHidden()) {
                            val sourceId = info.sourceId()
                            val originId = ((candidate as MediaItem).origin() as? RemoteOrigin)?.sourceId
                            originId != null && sourceId == originId
                        } else {
                            false
                        }
                    }
                }
            } else {
                canSwitch = false
            }
            // collapsedState is saved under item, and restoredFocus under item and displayedItem;
            // their init lambdas are created on the first pass only.
            val collapsedKeys = arrayOf<Any?>(item)
            var collapsedInit = composer.P()
            if (collapsedInit === empty) {
                collapsedInit = SaveableInitLambdas(20)
                composer.n0(collapsedInit)
            }
            val collapsedState = id5.V(collapsedKeys, collapsedInit as rh2, composer, 48) as d94
            val restoredFocusKeys = arrayOf<Any?>(item, displayedItem)
            var restoredFocusInit = composer.P()
            if (restoredFocusInit === empty) {
                restoredFocusInit = SaveableInitLambdas(21)
                composer.n0(restoredFocusInit)
            }
            val restoredFocus = id5.V(restoredFocusKeys, restoredFocusInit as rh2, composer, 48) as d94
            // listState is created from LIST_PREFETCH_WINDOW; sheetListState below is a separate
            // one made with qd3.a.
            val listState = qd3.b(LIST_PREFETCH_WINDOW, composer)
            val headerChanged = composer.h(item)
            var headerSlot = composer.P()
            if (headerChanged || headerSlot === empty) {
                // Read the saved collapse flag without subscribing to it.
                val snapshot = ea5.q()
                val readObserver = snapshot?.e()
                val previous = ea5.t(snapshot)
                // The finally block runs ea5.x with the values captured before the read even if
                // isCollapsed throws, so those values are handed back on both outcomes.
                val collapsed = try {
                    isCollapsed(collapsedState)
                } finally {
                    ea5.x(snapshot, previous, readObserver)
                }
                // headerAlpha starts at 0 when the saved flag says collapsed and at 1 otherwise;
                // only an item change builds a new one.
                headerSlot = sx5(if (collapsed) 0.0f else 1.0f)
                composer.n0(headerSlot)
            }
            val headerAlpha = headerSlot as sx5
            // The generation counters, pending flags and job holders from here on are the shared
            // state passed to collapsibleModifier and startCollapse, and all of them are reset
            // when item differs.
            val collapseGenerationChanged = composer.h(item)
            var collapseGenerationSlot = composer.P()
            if (collapseGenerationChanged || collapseGenerationSlot === empty) {
                collapseGenerationSlot = Holder(0)
                composer.n0(collapseGenerationSlot)
            }
            val collapseGeneration = collapseGenerationSlot as Holder
            val collapsePendingChanged = composer.h(item)
            var collapsePendingSlot = composer.P()
            if (collapsePendingChanged || collapsePendingSlot === empty) {
                collapsePendingSlot = Holder(false)
                composer.n0(collapsePendingSlot)
            }
            val collapsePending = collapsePendingSlot as Holder
            val collapseJobChanged = composer.h(item)
            var collapseJobSlot = composer.P()
            if (collapseJobChanged || collapseJobSlot === empty) {
                collapseJobSlot = rc5.D(null)
                composer.n0(collapseJobSlot)
            }
            val collapseJob = collapseJobSlot as d94
            val expandGenerationChanged = composer.h(item)
            var expandGenerationSlot = composer.P()
            if (expandGenerationChanged || expandGenerationSlot === empty) {
                expandGenerationSlot = Holder(0)
                composer.n0(expandGenerationSlot)
            }
            val expandGeneration = expandGenerationSlot as Holder
            // sheetFling is built from sheetListState and sheetsClosed through y10.P.
            val sheetListState = qd3.a(0, composer, 3)
            val sheetFling = y10.P(sheetListState, sheetsClosed, composer, 0, 0)
            val expandJobChanged = composer.h(item)
            var expandJobSlot = composer.P()
            if (expandJobChanged || expandJobSlot === empty) {
                expandJobSlot = rc5.D(null)
                composer.n0(expandJobSlot)
            }
            val expandJob = expandJobSlot as d94
            val draggingChanged = composer.h(item)
            var draggingSlot = composer.P()
            if (draggingChanged || draggingSlot === empty) {
                draggingSlot = rc5.D(false)
                composer.n0(draggingSlot)
            }
            val dragging = draggingSlot as d94
            val expandPendingChanged = composer.h(item)
            var expandPendingSlot = composer.P()
            if (expandPendingChanged || expandPendingSlot === empty) {
                expandPendingSlot = Holder(false)
                composer.n0(expandPendingSlot)
            }
            val expandPending = expandPendingSlot as Holder
            val dragGenerationChanged = composer.h(item)
            var dragGenerationSlot = composer.P()
            if (dragGenerationChanged || dragGenerationSlot === empty) {
                dragGenerationSlot = Holder(0)
                composer.n0(dragGenerationSlot)
            }
            val dragGeneration = dragGenerationSlot as Holder
            val collapseCounterChanged = composer.h(item)
            val collapseCounterSlot = composer.P()
            // Both counters come from k85.f(0, composer) on the first pass or after an item
            // change, and the slot value is reused otherwise. hasPendingCollapse compares them,
            // and startCollapse increments collapseCounter.
            val collapseCounter = (if (!collapseCounterChanged && collapseCounterSlot !== empty) collapseCounterSlot else k85.f(0, composer)) as sm4
            val settledCounterChanged = composer.h(item)
            val settledCounterSlot = composer.P()
            val settledCounter = (if (settledCounterChanged || settledCounterSlot === empty) k85.f(0, composer) else settledCounterSlot) as sm4
            val settleJobChanged = composer.h(item)
            var settleJobSlot = composer.P()
            if (settleJobChanged || settleJobSlot === empty) {
                settleJobSlot = rc5.D(null)
                composer.n0(settleJobSlot)
            }
            val settleJob = settleJobSlot as d94
            val resetSheetId = activeSheetOf(activeSheet)
            // The reset task captures every generation, job and pending holder, and kv3.h runs it
            // keyed on item, sheetsClosed and the active sheet id.
            val resetChanged = composer.j(dragGeneration) or composer.j(expandGeneration) or composer.h(expandJob) or
                composer.h(collapseJob) or composer.h(settleJob) or composer.h(dragging) or composer.j(expandPending) or
                composer.j(collapsePending)
            var resetSlot = composer.P()
            if (resetChanged || resetSlot === empty) {
                resetSlot = CollapseResetTask(dragGeneration, expandGeneration, expandPending, collapsePending, expandJob, collapseJob, settleJob, dragging)
                composer.n0(resetSlot)
            }
            kv3.h(item, sheetsClosed, resetSheetId, resetSlot as th2, composer)
            // connection comes from jc5.C using listState and sheetsClosed, and is handed on to
            // the collapse helpers.
            val connection = jc5.C(listState, sheetsClosed, composer, 0)
            val hasHero = detailStateOf(detailState).heroInfo() != null
            val hasContinue = continueEntry != null
            val hasContinueInfo = continueEntry?.resumeInfo() != null
            // sectionOffsets is replaced by an empty map whenever item, canSwitch, stillLoading or
            // any hero or continue flag differs. The offset track task below is then rebuilt too,
            // because it checks composer.j(sectionOffsets).
            val layoutChanged = composer.h(item) or composer.i(canSwitch) or composer.i(stillLoading)
            val layoutKeysChanged = composer.i(hasHero) or layoutChanged or composer.i(hasContinue) or composer.i(hasContinueInfo)
            var offsetsSlot = composer.P()
            if (layoutKeysChanged || offsetsSlot === empty) {
                offsetsSlot = LinkedHashMap<Any?, Any?>()
                composer.n0(offsetsSlot)
            }
            val sectionOffsets = offsetsSlot as MutableMap<*, *>
            val offsetTrackChanged = composer.h(listState) or composer.j(sectionOffsets)
            var offsetTrackSlot = composer.P()
            if (offsetTrackChanged || offsetTrackSlot === empty) {
                offsetTrackSlot = OffsetTrackTask(listState, sectionOffsets, null, 10)
                composer.n0(offsetTrackSlot)
            }
            kv3.l(listState, sectionOffsets, offsetTrackSlot as hi2, composer)
            val headerFocusedChanged = composer.h(item)
            var headerFocusedSlot = composer.P()
            if (headerFocusedChanged || headerFocusedSlot === empty) {
                headerFocusedSlot = rc5.D(false)
                composer.n0(headerFocusedSlot)
            }
            val headerFocused = headerFocusedSlot as d94
            val posterLoadedChanged = composer.h(item)
            var posterLoadedSlot = composer.P()
            if (posterLoadedChanged || posterLoadedSlot === empty) {
                posterLoadedSlot = rc5.D(false)
                composer.n0(posterLoadedSlot)
            }
            val posterLoaded = posterLoadedSlot as d94
            // showResume is false while reloading, which keeps the caches below from being
            // overwritten during a reload.
            val showResume = detailStateOf(detailState).hasResumeData && !detailStateOf(detailState).isReloading()
            val resumeCacheChanged = composer.h(item)
            var resumeCacheSlot = composer.P()
            if (resumeCacheChanged || resumeCacheSlot === empty) {
                resumeCacheSlot = Holder(Triple(null, null, null))
                composer.n0(resumeCacheSlot)
            }
            val resumeCache = resumeCacheSlot as Holder
            val currentSeason = detailStateOf(detailState).selectedSeason()
            val seasonNumber: Int? = currentSeason?.number
            val progress = ProgressFormat.progressOf(activeEntry, detailStateOf(detailState).selectedStreamKey)
            // When not reloading and resume data exists, the fresh triple is stored and shown.
            // During a reload nothing is stored, and the last stored triple is shown instead.
            // After an item change the cache holds three nulls until the first store.
            var resume = Triple(activeEntry, seasonNumber, progress)
            if (showResume) {
                resumeCache.value = resume
            }
            if (detailStateOf(detailState).isReloading()) {
                resume = resumeCache.value as Triple<SourcePlaybackEntry?, Int?, Float?>
            }
            val (resumeEntry, resumeSeason, resumeProgress) = resume
            // resumeSource is the source matching activeEntry's remote origin. It is forced to
            // null when showResume is false, and sourceCache follows the same store-now,
            // read-while-reloading rule as resumeCache.
            var resumeSource = sourcesOf(sourcesState).firstOrNull { candidate ->
                val sourceId = (candidate as SourceInfo).sourceId()
                val originId = (activeEntry?.item()?.origin() as? RemoteOrigin)?.sourceId
                originId != null && sourceId == originId
            } as SourceInfo?
            if (resumeSource == null || !showResume) {
                resumeSource = null
            }
            val sourceCacheChanged = composer.h(item)
            var sourceCacheSlot = composer.P()
            if (sourceCacheChanged || sourceCacheSlot === empty) {
                sourceCacheSlot = Holder(null)
                composer.n0(sourceCacheSlot)
            }
            val sourceCache = sourceCacheSlot as Holder
            if (showResume) {
                sourceCache.value = resumeSource
            }
            val shownResumeSource = if (detailStateOf(detailState).isReloading()) sourceCache.value as SourceInfo? else resumeSource
            // A null resume entry or a null position counts as 0, so hasProgress is false; only
            // strictly positive positions count.
            val hasProgress = (resumeEntry?.positionMs() ?: 0L) > 0L
            val resumeLabel = ProgressFormat.resumeLabel(resumeEntry, resumeSeason, composer)
            val currentPlayback = detailStateOf(detailState).playbackEntry
            val playbackItem = currentPlayback?.item()
            val pageItemChanged = composer.h(item)
            // The page holder is seeded when item or the playback item differ, then refreshed on
            // each pass unless seasonsPending is true. During a reload with an empty episode list,
            // the previous page is therefore kept.
            val pageChanged = composer.h(playbackItem) or pageItemChanged
            var pageSlot = composer.P()
            if (pageChanged || pageSlot === empty) {
                val page = SeasonPaging.pageFor(episodeGroups, detailStateOf(detailState).selectedSeason())
                pageSlot = Holder(page)
                composer.n0(pageSlot)
            }
            val seasonPage = pageSlot as Holder
            val seasonsPending = detailStateOf(detailState).isReloading() && detailStateOf(detailState).episodeList.isEmpty()
            if (!seasonsPending) {
                seasonPage.value = SeasonPaging.pageFor(episodeGroups, detailStateOf(detailState).selectedSeason())
            }
            val page = seasonPage.value as Pair<*, *>
            val pageEpisodes = page.first as List<*>
            val pageSeason = page.second as SeasonRef?
            val labelWidth = measureLabelWidth(resumeLabel, composer)
            // panelWidth takes 5% of the rail width plus labelWidth, which measureLabelWidth
            // computed just above for resumeLabel, and adds the inset. Example with invented
            // values: a rail of 200 and a label of 120 give 320 * 0.05 = 16, plus the inset.
            val baseSize = Dimens.detailBaseSize
            val panelInset = Dimens.detailPanelInset()
            val panelWidth = (PanelMetrics.railWidth() + labelWidth) * 0.05f + panelInset
            // isCurrentItem requires the state's item to equal displayedItem, with loading and
            // reloading both finished.
            val isCurrentItem = detailStateOf(detailState).item == displayedItem && !detailStateOf(detailState).loading &&
                !detailStateOf(detailState).isReloading()
            val indexSeason = detailStateOf(detailState).selectedSeason()
            val indexSeasonItem = indexSeason?.item
            val indexChanged = composer.h(seasonTabs) or composer.h(indexSeasonItem)
            var indexSlot = composer.P()
            // selectedIndex is the first tab whose item equals the selected season's item, and
            // indexOfFirst gives -1 when none match. With no selected season, the comparison is
            // against null, so it matches tabs whose item is null.
            if (indexChanged || indexSlot === empty) {
                indexSlot = seasonTabs.indexOfFirst { tab ->
                    (tab as SeasonRef).item == detailStateOf(detailState).selectedSeason()?.item
                }
                composer.n0(indexSlot)
            }
            val selectedIndex = (indexSlot as Number).toInt()
            // The dispose lambda is created on the first pass only and run through kv3.f keyed on
            // item.
            var disposeSlot = composer.P()
            if (disposeSlot === empty) {
                disposeSlot = DisposeLambdas(26)
                composer.n0(disposeSlot)
            }
            kv3.f(item, disposeSlot as th2, composer)
            // The initial scroll task is keyed on five values: whether this is the current item,
            // whether a continue entry exists, the tab count, the selected index and the page's
            // episode count.
            val scrollKeys = arrayOf<Any?>(isCurrentItem, continueEntry != null, seasonTabs.size, selectedIndex, pageEpisodes.size)
            val scrollChanged = composer.i(isCurrentItem) or composer.j(continueEntry) or composer.j(seasonTabs) or
                composer.f(selectedIndex) or composer.j(pageEpisodes)
            var scrollSlot = composer.P()
            if (scrollChanged || scrollSlot === empty) {
                scrollSlot = InitialScrollTask(isCurrentItem, continueEntry, seasonTabs, selectedIndex, pageEpisodes, null)
                composer.n0(scrollSlot)
            }
            kv3.n(scrollKeys, scrollSlot as hi2, composer)
            // overlaySheet prefers the active sheet, then "episode-actions" when an episode target
            // exists, then "favorite-sources" when favorites are open, and is null otherwise.
            var overlaySheet = activeSheetOf(activeSheet)
            if (overlaySheet == null) {
                overlaySheet = if (detailStateOf(detailState).episodeActionTarget != null) {
                    "episode-actions"
                } else if (favoritesOpen.value as Boolean) {
                    "favorite-sources"
                } else {
                    null
                }
            }
            // sheetVisible starts false for each item; the overlay effect receives it together
            // with overlaySheet and is keyed on overlaySheet.
            val sheetVisibleChanged = composer.h(item)
            var sheetVisibleSlot = composer.P()
            if (sheetVisibleChanged || sheetVisibleSlot === empty) {
                sheetVisibleSlot = rc5.D(false)
                composer.n0(sheetVisibleSlot)
            }
            val sheetVisible = sheetVisibleSlot as d94
            val overlayChanged = composer.h(sheetVisible) or composer.h(overlaySheet)
            var overlaySlot = composer.P()
            if (overlayChanged || overlaySlot === empty) {
                overlaySlot = EffectTasks(overlaySheet, sheetVisible, null, 9)
                composer.n0(overlaySlot)
            }
            kv3.k(overlaySlot as hi2, composer, overlaySheet)
            // TvSupport.localTvMode.a is called with sheetsClosed, not tvMode, and its result goes
            // to fq0.d with the content. headerAlpha fills two argument positions of
            // SourcesScreenContent.
            fq0.d(
                TvSupport.localTvMode.a(sheetsClosed),
                cm0.W(
                    1414339127,
                    SourcesScreenContent(
                        item, navigator, continueEntry, showResume, isCurrentItem, canSwitch, sheetsClosed, detailState,
                        relatedRows, seasonTabs, pageSeason, pageEpisodes, currentSheetsClosed, stillLoading, prefs,
                        sourceRows, focusRequestJob, focusTarget, hideIme, pendingJob, sheetRestored, activeSheet, tvMode,
                        collapsedState, collapseJob, collapsePending, collapseCounter, settledCounter, headerAlpha,
                        connection, listState, collapseGeneration, headerAlpha, headerFocused, dragging, expandPending,
                        dragGeneration, expandGeneration, scope, settleJob, expandJob, restoredFocus, sectionOffsets,
                        openUrl, savedKey, itemsState, sourcesState, favoritesOpen, displayedItem, viewModel, posterLoaded,
                        hasProgress, labelWidth, measuredSections, onOpenLink, resumeLabel, resumeProgress, panelWidth,
                        seasonsPending, shownResumeSource, shownSource, shownEntry, selectedIndex, sheetListState,
                        sheetFling, originSourceId, focusedSourceId, selectedVersion, optionsExpanded, onOpenPerson,
                        hasRelated, onOpenItem, onPlay, activeEntry, focusedSource, onBack, playerState, snapshotState,
                        focusKey, downloadsState, visibleRows, activeStream, focusedRow, favoritesState, extraState,
                    ),
                    composer,
                ),
                composer,
                56,
            )
            // The episode action sheet is drawn only in TV mode with an episodeActionTarget. Its
            // flags keep viewModel's group and navigator's group (0x380) in place. onOpenLink's
            // bits 4194304/8388608 are shifted right by 12 to 1024/2048, the group of its fourth
            // argument.
            if (tvMode && detailStateOf(detailState).episodeActionTarget != null) {
                composer.d0(469031654)
                EpisodeActionUi.EpisodeActionSheet(
                    viewModel,
                    detailStateOf(detailState),
                    navigator,
                    onOpenLink,
                    composer,
                    vmFlags or 0x248 or (dirty and 0x380) or ((dirty shr 12) and 0x1c00),
                )
            } else {
                composer.d0(1655124555)
            }
            composer.u()
        } else {
            composer.X()
        }
        // Here the restart lambda goes through e(...) on the scope rather than d; it carries all
        // nine arguments and the original changedFlags.
        val restartScope = composer.v()
        if (restartScope != null) {
            restartScope.e(ScreenRestart(viewModel, item, navigator, onPlay, onOpenItem, onOpenPerson, onBack, onOpenLink, knownItems, changedFlags))
        }
    }

    /**
     * Returns its argument unchanged, so shownSource is looked up in the same sources list as
     * everything else.
     */
    private fun shownSourceState(sourcesState: d94): d94 = sourcesState

    /**
     * Any job in jobHolder gets g(null) first; both jobHolder and jobState are then set to null
     * whether or not a job was there.
     */
    @JvmStatic
    fun cancelPendingJob(jobHolder: Holder, jobState: d94) {
        val job = jobHolder.value as d53?
        if (job != null) {
            job.g(null)
        }
        jobHolder.value = null
        jobState.value = null
    }

    /**
     * True only while dragging is true, the header is collapsed and the two counters differ.
     * startCollapse increments collapseCounter but also writes false into dragging through
     * setScrollLocked. Right after it, this therefore returns false until dragging is set to true
     * again.
     */
    @JvmStatic
    fun hasPendingCollapse(dragging: d94, collapsedState: d94, collapseCounter: sm4, settledCounter: sm4): Boolean {
        return (dragging.value as Boolean) && isCollapsed(collapsedState) && collapseCounter.h() != settledCounter.h()
    }

    /**
     * Casts the snapshot flow's value; a null or another type fails the cast with an exception.
     * The other *Of readers below behave the same way, except where the target type is nullable.
     */
    @JvmStatic
    fun snapshotOf(state: d94): UiSnapshot {
        return state.value as UiSnapshot
    }

    /**
     * Builds the gesture modifier for the collapsible header in three steps. modifier is first
     * joined with connection through y33.i0, then CollapseGestureLambdas is attached through mt.K,
     * and z33.E wraps the result. The lambda captures every shared holder plus enabled and locked.
     * The holders must be the same instances DetailSourcesScreen keeps, because startCollapse and
     * hasPendingCollapse read and write those instances.
     */
    @JvmStatic
    fun collapsibleModifier(
        modifier: t34,
        connection: s17,
        enabled: Boolean,
        dragGeneration: Holder,
        expandGeneration: Holder,
        expandPending: Holder,
        collapsePending: Holder,
        scope: g11,
        collapsedState: d94,
        expandJob: d94,
        collapseJob: d94,
        dragging: d94,
        collapseCounter: sm4,
        listState: pd3,
        sectionOffsets: Map<*, *>,
        anchorIndex: Int,
        collapseGeneration: Holder,
        headerAlpha: sx5,
        settleJob: d94,
        detailState: nd6,
        secondaryOffset: sx5,
        settledCounter: sm4,
        locked: Boolean,
    ): t34 {
        return z33.E(
            mt.K(
                y33.i0(modifier, connection, null, 6),
                CollapseGestureLambdas(
                    enabled, locked, dragGeneration, expandGeneration, connection, expandPending, collapsePending, scope,
                    collapsedState, expandJob, collapseJob, dragging, collapseCounter, listState, sectionOffsets,
                    anchorIndex, collapseGeneration, headerAlpha, settleJob, detailState, secondaryOffset, settledCounter,
                ),
            ),
        )
    }

    /**
     * Handles back while a sheet is open by trying rules in order and stopping at the first that
     * applies. source-videos opened from versions returns to versions. source-videos opened from
     * source-actions, and any source-routes or source-match sheet, return to source-actions. An
     * open more panel closes back to the more sheet. Otherwise the sheet is closed, and
     * SheetCloseTask is launched on scope with the focus manager and the focused source key.
     */
    @JvmStatic
    fun handleSheetBack(
        returnSheet: Holder,
        viewModel: DetailSourcesViewModel,
        scope: g11,
        activeSheet: d94,
        previousSheet: d94,
        moreOpen: d94,
        focusedSourceId: d94,
        restoring: d94,
        focusManager: qe2,
    ) {
        // previousSheet is cleared, so a second back press from versions takes one of the later
        // rules.
        if (activeSheet.value as String? == "source-videos" && previousSheet.value as String? == "versions") {
            previousSheet.value = null
            activeSheet.value = "versions"
            return
        }
        // && binds tighter than ||, so the previousSheet test applies only to source-videos;
        // source-routes and source-match return to source-actions whatever previousSheet holds.
        if (activeSheet.value as String? == "source-videos" && previousSheet.value as String? == "source-actions" ||
            setOf<String?>("source-routes", "source-match").contains(activeSheet.value as String?)
        ) {
            previousSheet.value = null
            activeSheet.value = "source-actions"
            return
        }
        // moreOpen is checked before the general close, so while it is set a back press only
        // switches to the more sheet and activeSheet is never cleared.
        if (moreOpen.value as Boolean) {
            moreOpen.value = false
            activeSheet.value = "more"
            return
        }
        val value = activeSheet.value as String?
        val pending = returnSheet.value
        // returnTo is taken only when leaving the more sheet, and returnSheet is cleared in that
        // case, so a later back press cannot reuse it.
        val returnTo = (if (value != "more") null else pending) as String?
        if (value == "more") {
            returnSheet.value = null
        }
        // The focus target is "source:" plus the focused id, for example "source:42", or null when
        // no source is focused.
        val focused = focusedSourceIdOf(focusedSourceId)
        val focusedKey = if (focused != null) "source:" + focused else null
        val fromSources = setOf<String?>("source-videos", "source-actions").contains(value)
        // Leaving source-actions drops the panel selection unless it is pinned, the same rule
        // openSourceActions applies on the way in.
        if (value == "source-actions") {
            val selection = viewModel.sourcePanel.selection as qd6
            val current = selection.value as SourceSelection?
            if (current == null || !current.pinned) {
                selection.k(null)
            }
        }
        // restoring is set only when leaving a source sheet. It is set before activeSheet is
        // cleared and the task is launched, and it is passed to SheetCloseTask.
        if (fromSources) {
            restoring.value = true
        }
        activeSheet.value = null
        // The task receives where to return, whether the sheet left was a source sheet, the focus
        // key, the sheet being left, the focus manager and restoring.
        z33.K(scope, null, null, SheetCloseTask(returnTo, fromSources, focusedKey, value, focusManager, restoring, null), 3)
    }

    /**
     * Returns modifier extended by tn0.X with a lambda over activeSheet and the sheet id; bit 0 of
     * defaultsMask replaces sheetId with null.
     */
    @JvmStatic
    fun sheetFocusModifier(
        modifier: t34,
        activeSheet: d94,
        sheetId: String?,
        composer: bj2,
        changedFlags: Int,
        defaultsMask: Int,
    ): t34 {
        var id = sheetId
        if ((defaultsMask and 1) != 0) {
            id = null
        }
        // The sheet id check reads bits 0x30 of changedFlags: 32 forces a rebuild, 16 skips the
        // comparison and keeps the old lambda, and any other value lets composer.h(id) decide.
        // Example: 0x20 xor 0x30 = 16, which is not above 32, but 0x20 and 0x30 is 32, so the
        // expression is true.
        val changed = composer.h(activeSheet) or
            (if ((((changedFlags and 0x70) xor 0x30) <= 32 || !composer.h(id)) && (changedFlags and 0x30) != 32) false else true)
        var slot = composer.P()
        if (changed || slot === pt0.a) {
            slot = SheetFocusLambdas(activeSheet, id)
            composer.n0(slot)
        }
        // Only the modifier's bits (0xe) are forwarded to tn0.X.
        return tn0.X(modifier, slot as rh2, composer, changedFlags and 0xe)
    }

    /**
     * Starts collapsing the header unless it is already collapsed. It marks the header collapsed,
     * bumps the drag and expand generations and calls g(null) on any expand or collapse job. It
     * then calls connection.d(), clears dragging and resets both pending flags. Finally it
     * increments collapseCounter and launches a CollapseTask carrying the new counter value and
     * both counters. Example: with collapseCounter at 3, the task receives 4 while settledCounter
     * keeps its value, so hasPendingCollapse sees the two differ.
     */
    @JvmStatic
    fun startCollapse(
        dragGeneration: Holder,
        expandGeneration: Holder,
        connection: s17,
        expandPending: Holder,
        collapsePending: Holder,
        scope: g11,
        collapsedState: d94,
        expandJob: d94,
        collapseJob: d94,
        dragging: d94,
        collapseCounter: sm4,
        listState: pd3,
        sectionOffsets: Map<*, *>,
        anchorIndex: Int,
        collapseGeneration: Holder,
        headerAlpha: sx5,
        settleJob: d94,
        detailState: nd6,
        secondaryOffset: sx5,
        settledCounter: sm4,
    ) {
        // Returning here leaves the running task, the counters and the generations untouched when
        // a second collapse request arrives.
        if (isCollapsed(collapsedState)) {
            return
        }
        collapsedState.value = true
        // Both generations are bumped before the jobs get g(null), so any task that captured the
        // old values now holds numbers that differ from the Holders.
        dragGeneration.value = (dragGeneration.value as Number).toInt() + 1
        expandGeneration.value = (expandGeneration.value as Number).toInt() + 1
        val expanding = expandJob.value as d53?
        if (expanding != null) {
            expanding.g(null)
        }
        val collapsing = collapseJob.value as d53?
        if (collapsing != null) {
            collapsing.g(null)
        }
        connection.d()
        // setScrollLocked is given the dragging holder, so this writes false into dragging.
        setScrollLocked(dragging, false)
        expandPending.value = false
        collapsePending.value = false
        // The counter is incremented and then read back, and that read value is the number the
        // task captures as its own.
        collapseCounter.i(collapseCounter.h() + 1)
        val counter = collapseCounter.h()
        val task = CollapseTask(
            listState, connection, sectionOffsets, anchorIndex, collapseGeneration, headerAlpha, counter, settleJob,
            detailState, secondaryOffset, collapseCounter, settledCounter, null,
        )
        // Launched on scope with j11.UNDISPATCHED as its start argument and 1 as the last
        // argument.
        z33.K(scope, null, j11.UNDISPATCHED, task, 1)
    }

    /**
     * Combines the focus modifier for sheetId with a TabHighlightLambdas over detailState,
     * onSelect, sheetId and activeSheet. changedFlags is masked with 0x7e, which drops bit 0 and
     * every group above the second, and a defaultsMask of 0 keeps sheetId as given.
     */
    @JvmStatic
    fun sheetTabModifier(
        modifier: t34,
        activeSheet: d94,
        detailState: nd6,
        onSelect: rh2,
        sheetId: String?,
        composer: bj2,
        changedFlags: Int,
    ): t34 {
        return mt.K(
            sheetFocusModifier(modifier, activeSheet, sheetId, composer, changedFlags and 0x7e, 0),
            TabHighlightLambdas(detailState, onSelect, sheetId, activeSheet, 7),
        )
    }

    /**
     * Opens the source-actions sheet for row and returns true, or changes nothing and returns
     * false when there is nothing to choose. That means no video choices in the row, at most one
     * video on the source and no route choices. Example: a row without video choices whose source
     * has one video and no routes returns false. On success it cancels the pending job, drops an
     * unpinned selection, focuses the row's source, clears the selected version, collapses the
     * options and sets activeSheet last.
     */
    @JvmStatic
    fun openSourceActions(
        viewModel: DetailSourcesViewModel,
        sourcesState: d94,
        pendingJob: Holder,
        pendingJobState: d94,
        focusedSourceId: d94,
        selectedVersion: d94,
        optionsExpanded: d94,
        activeSheet: d94,
        row: SourceRow,
    ): Boolean {
        // The live entry from sourcesState with the same id is preferred over row.source, so the
        // choice test sees its videos. A null row id matches a source whose id is also null.
        var source = (sourcesState.value as List<*>).firstOrNull { candidate ->
            (candidate as SourceInfo).id == row.source.id
        } as SourceInfo?
        if (source == null) {
            source = row.source
        }
        if (!SourceHelpers.hasVideoChoices(row) && source.videos().size <= 1 && !SourceHelpers.hasRouteChoices(source)) {
            return false
        }
        cancelPendingJob(pendingJob, pendingJobState)
        val selection = viewModel.sourcePanel.selection as qd6
        val current = selection.value as SourceSelection?
        if (current == null || !current.pinned) {
            selection.k(null)
        }
        val id = row.source.id
        // A null source id clears the focus, and focusedSourceIdOf then reports null.
        focusedSourceId.value = if (id != null) SourceId(id) else null
        selectedVersion.value = null
        setOptionsExpanded(optionsExpanded, false)
        activeSheet.value = "source-actions"
        return true
    }

    /**
     * Opens the source-videos sheet for row with versionKey preselected, setting focus, version
     * and options before activeSheet. Unlike openSourceActions, it neither cancels the pending job
     * nor touches the panel selection, and it has no early return.
     */
    @JvmStatic
    fun openSourceVersions(
        focusedSourceId: d94,
        selectedVersion: d94,
        optionsExpanded: d94,
        activeSheet: d94,
        row: SourceRow,
        versionKey: String?,
    ) {
        val id = row.source.id
        focusedSourceId.value = if (id != null) SourceId(id) else null
        selectedVersion.value = versionKey
        setOptionsExpanded(optionsExpanded, false)
        activeSheet.value = "source-videos"
    }

    /**
     * Casts the player status flow's value; a null or another type fails the cast.
     */
    @JvmStatic
    fun playerStatusOf(state: d94): PlayerStatus {
        return state.value as PlayerStatus
    }

    /**
     * Null means no sheet is open; any other value is one of the sheet id strings used throughout
     * this object.
     */
    @JvmStatic
    fun activeSheetOf(state: d94): String? {
        return state.value as String?
    }

    /**
     * Unwraps a SourceId; a null holder value gives null.
     */
    @JvmStatic
    fun focusedSourceIdOf(state: d94): String? {
        val value = state.value as SourceId?
        if (value != null) {
            return value.value
        }
        return null
    }

    /**
     * Null when nothing is saved, which makes DetailSourcesScreen show item itself.
     */
    @JvmStatic
    fun savedKeyOf(state: d94): String? {
        return state.value as String?
    }

    /**
     * Writes the flag; DetailSourcesScreen creates this holder with false for each new item.
     */
    @JvmStatic
    fun setOptionsExpanded(state: d94, expanded: Boolean) {
        state.value = expanded
    }

    /**
     * The holder must contain a Boolean, or the non-null cast fails.
     */
    @JvmStatic
    fun isCollapsed(state: d94): Boolean {
        return state.value as Boolean
    }

    /**
     * Writes locked into state; startCollapse passes the dragging holder here.
     */
    @JvmStatic
    fun setScrollLocked(state: d94, locked: Boolean) {
        state.value = locked
    }

    /**
     * Casts the detail state flow's value to DetailState; nearly every derived value in
     * DetailSourcesScreen goes through this call.
     */
    @JvmStatic
    fun detailStateOf(state: nd6): SourcesDetailState {
        return state.value as SourcesDetailState
    }

    /**
     * The list stays untyped, and callers cast each element to SourceInfo.
     */
    @JvmStatic
    fun sourcesOf(state: d94): List<*> {
        return state.value as List<*>
    }

    /**
     * Animates the header offset to [target]; when the list is scrolled past the anchor,
     * the offset is driven directly instead of via [headerAlpha].
     */
    @JvmStatic
    suspend fun settleCollapse(
        offset: sx5,
        connection: s17,
        listState: pd3,
        anchorIndex: Int,
        generation: Holder,
        headerAlpha: sx5,
        target: Float,
    ): Any? {
        // start is read from headerAlpha before any writes, so both paths animate from
        // headerAlpha's value, even the path that animates offset.
        val start = headerAlpha.b.h()
        val offsetValue = offset.a
        val connectionOffset = connection.m
        // The negated comparison is also true for 0 and NaN, so a connection offset of exactly 0
        // takes the direct path, and animateOffset's result is returned as it is.
        if (!(connectionOffset > 0.0f) || listState.h() > anchorIndex) {
            val currentGeneration = (generation.value as Number).toInt()
            return CollapseAnimations.animateOffset(currentGeneration, start, target, offset::set)
        }
        // offset.a can only be raised here before the animation. Example: at 10 with a target of 0
        // it stays at 10, and is then set to 0 once headerAlpha has been animated.
        if (target > offsetValue.h()) {
            offsetValue.i(target)
        }
        // The generation is read just before animating, after the possible raise.
        val currentGeneration = (generation.value as Number).toInt()
        CollapseAnimations.animateOffset(currentGeneration, start, target, OffsetSetterLambdas(headerAlpha, 2))
        // After animateOffset returns, offset.a is written with target, and Unit is returned
        // instead of the animation's result.
        offset.a.i(target)
        return Unit
    }

    /**
     * Picks the modifier for a sheet transition. When reduced is set, the plain base modifier is
     * returned. When springy is set, only a y33.f0 spec built with 3800.0f is used; otherwise only
     * a27.b() is used. The base modifier is also returned when both specs end up null.
     */
    @JvmStatic
    fun sheetTransitionModifier(scope: nb3, reduced: Boolean, springy: Boolean): t34 {
        val base = q34.b
        if (reduced) {
            return base
        }
        var bounce: sc6? = null
        // fade and bounce are exclusive: springy sets bounce and leaves fade null, and otherwise
        // fade gets a27.b() while bounce stays null.
        val fade: sc6? = if (springy) null else a27.b()
        if (springy) {
            bounce = y33.f0(3800.0f, null, 4)
        }
        if (fade == null && bounce == null) {
            return base
        }
        // Only reached with exactly one of fade and bounce non-null, so ob3 always receives one
        // spec and one null.
        return ob3(fade, bounce)
    }
}
