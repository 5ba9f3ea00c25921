/*
 * Draws an animated on/off switch. toggle resolves the modifier and a theme-derived colour set,
 * works out the thumb's resting offsets in dp and pixels, and keeps a remembered animated offset
 * that follows checked. It then emits a sized box whose body is track. track draws the bordered,
 * coloured track and the thumb inside it, slides the thumb by the animated offset and grows it
 * from the unchecked size to the full size. Both composables compute dirty bits, may skip, and
 * register a restart block with their arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SliderDefaults {
    public static final float THUMB_SIZE = ListUtils2.switchThumbSize;
    public static final float UNCHECKED_THUMB_SIZE = ListUtils2.switchUncheckedThumbSize;
    public static final float TRACK_WIDTH = ListUtils2.switchTrackWidth;
    public static final float TRACK_HEIGHT = ListUtils2.switchTrackHeight;
    /**
     * THUMB_TRAVEL is the checked thumb's start offset: the track width minus the thumb size minus
     * the vertical gap, so the right gap equals the top gap. For a width of 52, a height of 32 and
     * a thumb of 24, the gap is (32-24)/2 = 4 and the travel is 52-24-4 = 24.
     */
    public static final float THUMB_TRAVEL;
    public static final TweenAnimation ANIMATION_SPEC;

    static {
        THUMB_TRAVEL = TRACK_WIDTH - THUMB_SIZE - ((TRACK_HEIGHT - THUMB_SIZE) / 2.0f);
        ANIMATION_SPEC = new TweenAnimation(100, 0, Easings.DEFAULT);
    }

    public static final void toggle(boolean checked, Modifier2 modifier, boolean enabled, ColorSet colors, Composer composer, int flags) {
        Modifier2 resolvedModifier;
        ColorSet resolvedColors;
        composer.startRestartGroup(-215030575);
        // checked contributes 4 or 2 and enabled contributes 16384 or 8192. 0xd80 and 0x190000 are
        // ORed in as fixed marks, so modifier and colors are never compared.
        int dirty = flags | (composer.changed(checked) ? 4 : 2) | 0xd80 | (composer.changed(enabled) ? 16384 : 8192) | 0x190000;
        // Matching 599186 needs bits 2, 16, 128, 1024, 8192, 65536 and 524288 set with bit 1
        // clear. The fixed marks supply 128, 1024, 65536 and 524288; an unchanged checked supplies
        // 2 and an unchanged enabled supplies 8192; bit 16 can come only from flags.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            Modifier2 defaultModifier = DefaultModifier.instance;
            int dirtyAfterDefaults;
            // With flags bit 1 set and the defaults still valid, the caller's modifier and colors
            // are kept. Otherwise both arguments are replaced by DefaultModifier and the theme's
            // switch colours.
            if ((flags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear bits 0x70000 (65536 through 262144) before the bits are
                // forwarded to track.
                dirtyAfterDefaults = dirty & ~0x70000;
                resolvedModifier = modifier;
                resolvedColors = colors;
            } else {
                ThemeColors theme = (ThemeColors) composer.consume(ThemeColorResolver.LOCAL_COLORS);
                // The resolved sixteen-colour ColorSet is cached on the theme object, so it is
                // built once per ThemeColors instance and later calls reuse it.
                ColorSet cached = theme.cachedSwitchColors;
                if (cached == null) {
                    long transparent = ColorUtils.TRANSPARENT;
                    // Two slots get TRANSPARENT. Each disabled colour is the theme colour at
                    // reduced alpha, blended over the surface: 1.0 for the checked thumb, 0.12 for
                    // both tracks and the unchecked border, and 0.38 for both icons and the
                    // unchecked thumb.
                    resolvedColors = new ColorSet(ThemeColorResolver.colorOf(theme, ListUtils2.switchCheckedThumbColor), ThemeColorResolver.colorOf(theme, ListUtils2.switchCheckedTrackColor), transparent, ThemeColorResolver.colorOf(theme, ListUtils2.switchCheckedIconColor), ThemeColorResolver.colorOf(theme, ListUtils2.switchUncheckedThumbColor), ThemeColorResolver.colorOf(theme, ListUtils2.switchUncheckedTrackColor), ThemeColorResolver.colorOf(theme, ListUtils2.switchUncheckedBorderColor), ThemeColorResolver.colorOf(theme, ListUtils2.switchUncheckedIconColor), ComposeHelpers4.blendColors(ColorUtils.withAlpha(ThemeColorResolver.colorOf(theme, ListUtils2.switchDisabledCheckedThumbColor), 1.0f), theme.surface()), ComposeHelpers4.blendColors(ColorUtils.withAlpha(ThemeColorResolver.colorOf(theme, ListUtils2.switchDisabledCheckedTrackColor), 0.12f), theme.surface()), transparent, ComposeHelpers4.blendColors(ColorUtils.withAlpha(ThemeColorResolver.colorOf(theme, ListUtils2.switchDisabledCheckedIconColor), 0.38f), theme.surface()), ComposeHelpers4.blendColors(ColorUtils.withAlpha(ThemeColorResolver.colorOf(theme, ListUtils2.switchDisabledUncheckedThumbColor), 0.38f), theme.surface()), ComposeHelpers4.blendColors(ColorUtils.withAlpha(ThemeColorResolver.colorOf(theme, ListUtils2.switchDisabledUncheckedTrackColor), 0.12f), theme.surface()), ComposeHelpers4.blendColors(ColorUtils.withAlpha(ThemeColorResolver.colorOf(theme, ListUtils2.switchDisabledUncheckedBorderColor), 0.12f), theme.surface()), ComposeHelpers4.blendColors(ColorUtils.withAlpha(ThemeColorResolver.colorOf(theme, ListUtils2.switchDisabledUncheckedIconColor), 0.38f), theme.surface()));
                    theme.cachedSwitchColors = resolvedColors;
                } else {
                    resolvedColors = cached;
                }
                dirtyAfterDefaults = dirty & ~0x70000;
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            composer.startReplaceGroup(2115730922);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            // Takes the remembered interaction source, or on first composition one from
            // newInteractionSource. It feeds the thumb's indication in track.
            EventEmitter eventEmitter = (EventEmitter) (remembered == empty ? StringBuilders2.newInteractionSource(composer) : remembered);
            composer.end(false);
            float trackHeight = TRACK_HEIGHT;
            float uncheckedSize = UNCHECKED_THUMB_SIZE;
            // Centres the smaller unchecked thumb vertically and uses the same gap as its start
            // offset. For example, a height of 32 and an unchecked size of 16 give 8.
            float uncheckedOffset = (trackHeight - uncheckedSize) / 2.0f;
            RatingCache localDensity = CompositionLocals.LOCAL_DENSITY;
            // The offsets are turned into pixels with the current density because the animated
            // value is in pixels. track converts it back with toDp.
            float uncheckedOffsetPx = ((Density) composer.consume(localDensity)).toPx(uncheckedOffset);
            Density density = (Density) composer.consume(localDensity);
            float travel = THUMB_TRAVEL;
            float travelPx = density.toPx(travel);
            boolean offsetInvalid = composer.changed(uncheckedOffsetPx) | composer.changed(travelPx);
            // Each rememberedValue call reads the next remembered slot, so these blocks must keep
            // their order. offsetCallback is rebuilt when either pixel value changes.
            Object offsetCallback = composer.rememberedValue();
            if (offsetInvalid || offsetCallback == empty) {
                offsetCallback = new ThumbOffsetCallback(travelPx, uncheckedOffsetPx);
                composer.updateRememberedValue(offsetCallback);
            }
            float targetOffset = ((Number) ((Callback) offsetCallback).apply(Boolean.valueOf(checked))).floatValue();
            Object animatableValue = composer.rememberedValue();
            // The animated value is created once from the first target and is never re-keyed, so
            // later changes to checked reach it only through the effect below.
            if (animatableValue == empty) {
                animatableValue = CoroutineSentinels.create(targetOffset);
                composer.updateRememberedValue(animatableValue);
            }
            FlowListener flowListener = (FlowListener) animatableValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = MediaUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // BoundsSupplier is rebuilt for a new animated value or a new unchecked offset, then
            // handed to sideEffect.
            boolean boundsInvalid = composer.changedInstance(flowListener) | composer.changed(uncheckedOffsetPx);
            Object boundsUpdate = composer.rememberedValue();
            if (boundsInvalid || boundsUpdate == empty) {
                boundsUpdate = new BoundsSupplier(flowListener, uncheckedOffsetPx);
                composer.updateRememberedValue(boundsUpdate);
            }
            MediaUtils.sideEffect((Supplier2) boundsUpdate, composer);
            Boolean key = Boolean.valueOf(checked);
            // The animate callback captures the animated value, the target and the scope.
            // disposableEffect is keyed on checked, so each toggle supplies a new key.
            boolean animateInvalid = composer.changedInstance(flowListener) | composer.changed(targetOffset) | composer.changedInstance(coroutineScope);
            Object animateEffect = composer.rememberedValue();
            if (animateInvalid || animateEffect == empty) {
                animateEffect = new AnimateToCallback(flowListener, targetOffset, coroutineScope, 3);
                composer.updateRememberedValue(animateEffect);
            }
            MediaUtils.disposableEffect(key, (Callback) animateEffect, composer);
            // The outer box is centred within the resolved modifier and sized to the full track
            // width and height.
            Modifier2 boxModifier = IconSet.size(IconSet.wrapContentSize(resolvedModifier.then(defaultModifier), WindowBoundsProvider.Center, false), TRACK_WIDTH, trackHeight);
            UiState uiStateD = BoxMeasure.measurePolicy(WindowBoundsProvider.TopStart, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapN = composer.currentCompositionLocalMap();
            Modifier2 materialized = CoroutinesKt.materializeModifier(composer, boxModifier);
            TimeoutDefaults.companion.getClass();
            composer.startReusableNode();
            // On first insertion a node is created from PlaybackNode.CONSTRUCTOR. On recomposition
            // the existing node is reused. The setters then apply the measure policy, the key hash
            // with locals, and the materialized modifier.
            if (composer.inserting) {
                composer.createNode(PlaybackNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.applySetter(WindowBoundsProvider.KeyHome, composer, uiStateD);
            StringBuilders2.setCompositeKeyHash(composer, persistentSetMapN, WindowBoundsProvider.KeyMove, iHashCode, composer);
            ComposeHelpers2.prepareModifier(composer);
            ComposeHelpers2.applySetter(WindowBoundsProvider.KeyPageDown, composer, materialized);
            // Flags for track: (<<3)&112 moves checked's bits 2, 4 and 8 into track's second slot,
            // and (>>6)&896 moves enabled's bits 8192 through 32768 into its third. 6 marks the
            // box slot so track skips comparing it, and 196608 does the same for the null slot.
            track(checked, enabled, resolvedColors, flowListener.state, eventEmitter, ColorSchemeLookup.resolveColor(ListUtils2.switchThumbShape, composer), uncheckedSize, uncheckedOffset, travel, composer, ((dirtyAfterDefaults << 3) & 112) | 6 | ((dirtyAfterDefaults >> 6) & 896) | 196608);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the arguments are kept as given so the restart block
            // repeats the same call.
            resolvedModifier = modifier;
            resolvedColors = colors;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchRestart(checked, resolvedModifier, enabled, resolvedColors, flags);
        }
    }

    /**
     * Each argument except travel owns a slot in flags. A slot that arrives non-zero is used as
     * given; otherwise changed or changedInstance fills it with the higher (changed) or lower
     * (unchanged) mark.
     */
    public static final void track(boolean checked, boolean enabled, ColorSet colors, FlowSource flowSource, EventEmitter eventEmitter, Shape shape, float uncheckedSize, float uncheckedOffset, float travel, Composer composer, int flags) {
        composer.startRestartGroup(80779284);
        BoxContent box = BoxContent.INSTANCE;
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(box) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.changed(flowSource) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            // This slot belongs to a parameter passed as null, so changedInstance is asked about
            // null.
            dirty |= composer.changedInstance(null) ? 131072 : 65536;
        }
        if ((1572864 & flags) == 0) {
            dirty |= composer.changed(eventEmitter) ? 1048576 : 524288;
        }
        if ((flags & 12582912) == 0) {
            dirty |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((flags & 100663296) == 0) {
            dirty |= composer.changed(uncheckedSize) ? 67108864 : 33554432;
        }
        if ((805306368 & flags) == 0) {
            dirty |= composer.changed(uncheckedOffset) ? 536870912 : 268435456;
        }
        // 306783378 is the unchanged mark of every slot from box through uncheckedOffset, with bit
        // 1 clear.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            // Each colour is picked from a 2×2 table: enabled selects the normal or the disabled
            // pair, and checked selects within it. The border and the thumb below use the same
            // rule, and each choice goes through animateColor.
            long trackColor = enabled ? checked ? colors.checkedTrack : colors.uncheckedTrack : checked ? colors.disabledCheckedTrack : colors.disabledUncheckedTrack;
            FlowSource animatedTrackColor = ComposeHelpers2.animateColor(new ColorUtils(trackColor), composer);
            // Thumb size grows from the unchecked size to the full size as the thumb moves.
            float thumbSize = (((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toDp(((Number) flowSource.getValue()).floatValue()) - uncheckedOffset) / (travel - uncheckedOffset) * (THUMB_SIZE - uncheckedSize) + uncheckedSize;
            // position is the raw pixel value given to the offset lambda, while thumbSize converts
            // it to dp first. With uncheckedOffset 8, travel 24 and sizes 16 and 24, a position of
            // 16 dp gives (16-8)/(24-8)*(24-16)+16 = 20. At 8 dp the thumb is 16, and at 24 dp it
            // is 24.
            float position = ((Number) flowSource.getValue()).floatValue();
            Shape trackShape = ColorSchemeLookup.resolveColor(ListUtils2.switchTrackShape, composer);
            BoxAlignment center = WindowBoundsProvider.Center;
            DefaultModifier defaultModifier = DefaultModifier.instance;
            Modifier2 trackModifier = IconSet.height(IconSet.width(box.align(defaultModifier, center), TRACK_WIDTH), TRACK_HEIGHT);
            float borderWidth = ListUtils2.switchTrackBorderWidth;
            long borderColor = enabled ? checked ? colors.checkedBorder : colors.uncheckedBorder : checked ? colors.disabledCheckedBorder : colors.disabledUncheckedBorder;
            long animatedBorderColor = ((ColorUtils) ComposeHelpers2.animateColor(new ColorUtils(borderColor), composer).getValue()).value;
            SolidBrush borderBrush = new SolidBrush(animatedBorderColor);
            // The border element is chained before the background, and both use the resolved track
            // shape.
            Modifier2 trackWithBorder = MediaDetailsKt.background(trackModifier.then(new BorderElement(borderWidth, borderBrush, trackShape)), ((ColorUtils) animatedTrackColor.getValue()).value, trackShape);
            UiState uiStateD = BoxMeasure.measurePolicy(WindowBoundsProvider.TopStart, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapN = composer.currentCompositionLocalMap();
            Modifier2 materialized = CoroutinesKt.materializeModifier(composer, trackWithBorder);
            TimeoutDefaults.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = PlaybackNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = WindowBoundsProvider.KeyHome;
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, uiStateD);
            Function2 setLocalMap = WindowBoundsProvider.KeyMove;
            StringBuilders2.setCompositeKeyHash(composer, persistentSetMapN, setLocalMap, iHashCode, composer);
            ComposeHelpers2.prepareModifier(composer);
            Function2 setModifier = WindowBoundsProvider.KeyPageDown;
            ComposeHelpers2.applySetter(setModifier, composer, materialized);
            long thumbColor;
            if (enabled) {
                thumbColor = checked ? colors.checkedThumb : colors.uncheckedThumb;
            } else {
                thumbColor = checked ? colors.disabledCheckedThumb : colors.disabledUncheckedThumb;
            }
            long animatedThumbColor = ((ColorUtils) ComposeHelpers2.animateColor(new ColorUtils(thumbColor), composer).getValue()).value;
            // The thumb starts at the box's centre-start. The remembered OffsetLambda, rebuilt
            // when position changes, shifts it. The indication, the square size and the background
            // in the caller's shape follow in that order.
            Modifier2 thumbAligned = box.align(defaultModifier, WindowBoundsProvider.CenterStart);
            boolean positionChanged = composer.changed(position);
            Object remembered = composer.rememberedValue();
            if (positionChanged || remembered == ComposerEmptyValue.EMPTY) {
                remembered = new OffsetLambda(position, 3);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 thumbModifier = MediaDetailsKt.background(IconSet.squareSize(Indications.withInteraction(LayoutModifiers.offset(thumbAligned, (Callback) remembered), eventEmitter, null), thumbSize), animatedThumbColor, shape);
            UiState thumbPolicy = BoxMeasure.measurePolicy(center, false);
            int thumbHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap thumbLocalMap = composer.currentCompositionLocalMap();
            Modifier2 thumbMaterialized = CoroutinesKt.materializeModifier(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, thumbPolicy);
            StringBuilders2.setCompositeKeyHash(composer, thumbLocalMap, setLocalMap, thumbHashCode, composer);
            ComposeHelpers2.prepareModifier(composer);
            ComposeHelpers2.applySetter(setModifier, composer, thumbMaterialized);
            composer.startReplaceGroup(-9384414);
            MiscUtils.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block repeats the call with the same arguments and flags, travel
            // included.
            restartScope.block = new SwitchTrackRestart(checked, enabled, colors, flowSource, eventEmitter, shape, uncheckedSize, uncheckedOffset, travel, flags);
        }
    }
}
