// Stands in for the merged static helpers named MediaUtils; here kotlinx.serialization's nullable serializer (BuiltinSerializersKt.getNullable), Compose's effects under the names its callers use, Media3's Ac3Util.parseAc3SyncframeSize and parseAc3SyncframeInfo (parseAudioHeader) and Kotlin's roundToLong and roundToInt and closeFinally; and the statusLabel composable (a status line) and the settings dropdown of the app that R8 merged into it; Compose's LazyLayout node (lazyLayout); a dialog's body and button row under the settings forms' names (card, actionBar); a media track row's codec lines (s).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MediaUtils {
    /** Compose's DisposableEffectScope that disposable effects run their block with (compose-runtime). */
    public static final EffectScope effectScope = new EffectScope();

    private MediaUtils() {
    }

    /** Kotlin's Float.roundToInt(). */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Modifier.padding(horizontal, vertical); bit 0 of mask leaves horizontal at 0, bit 1 vertical. */
    public static Modifier2 padded(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Effects.padding(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(horizontal, vertical) under the name the settings rows use (see padded). */
    public static Modifier2 paddingHorizontal(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return padded(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) under the name the search page uses (see padding). */
    public static Modifier2 paddingOnly(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier2 paddingWithDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * A dialog's body (DialogLayout.body) under the name the settings forms call it (as kv3.F): content in a column with
     * modifier, scrolling with scrollState when given.
     */
    public static void card(androidx.compose.ui.Modifier modifier, Object scrollState, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        DialogLayout.body(modifier, scrollState, content, composer, changed, defaults);
    }

    /** A dialog's button row (DialogLayout.buttons) under the name the settings forms call it (as kv3.D). */
    public static void actionBar(kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        DialogLayout.buttons(content, composer, changed);
    }

    /** Modifier.padding(horizontal, vertical) under its short name (as kv3.l0). */
    public static Modifier2 l0(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return padded(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(horizontal, vertical), as the settings screens call it. */
    public static Modifier2 paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return padded(modifier, horizontal, vertical, 0);
    }

    /** Modifier.padding(all) under its short name (as kv3.j0). */
    public static Modifier2 j0(androidx.compose.ui.Modifier modifier, float all) {
        return IconSet.padding(modifier, all);
    }

    /** rememberCoroutineScope(). */
    public static RememberedCoroutineScope createCompositionScope(Composer composer) {
        return Effects.createCompositionScope(composer);
    }

    /** SideEffect(effect): runs after every composition that applies. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect(Object key1, Object key2, Callback effect, Composer composer) {
        Effects.disposableEffectOnKeys(new Object[] {key1, key2}, effect, composer);
    }

    /** DisposableEffect(vararg keys, effect). */
    public static void disposableEffect(Object[] keys, Callback effect, Composer composer) {
        Effects.disposableEffectOnKeys(keys, effect, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffectOneKey(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key, block), as the slot host calls it (see launchedEffectOneKey). */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block), as the text field's cursor calls it. */
    public static void launchedEffect(Object key1, Object key2, hi2 block, Composer composer) {
        EffectsKt.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectTwoKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    /** LaunchedEffect(vararg keys, block): restarts block whenever one of keys changes. */
    public static void effect(Object[] keys, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffectKeys(keys, block, composer);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffectKeys(new Object[] {key1, key2, key3}, block, composer);
    }
    private static final int[] AC3_SAMPLE_RATE_BY_FSCOD = {48000, 44100, 32000};
    private static final int[] AC3_BITRATE_BY_HALF_FRMSIZECOD = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    private static final int[] AC3_SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /** The size in bytes of the AC-3 or E-AC-3 syncframe whose header starts data, or -1 when it can't be told. */
    public static int frameSizeFromHeader(byte[] data) {
        if (data.length < 6) {
            return -1;
        }
        if (((data[5] & 0xF8) >> 3) > 10) {
            int frmsiz = ((data[2] & 0x07) << 8) | (data[3] & 0xFF);
            return (frmsiz + 1) * 2;
        }
        int fscod = (data[4] & 0xC0) >> 6;
        int frmsizecod = data[4] & 0x3F;
        int half = frmsizecod / 2;
        if (fscod >= AC3_SAMPLE_RATE_BY_FSCOD.length || half >= AC3_BITRATE_BY_HALF_FRMSIZECOD.length) {
            return -1;
        }
        int sampleRate = AC3_SAMPLE_RATE_BY_FSCOD[fscod];
        if (sampleRate == 44100) {
            return 2 * (AC3_SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1[half] + (frmsizecod % 2));
        }
        int bitrate = AC3_BITRATE_BY_HALF_FRMSIZECOD[half];
        return sampleRate == 32000 ? 6 * bitrate : 4 * bitrate;
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * A status line: the title in the body style, in the error colour while selected (a failed state;
     * bit 2 of defaults leaves it at false). Recomposes itself (as ComposeLambda3 kind 2 does).
     */
    public static void statusLabel(String title, boolean selected, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1460117358);
        boolean failed = (defaults & 2) == 0 && selected;
        ThemeColors colors = (ThemeColors) composer.l(am0.a);
        cp6.b(title, null, failed ? colors.getError() : colors.getOnSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 2, 0, null,
                ((z37) composer.l(a47.a)).bodySmall, composer, 0, 3120, 55290);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                statusLabel(title, selected, (Composer) restartComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The codec lines of a track row (TrackSettingsContent): its title when it has one, then its codec with what the source
     * tells of it (video: profile, size, frame rate, range; audio: layout or channels, sample rate; any: language, forced,
     * external), joined by " \u00b7 ".
     */
    public static void s(MediaStreamInfo info, Composer composer, int changed) {
        composer.startReplaceGroup(-1580713930);
        String title = info.displayTitle != null ? info.displayTitle : info.title;
        if (title != null && !title.isEmpty()) {
            SheetHost.text(title, composer);
        }
        java.util.List<String> parts = new java.util.ArrayList<>();
        if (info.codec != null) parts.add(info.codec.toUpperCase(java.util.Locale.ROOT));
        if (info.profile != null) parts.add(info.profile);
        if (info.width != null && info.height != null) parts.add(info.width + "\u00d7" + info.height);
        if (info.frameRate != null) parts.add(String.format(java.util.Locale.ROOT, "%.3f fps", info.frameRate));
        if (info.videoRange != null) parts.add(info.videoRange);
        if (info.channelLayout != null) parts.add(info.channelLayout);
        else if (info.channels != null) parts.add(info.channels + " ch");
        if (info.sampleRate != null) parts.add(info.sampleRate + " Hz");
        if (info.language != null) parts.add(info.displayLanguage != null ? info.displayLanguage : info.language);
        if (info.isForced) parts.add(LocalizedStrings.stringResource("\u5f3a\u5236", "Forced", composer));
        if (info.isExternal) parts.add(LocalizedStrings.stringResource("\u5916\u6302", "External", composer));
        if (!parts.isEmpty()) {
            SheetHost.text(String.join(" \u00b7 ", parts), composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * The backup/sync category picker: the title, then a switch row per category (SyncConstants), on
     * while selected is holding it; toggling one passes the new set to onChange. tag keys the group.
     * Recomposes itself (as ComposeBlock kind 2 does).
     */
    public static void MultiSelectItem(String title, String tag, java.util.Set selected, th2 onChange, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1418375313);
        composer.startReplaceGroup(tag.hashCode());
        SectionHeading.show(title, false, composer, 0, 2);
        for (SyncConstants category : SyncConstants.values()) {
            boolean checked = selected.contains(category);
            SettingsItemKt.row(categoryLabel(category, composer), checked, value -> {
                java.util.LinkedHashSet next = new java.util.LinkedHashSet(selected);
                if (Boolean.TRUE.equals(value)) {
                    next.add(category);
                } else {
                    next.remove(category);
                }
                return onChange.invoke(next);
            }, null, null, false, true, composer, 0, 0x30);
        }
        composer.endReplaceGroup();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                MultiSelectItem(title, tag, selected, onChange, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** MultiSelectItem under the name BackupSettingsScreen's restore picker calls it. */
    public static void categoryPicker(String title, String tag, java.util.Set selected, Callback onChange, Composer composer, int changed) {
        MultiSelectItem(title, tag, selected, onChange::invoke, composer, changed);
    }

    /**
     * The backup page's restore switch: whether a restore also takes the passwords and tokens the
     * backup holds (its includeSecrets); a click passes the other state to onChange.
     */
    public static void toggleRow(boolean includeSecrets, Callback onChange, Composer composer, int changed) {
        SettingsItemKt.row(LocalizedStrings.stringResource("还原密码与令牌", "Restore passwords and tokens", composer), includeSecrets,
                onChange, RememberIconPainter.rememberPainter(IconSet.DEFAULT, "backup-include-secrets", null, composer, 54, 2),
                null, false, true, composer, 0, 0x30);
    }

    /** What the backup page's "Connection and sync settings" row says of the WebDAV account: its address and user, or that none is set. */
    public static String configSummary(BackupConfig config, Composer composer) {
        if (config.baseUrl.isEmpty()) {
            return LocalizedStrings.stringResource("未配置", "Not configured", composer);
        }
        String state = config.enabled ? LocalizedStrings.stringResource("已启用", "Enabled", composer)
                : LocalizedStrings.stringResource("未启用", "Disabled", composer);
        return config.baseUrl + (config.username.isEmpty() ? "" : " · " + config.username) + " · " + state;
    }

    /**
     * The backup page's status line: while an operation runs, that it runs; the last operation's
     * message; and the page's own error (a file picker that could not open), in the error colour.
     */
    public static void backupStatus(BackupState state, String error, Composer composer, int changed) {
        composer.startReplaceGroup(state.busy ? -1840260213 : -1840260214);
        if (state.busy) {
            statusLabel(LocalizedStrings.stringResource("正在处理…", "Working…", composer), false, composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(state.message != null ? -1840260215 : -1840260216);
        if (state.message != null) {
            statusLabel(state.message, false, composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(error != null ? -1840260217 : -1840260218);
        if (error != null) {
            statusLabel(error, true, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** backupStatus under the name the WebDAV form (SettingsComposable kind 1) calls it. */
    public static void BackupStatusText(BackupState state, String error, Composer composer, int changed) {
        backupStatus(state, error, composer, changed);
    }

    private static String categoryLabel(SyncConstants category, Composer composer) {
        switch (category) {
            case RESOURCES:
                return LocalizedStrings.stringResource("媒体资源", "Media resources", composer);
            case INTERFACE:
                return LocalizedStrings.stringResource("界面设置", "Interface settings", composer);
            case PLAYER:
                return LocalizedStrings.stringResource("播放器设置", "Player settings", composer);
            case DANMAKU:
                return LocalizedStrings.stringResource("弹幕设置", "Danmaku settings", composer);
            default:
                return LocalizedStrings.stringResource("观看记录", "Watch data", composer);
        }
    }

    /** Modifier.padding(start, top, end, bottom) with all four given (the section indicator's). */
    public static Modifier2 padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom, 0);
    }

    /** Compose's padding(start, top, end, bottom) in its default-mask form (see Effects.padding). */
    public static Modifier2 padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Effects.padding(modifier, start, top, end, bottom, mask);
    }

    /** The app's settings group heading under the name ComposeScreenLambda's AI provider pages call it (SectionHeading.show). */
    /**
     * Compose's Box(modifier) { content }: a layout node of the top-start box policy around content;
     * a null modifier (or defaults bit 0) is the empty one. content gets the composer and its changed bits.
     */
    public static void container(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(733328855);
        androidx.compose.ui.Modifier applied = (defaults & 1) != 0 || modifier == null ? DefaultModifier.instance : modifier;
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        Object locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ModifierMaterializer.materialize(composer, applied);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(ua.TopStart, false));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endNode();
        composer.endReplaceGroup();
    }

    public static void sectionTitle(String title, boolean first, Composer composer, int changed, int defaults) {
        SectionHeading.show(title, first, composer, changed, defaults);
    }

    private static final int[] AC3_SAMPLE_RATE_BY_FSCOD2 = {24000, 22050, 16000};
    private static final int[] AC3_BLOCKS_PER_SYNCFRAME_BY_NUMBLKSCOD = {1, 2, 3, 6};
    private static final int[] AC3_CHANNEL_COUNT_BY_ACMOD = {2, 1, 2, 3, 3, 4, 4, 5};

    /**
     * Ac3Util.parseAc3SyncframeInfo: what the AC-3 or E-AC-3 sync frame header at the reader's
     * position says (the bit stream id tells them apart; ETSI TS 102 366 4.3 and E.1.2). The
     * position is moved past the fields read.
     */
    public static SyncFrameInfo parseAudioHeader(BitArray data) {
        int initialPosition = data.getPosition();
        data.skipBits(40);
        boolean isEac3 = data.readBits(5) > 10;
        data.setPosition(initialPosition);
        String mimeType;
        int sampleRate;
        int acmod;
        int frameSize;
        int sampleCount;
        boolean lfeon;
        int bitrate;
        if (isEac3) {
            data.skipBits(16); // syncword
            int streamType = data.readBits(2); // strmtyp: 0, 1 or 2
            data.skipBits(3); // substreamid
            frameSize = (data.readBits(11) + 1) * 2;
            int fscod = data.readBits(2);
            int audioBlocks;
            int numblkscod;
            if (fscod == 3) {
                numblkscod = 3;
                sampleRate = AC3_SAMPLE_RATE_BY_FSCOD2[data.readBits(2)];
                audioBlocks = 6;
            } else {
                numblkscod = data.readBits(2);
                audioBlocks = AC3_BLOCKS_PER_SYNCFRAME_BY_NUMBLKSCOD[numblkscod];
                sampleRate = AC3_SAMPLE_RATE_BY_FSCOD[fscod];
            }
            sampleCount = 256 * audioBlocks;
            bitrate = (frameSize * sampleRate) / (audioBlocks * 32);
            acmod = data.readBits(3);
            lfeon = data.readBit();
            data.skipBits(10); // bsid, dialnorm
            if (data.readBit()) { // compre
                data.skipBits(8);
            }
            if (acmod == 0) {
                data.skipBits(5); // dialnorm2
                if (data.readBit()) { // compr2e
                    data.skipBits(8);
                }
            }
            if (streamType == 1 && data.readBit()) { // chanmape
                data.skipBits(16);
            }
            if (data.readBit()) { // mixmdate
                if (acmod > 2) {
                    data.skipBits(2); // dmixmod
                }
                if ((acmod & 1) != 0 && acmod > 2) {
                    data.skipBits(6); // ltrtcmixlev, lorocmixlev
                }
                if ((acmod & 4) != 0) {
                    data.skipBits(6); // ltrtsurmixlev, lorosurmixlev
                }
                if (lfeon && data.readBit()) { // lfemixlevcode
                    data.skipBits(5);
                }
                if (streamType == 0) {
                    if (data.readBit()) { // pgmscle
                        data.skipBits(6);
                    }
                    if (acmod == 0 && data.readBit()) { // pgmscl2e
                        data.skipBits(6);
                    }
                    if (data.readBit()) { // extpgmscle
                        data.skipBits(6);
                    }
                    int mixdef = data.readBits(2);
                    if (mixdef == 1) {
                        data.skipBits(1 + 1 + 3); // premixcmpsel, drcsrc, premixcmpscl
                    } else if (mixdef == 2) {
                        data.skipBits(12); // mixdata
                    } else if (mixdef == 3) {
                        int mixdeflen = data.readBits(5);
                        if (data.readBit()) { // mixdata2e
                            data.skipBits(1 + 1 + 3);
                            for (int i = 0; i < 7; i++) { // extpgml/c/r/ls/rs/lfe scales, dmixscl
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                            }
                            if (data.readBit()) { // addche
                                for (int i = 0; i < 2; i++) { // extpgmaux1/2 scales
                                    if (data.readBit()) {
                                        data.skipBits(4);
                                    }
                                }
                            }
                        }
                        if (data.readBit()) { // mixdata3e
                            data.skipBits(5); // spchdat
                            if (data.readBit()) { // addspchdate
                                data.skipBits(5 + 2); // spchdat1, spchan1att
                                if (data.readBit()) { // addspdat1e
                                    data.skipBits(5 + 3); // spchdat2, spchan2att
                                }
                            }
                        }
                        data.skipBits(8 * (mixdeflen + 2)); // mixdata
                        int misaligned = data.getPosition() % 8; // mixdatafill: to the next byte
                        if (misaligned != 0) {
                            data.skipBits(8 - misaligned);
                        }
                    }
                    if (acmod < 2) {
                        if (data.readBit()) { // paninfoe
                            data.skipBits(8 + 6);
                        }
                        if (acmod == 0 && data.readBit()) { // paninfo2e
                            data.skipBits(8 + 6);
                        }
                    }
                    if (data.readBit()) { // frmmixcfginfoe
                        if (numblkscod == 0) {
                            data.skipBits(5);
                        } else {
                            for (int blk = 0; blk < audioBlocks; blk++) {
                                if (data.readBit()) {
                                    data.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }
            if (data.readBit()) { // infomdate
                data.skipBits(3 + 1 + 1); // bsmod, copyrightb, origbs
                if (acmod == 2) {
                    data.skipBits(2 + 2); // dsurmod, dheadphonmod
                }
                if (acmod >= 6) {
                    data.skipBits(2); // dsurexmod
                }
                if (data.readBit()) { // audioprodie
                    data.skipBits(5 + 2 + 1);
                }
                if (acmod == 0 && data.readBit()) { // audioprodi2e
                    data.skipBits(5 + 2 + 1);
                }
                if (fscod < 3) {
                    data.skipBit(); // sourcefscod
                }
            }
            if (streamType == 0 && numblkscod != 3) {
                data.skipBit(); // convsync
            }
            if (streamType == 2 && (numblkscod == 3 || data.readBit())) { // blkid
                data.skipBits(6); // frmsizecod
            }
            mimeType = "audio/eac3";
            if (data.readBit()) { // addbsie
                int addbsil = data.readBits(6);
                if (addbsil == 1 && data.readBits(8) == 1) { // addbsi: Dolby Atmos (joint object coding)
                    mimeType = "audio/eac3-joc";
                }
            }
        } else {
            mimeType = "audio/ac3";
            data.skipBits(16 + 16); // syncword, crc1
            int fscod = data.readBits(2);
            if (fscod == 3) {
                // A sample rate AC-3 does not support (Annex D).
                mimeType = null;
            }
            int frmsizecod = data.readBits(6);
            int half = frmsizecod / 2;
            if (fscod < AC3_SAMPLE_RATE_BY_FSCOD.length && half < AC3_BITRATE_BY_HALF_FRMSIZECOD.length) {
                int rate = AC3_SAMPLE_RATE_BY_FSCOD[fscod];
                int kbps = AC3_BITRATE_BY_HALF_FRMSIZECOD[half];
                frameSize = rate == 44100 ? 2 * (AC3_SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1[half] + (frmsizecod % 2))
                        : rate == 32000 ? 6 * kbps : 4 * kbps;
            } else {
                frameSize = -1;
            }
            data.skipBits(5 + 3); // bsid, bsmod
            acmod = data.readBits(3);
            if ((acmod & 1) != 0 && acmod != 1) {
                data.skipBits(2); // cmixlev
            }
            if ((acmod & 4) != 0) {
                data.skipBits(2); // surmixlev
            }
            if (acmod == 2) {
                data.skipBits(2); // dsurmod
            }
            sampleRate = fscod < AC3_SAMPLE_RATE_BY_FSCOD.length ? AC3_SAMPLE_RATE_BY_FSCOD[fscod] : -1;
            sampleCount = 1536;
            lfeon = data.readBit();
            bitrate = half < AC3_BITRATE_BY_HALF_FRMSIZECOD.length ? AC3_BITRATE_BY_HALF_FRMSIZECOD[half] * 1000 : -1;
        }
        int channels = AC3_CHANNEL_COUNT_BY_ACMOD[acmod] + (lfeon ? 1 : 0);
        return new SyncFrameInfo(mimeType, channels, sampleRate, frameSize, sampleCount, bitrate);
    }

    /** Modifier.clip(RoundedCornerShape(radius)) with the radius of mask bit 1 taken as 0 (size: the corner radius in dp). */
    public static Modifier2 clipToShape(androidx.compose.ui.Modifier modifier, float unused, float radius, int mask) {
        return Clip.clip(modifier, new CornerShape(radius));
    }

    /** A label: text in modifier, in color (the text's default when 0; bit 4 of defaults). */
    public static void showLabel(String text, Modifier2 modifier, long color, Composer composer, int changed, int defaults) {
        Texts.text(text, modifier, (defaults & 4) != 0 ? 0L : color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
    }

    /** Modifier.padding(start, top, end, bottom) under the name the components screen uses (see padding). */
    public static Modifier2 paddedModifier(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** A screen's content while it loads: the loading indicator in modifier. */
    public static void showContent(Modifier2 modifier, Composer composer, int changed, int defaults) {
        UiComponents.showLoading(modifier, composer, 0, 0);
    }

    /** The prefix and the number in two digits at least: "S" and 1 give "S01", "E" and 12 give "E12". */
    public static String prefixedNumber(String prefix, int number) {
        return prefix + String.format(java.util.Locale.US, "%02d", number);
    }

    /** map[key] (null when absent or key is null). */
    public static Object lookup(Object key, java.util.Map map) {
        return key == null ? null : map.get(key);
    }

    /**
     * A settings dropdown (the app's, merged here; ComposeScreenLambda case 4's subtitle provider): the label with the
     * name of the option whose id is selected; a click opens the options under it while enabled, and choosing one hands
     * its id to onSelect and closes them. Each option is a Pair2 (id, name); content is drawn after the row. Bit 6 of
     * defaults leaves modifier at the default. The focus scope is the page's (FocusRegistry or CoroutineScope2).
     */
    public static void dropdown(String label, String selected, java.util.List options, Object focusScope, String tag,
            Callback onSelect, Modifier2 modifier, boolean enabled, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        selectField(label, selected, options, focusScope, tag, onSelect, modifier, enabled, content, composer, changed, defaults & ~0x80);
    }

    /**
     * dropdown for any option id (the MoviePilot form's auth mode, an enum), as the settings forms call it; the focus
     * scope is the form's (FocusRegistry or CoroutineScope2). Bit 7 of defaults leaves enabled at its default, true.
     */
    public static void selectField(String label, Object selected, java.util.List options, Object focusScope, String tag,
            kotlin.jvm.functions.Function1 onSelect, Modifier2 modifier, boolean enabled, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        enabled = enabled || (defaults & 0x80) != 0;
        composer.startReplaceGroup(tag.hashCode());
        Modifier2 base = (defaults & 0x40) != 0 || modifier == null ? DefaultModifier.instance : modifier;
        MutableValueHolder open = StateHelpers.rememberHolder(tag, Boolean.FALSE, composer, 0, 0);
        String value = String.valueOf(selected);
        for (Object option : options) {
            Pair2 pair = (Pair2) option;
            if (java.util.Objects.equals(pair.first, selected)) {
                value = String.valueOf(pair.second);
            }
        }
        boolean expanded = enabled && Boolean.TRUE.equals(open.getValue());
        SettingsItemKt.select(label, value, () -> {
            open.setValue(Boolean.valueOf(!expanded));
            return kotlin.Unit.INSTANCE;
        }, RememberIconPainter.tagged(base, tag, null, composer, 0, 2), false, enabled, composer, 0, 0);
        if (expanded) {
            // The options open on the chosen one (as OptionSelector's), and Back closes them with the focus back on the row.
            composer.startReplaceGroup(1293052062);
            Object shown = composer.rememberedValue();
            if (shown == ComposerEmptyValue.EMPTY) {
                shown = new SheetHost.FocusOnShow();
                composer.updateRememberedValue(shown);
            }
            FocusRequester current = ((SheetHost.FocusOnShow) shown).requester;
            BackHandlers.handleBack(true, () -> {
                open.setValue(Boolean.FALSE);
                if (focusScope instanceof FocusRegistry) {
                    ((FocusRegistry) focusScope).commit(tag);
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
            for (Object option : options) {
                Pair2 pair = (Pair2) option;
                SettingsItemKt.selectableItem(String.valueOf(pair.second), java.util.Objects.equals(pair.first, selected), () -> {
                    open.setValue(Boolean.FALSE);
                    onSelect.invoke(pair.first);
                    // The chosen option leaves with the list: the row takes the focus back (else nothing has it).
                    if (focusScope instanceof FocusRegistry) {
                        ((FocusRegistry) focusScope).commit(tag);
                    }
                    return kotlin.Unit.INSTANCE;
                }, RememberIconPainter.tagged(java.util.Objects.equals(pair.first, selected) ? FocusModifiers.focusRequester(DefaultModifier.instance,
                        current) : DefaultModifier.instance, tag + ":" + pair.first, null, composer, 0, 2), null, false, true, null, composer, 0, 0x90);
            }
            composer.endReplaceGroup();
        }
        if (content != null) {
            content.invoke(composer, Integer.valueOf(0));
        }
        composer.endReplaceGroup();
    }

    /**
     * Compose's LazyLayout's SubcomposeLayout (ComposeScreenLambda case 6): a layout node with modifier whose measure
     * runs measurePolicy with the node's measure scope and constraints. The compact core composes what its lazy
     * layouts show (LazyListLayout), so state's slots are not subcomposed ahead here.
     */
    public static void lazyLayout(PrefetchValueWrapper state, Modifier2 modifier, hi2 measurePolicy, Composer composer, int changed) {
        composer.startReplaceGroup(-1298353104);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer,
                (LayoutPolicy) (scope, measurables, constraints) -> (ew3) measurePolicy.l(scope, Long.valueOf(constraints)));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier != null ? modifier : DefaultModifier.instance);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Kotlin's closeFinally (use's close: the cause keeps a failed close as suppressed). */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) {
        Closing.closeFinally(resource, cause);
    }

    /** Compose's LaunchedEffect over several keys (rememberAll): block runs again when a key changes. */
    public static void rememberAll(Object[] keys, kotlin.jvm.functions.Function2 block, Composer composer) {
        kv3.n(keys, block, composer);
    }
}
