/*
 * Draws a segmented selection indicator with animated highlights, written as restartable functions
 * that drive an explicit Composer. Indicator fixes the bar style and defaults, then forwards to
 * StyledIndicator. StyledIndicator remembers a clamped selection and a focus flag, starts effects
 * that keep them in step with the inputs, and renders the indicator and section content through
 * StyledText.render. IndicatorSection builds the text style, padding and colors for one section
 * and passes them to UiUtils.SelectableSection, while IndicatorHighlight animates a highlight's
 * position, width and color through rememberAnimatedValue and paints it behind the layout. Each
 * function compares its arguments with the composer's records, skips work when nothing changed,
 * and leaves a restart block holding its arguments when its group ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public abstract class IndicatorKt {
    /**
     * Spring used for the highlight's offset and width; it is built with a 0.4 Dp visibility
     * threshold.
     */
    public static final SpringAnimSpec enterSpec;
    /**
     * Spring used for the highlight's color; it is built without a threshold.
     */
    public static final SpringAnimSpec exitSpec;

    static {
        // Reading the table makes sure it is loaded before the specs are built.
        Map thresholds = VisibilityThresholds.thresholds;
        enterSpec = AnimSpecs.spring(0.0F, new Dp(0.4F), 3);
        exitSpec = AnimSpecs.spring(0.0F, null, 7);
    }

    public static final void Indicator(ArrayList sections, int selectedIndex, Action1 onSegmentActivated, Modifier2 modifier,
            ArrayList details, boolean showDetails, Composer composer, int changed) {
        composer.startRestartGroup(-729477092);
        // Each argument has a three-bit slot starting at bit 1. A 4 in its slot means the composer
        // saw a change and a 2 means it did not, so sections uses 4/2, selectedIndex 32/16,
        // onSegmentActivated 256/128, modifier 2048/1024 and details 16384/8192. showDetails is
        // not compared; fixed bits are ORed in at its place.
        int dirty = changed | (composer.changed(sections) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onSegmentActivated) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changed(details) ? 16384 : 8192) | 0xb0000;
        // The second argument is false only when bit 0 is clear and every compared slot holds just
        // its unchanged bit, that is, when masking with 0x92493 leaves 599186 (0x92492).
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int flags;
            // If bit 0 of changed is set and the defaults are still valid, the earlier defaults
            // are reused and the caller's showDetails is kept. Otherwise showDetails is reset to
            // false, so a fresh Indicator always starts with details hidden.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x380000;
            } else {
                flags = dirty & ~0x380000;
                showDetails = false;
            }
            composer.endDefaults();
            // Forwards with an explicit Bar style and a null minWidth. The defaults value 768
            // (0x100 | 0x200) tells StyledIndicator to replace the null pill width and the 0.0F
            // padding with its own defaults.
            StyledIndicator(sections, selectedIndex, onSegmentActivated, modifier, details, null, showDetails, IndicatorStyle.Bar, null,
                    0.0F, composer,
                    flags & 0xe000 | (flags & 0xe | 0xc00000 | flags & 0x70 | flags & 0x380 | flags & 0x1c00) | 0x30000, 768);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed mask, so a later re-run repeats the
            // same comparisons.
            scope.block = new IndicatorRestartLambda(sections, selectedIndex, onSegmentActivated, modifier, details, showDetails, changed);
        }
    }

    /**
     * Draws one selectable section. Each bit of defaults marks one omitted parameter: 0x80 enabled
     * (true), 0x100 trimLabel (false), 0x200 emphasize (false), 0x400 minWidth (null), 0x800
     * verticalPadding (Dimens.sectionVerticalPadding) and 0x1000 onLongClick (a remembered
     * DefaultValueFactory). These defaults are applied only when earlier ones are not being
     * reused.
     */
    public static final void IndicatorSection(IndicatorState state, boolean selected, Action0 onClick, String label, IndicatorStyle style,
            Modifier2 modifier, String text, boolean enabled, boolean trimLabel, boolean emphasize, Dp minWidth, float verticalPadding,
            Action0 onLongClick, Composer composer, int changed, int defaults) {
        String shownText = label;
        Modifier2 sectionModifier = modifier;
        composer.startRestartGroup(-333364073);
        int dirty;
        // A slot already filled in changed is taken as given and the composer is not asked. Bit 8
        // of changed switches state from an equality check to an instance check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The unchanged pattern for the onLongClick slot in the trailing mask; it is reused
        // further down.
        int notChanged = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(style.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        int dirtyHigh = 0xc00000 | dirty;
        // When enabled is defaulted it is not compared and its slot gets a fixed pattern.
        // trimLabel, emphasize, minWidth and onLongClick follow the same rule below.
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirtyHigh = 0x6c00000 | dirty;
        } else if ((changed & 0x6000000) == 0) {
            dirtyHigh |= composer.changedBoolean(enabled) ? 67108864 : 33554432;
        }
        int trimDefault = defaults & 0x100;
        if (trimDefault != 0) {
            dirtyHigh |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyHigh |= composer.changedBoolean(trimLabel) ? 536870912 : 268435456;
        }
        int emphasizeDefault = defaults & 0x200;
        // emphasize and the arguments after it spill into a second mask (dirtyExtra, then
        // dirtyWidth and dirtyLast), which restarts the same 4/2 slot pattern at bit 1.
        int dirtyExtra;
        if (emphasizeDefault != 0) {
            dirtyExtra = 6;
        } else if (composer.changedBoolean(emphasize)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        int minWidthDefault = defaults & 0x400;
        int dirtyWidth = (minWidthDefault != 0 ? dirtyExtra | 0x30 : dirtyExtra | (composer.changed(minWidth) ? 32 : 16))
                | ((defaults & 0x800) == 0 && composer.changedFloat(verticalPadding) ? 256 : 128);
        int longClickDefault = defaults & 0x1000;
        int dirtyLast;
        if (longClickDefault != 0) {
            dirtyLast = dirtyWidth | 0xc00;
        } else {
            dirtyLast = dirtyWidth | (composer.changedInstance(onLongClick) ? 2048 : notChanged);
        }
        Dp actualMinWidth;
        Action0 actualLongClick;
        // Runs unless bit 0 is clear and both masks hold only unchanged patterns in every compared
        // slot.
        if (composer.shouldExecute(dirtyHigh & 1, (dirtyHigh & 0x12492493) != 306783378 || (dirtyLast & 0x493) != 1170)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerEmptyValue.empty;
            int flags;
            // The defaults were computed in an earlier pass, so the passed values stand and
            // shownText takes text. A defaulted verticalPadding only has its slot in dirtyLast
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualMinWidth = minWidth;
                actualLongClick = onLongClick;
                dirtyLast = (defaults & 0x800) != 0 ? dirtyLast & ~0x380 : dirtyLast;
                flags = dirtyHigh & ~0x380000;
                shownText = text;
            } else {
                flags = dirtyHigh & ~0x380000;
                enabled = enabledDefault != 0 ? true : enabled;
                if (trimDefault != 0) {
                    trimLabel = false;
                }
                emphasize = emphasizeDefault != 0 ? false : emphasize;
                actualMinWidth = minWidthDefault != 0 ? null : minWidth;
                if ((defaults & 0x800) != 0) {
                    verticalPadding = Dimens.sectionVerticalPadding;
                    dirtyLast &= ~0x380;
                }
                if (longClickDefault != 0) {
                    // The default long-click action is created once per call site and then reused,
                    // so each execution passes the same instance on.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultValueFactory(3);
                        composer.updateRememberedValue(remembered);
                    }
                    actualLongClick = (Action0) remembered;
                } else {
                    actualLongClick = onLongClick;
                }
            }
            composer.endDefaults();
            TextStyleSpec labelStyle;
            // Only the Pill style with trimLabel set copies the theme's label style with a
            // centered line height; that copy is rebuilt on each execution, not remembered.
            if (style == IndicatorStyle.Pill && trimLabel) {
                composer.startReplaceGroup(1759696507);
                labelStyle = TextStyleSpec.copy(((AppTypography) composer.consume(CacheHolder.local)).labelStyle, 0L, 0L, null, null, 0L, 0, 0L,
                        null, new LineHeightSpec(LineHeightAlignment.centered, 0, 0), 15728639);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1759701729);
                labelStyle = ((AppTypography) composer.consume(CacheHolder.local)).labelStyle;
                composer.endGroup(false);
            }
            float horizontalPadding = Dimens.sectionHorizontalPadding;
            int ordinal = style.ordinal();
            Modifier2 base = DefaultModifier.instance;
            Modifier2 padding;
            // Ordinal 0 pads top and bottom with verticalPadding and ordinal 1 uses the fixed pill
            // paddings; both use the same horizontal padding.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    IllegalStates.noWhenBranchMatched();
                    return;
                }
                padding = MediaUtils.padding(base, horizontalPadding, Dimens.pillTopPadding, horizontalPadding, Dimens.pillBottomPadding);
            } else {
                padding = MediaUtils.padding(base, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
            // Only a minimum width is passed to widthIn; if the call returns null, the bare base
            // modifier is kept.
            if (actualMinWidth != null) {
                Modifier2 sized = IconSet.widthIn(base, actualMinWidth.value, 0.0F, 2);
                if (sized != null) {
                    base = sized;
                }
            }
            Modifier2 contentModifier = base.then(padding);
            // Without separate text the label is exposed through semantics instead.
            if (shownText == null) {
                composer.startReplaceGroup(1759724735);
                // labelChanged is 1 only when the label slot holds the changed pattern 2048. In
                // that case the semantics block is rebuilt; otherwise the remembered one is
                // reused.
                int labelChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (labelChanged != 0 || remembered == empty) {
                    remembered = new LabelSemantics(label, 16);
                    composer.updateRememberedValue(remembered);
                }
                // The semantics go on the outer modifier handed to SelectableSection, while
                // contentModifier goes only to the label content.
                sectionModifier = SemanticsModifiers.semantics(modifier, false, (Action1) remembered);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1759726175);
                composer.endGroup(false);
            }
            int styleOrdinal = style.ordinal();
            SectionColors colors;
            // Both branches fade the content color to 0.4 alpha for the second and seventh color
            // entries. They differ only in the highlight: highlightColor for ordinal 1 and
            // secondaryHighlightColor for ordinal 0.
            if (styleOrdinal != 0) {
                if (styleOrdinal != 1) {
                    throw Formatter.unexpectedBranch(1759728924, composer, false);
                }
                composer.startReplaceGroup(1759732789);
                long contentColor = ((ColorUtils) composer.consume(AppDefaults.localContentColor)).value;
                long fadedContent = ColorUtils.withAlpha(contentColor, 0.4F);
                RatingCache colorsLocal = ThemeColorResolver.localColors;
                long background = ((ThemeColors) composer.consume(colorsLocal)).backgroundColor();
                long highlight = ((ThemeColors) composer.consume(colorsLocal)).highlightColor();
                long fadedContentAgain = ColorUtils.withAlpha(contentColor, 0.4F);
                colors = new SectionColors(contentColor, fadedContent, background, highlight, highlight, contentColor, fadedContentAgain, background);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1759730639);
                long contentColor = ((ColorUtils) composer.consume(AppDefaults.localContentColor)).value;
                long fadedContent = ColorUtils.withAlpha(contentColor, 0.4F);
                RatingCache colorsLocal = ThemeColorResolver.localColors;
                long background = ((ThemeColors) composer.consume(colorsLocal)).backgroundColor();
                long highlight = ((ThemeColors) composer.consume(colorsLocal)).secondaryHighlightColor();
                long fadedContentAgain = ColorUtils.withAlpha(contentColor, 0.4F);
                colors = new SectionColors(contentColor, fadedContent, background, highlight, highlight, contentColor, fadedContentAgain, background);
                composer.endGroup(false);
            }
            // The label content captures emphasize, contentModifier, trimLabel, shownText and
            // labelStyle. SelectableSection gets the modifier that may carry semantics and the
            // resolved long-click action.
            UiUtils.SelectableSection(state, selected, onClick, sectionModifier, actualLongClick, enabled, colors,
                    CommonUtilsKt.rememberFlowState(-15636964, new LabelComposable2(emphasize, contentModifier, trimLabel, shownText, labelStyle), composer),
                    composer,
                    flags & 0xe | 0x6000000 | flags & 0x70 | flags & 0x380 | 0xe000 & dirtyLast << 3 | flags >> 9 & 0x70000);
        } else {
            // Skipped: the restart block below receives the passed text, minWidth and onLongClick
            // unchanged.
            composer.skipToGroupEnd();
            shownText = text;
            actualMinWidth = minWidth;
            actualLongClick = onLongClick;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(state, selected, onClick, label, style, modifier, shownText, enabled, trimLabel, emphasize,
                    actualMinWidth, verticalPadding, actualLongClick, changed, defaults);
        }
    }

    /**
     * Paints the highlight for one section within bounds, animating its horizontal offset, width
     * and color toward targets picked from style and selected.
     */
    public static final void IndicatorHighlight(BoundsRect bounds, boolean selected, IndicatorStyle style, Modifier2 modifier,
            Composer composer, int changed) {
        float right = bounds.right;
        float left = bounds.left;
        composer.startRestartGroup(-1480116185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(bounds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        // The modifier slot is not compared; it is filled with the fixed bits 0xc00.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInt(style.ordinal()) ? 256 : 128) : dirty) | 0xc00;
        Modifier2 usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorResolver.localColors);
            boolean pill;
            if (style == IndicatorStyle.Pill) {
                pill = true;
            } else {
                pill = false;
            }
            long color;
            // Pill uses primaryColor when selected and a 0.4-alpha muted color when not. Any other
            // style uses highlightColor when selected and outlineColor when not.
            if (pill) {
                if (selected) {
                    color = themeColors.primaryColor();
                } else {
                    color = ColorUtils.withAlpha(themeColors.mutedColor(), 0.4F);
                }
            } else if (selected) {
                color = themeColors.highlightColor();
            } else {
                color = themeColors.outlineColor();
            }
            // An unselected bar shrinks to a 10-wide mark centered in its bounds.
            float width = !pill && !selected ? 10.0F : right - left;
            // Example: left 20 and right 80 give width 10 and offset 60 / 2 + 20 − 5 = 45, so the
            // mark spans 45 to 55 around the center 50. Selected or Pill highlights start at left
            // and span the full width.
            float offset = !pill && !selected ? (right - left) / 2.0F + left - 5.0F : left;
            Dp offsetDp = new Dp(offset);
            ValueConverter dpConverter = Closeables.dpConverter;
            Map thresholds = VisibilityThresholds.thresholds;
            Dp threshold = new Dp(0.4F);
            SpringAnimSpec spec = IndicatorKt.enterSpec;
            // Offset and width both animate with enterSpec and a 0.4 Dp threshold, and each call
            // site keeps its own remembered AnimatedValue.
            AnimatedValue animatedOffset = rememberAnimatedValue(offsetDp, dpConverter, spec, threshold, composer, 384);
            AnimatedValue animatedWidth = rememberAnimatedValue(new Dp(width), dpConverter, spec, new Dp(0.4F), composer, 384);
            boolean colorSpaceChanged = composer.changed(ColorUtils.colorSpace(color));
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyValue.empty;
            // The color converter is built from the color's color space. It is rebuilt only when
            // that space changes, so colors in the same space share one converter.
            if (colorSpaceChanged || remembered == empty) {
                ColorSpace2 space = ColorUtils.colorSpace(color);
                ColorVectorLambda toVector = ColorVectorLambda.toVector;
                ConfiguredAction fromVector = new ConfiguredAction(2, space);
                ValueConverter converter = new ValueConverter(toVector, fromVector);
                composer.updateRememberedValue(converter);
                remembered = converter;
            }
            ValueConverter colorConverter = (ValueConverter) remembered;
            // Color animates with exitSpec and no threshold.
            AnimatedValue animatedColor = rememberAnimatedValue(new ColorUtils(color), colorConverter, IndicatorKt.exitSpec, null, composer, 3456);
            DefaultModifier base = DefaultModifier.instance;
            Modifier2 drawModifier = IconSet.fillMax(base, 1.0F).then(new LayerOrderElement(-1.0F));
            // (flags & 0xe) == 4 means the bounds slot reports a change. Together with the three
            // animated instances and pill, it decides when the draw block, which captures all of
            // them, is rebuilt.
            boolean invalid = composer.changedInstance(animatedWidth) | composer.changedInstance(animatedOffset) | composer.changedBoolean(pill)
                    | (flags & 0xe) == 4 | composer.changedInstance(animatedColor);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                DispatchedAction2 draw = new DispatchedAction2(animatedWidth, animatedOffset, pill, bounds, animatedColor);
                composer.updateRememberedValue(draw);
                drawBlock = draw;
            }
            Spacers.render(Closeables.drawBehind(drawModifier, (Action1) drawBlock), composer, 0);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HighlightRestartLambda(bounds, selected, style, usedModifier, changed);
        }
    }

    /**
     * The full indicator. Each bit of defaults marks an omitted argument: 0x20 minWidth (null),
     * 0x80 style (Bar), 0x100 pillMinWidth (null) and 0x200 verticalPadding
     * (Dimens.sectionVerticalPadding). These defaults are applied only when earlier ones are not
     * reused.
     */
    public static final void StyledIndicator(ArrayList sections, int selectedIndex, Callback onSegmentActivated, Modifier2 modifier,
            ArrayList details, Dp minWidth, boolean showDetails, IndicatorStyle style, Dp pillMinWidth, float verticalPadding,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-199996695);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(sections) : composer.changedInstance(sections)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSegmentActivated) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed makes details compare by instance, just as bit 8 does for
            // sections above.
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(details) : composer.changedInstance(details)) ? 16384 : 8192;
        }
        int minWidthDefault = defaults & 0x20;
        Dp currentMinWidth;
        if (minWidthDefault != 0) {
            dirty |= 0x30000;
            currentMinWidth = minWidth;
        } else if ((0x30000 & changed) == 0) {
            currentMinWidth = minWidth;
            dirty |= composer.changed(minWidth) ? 131072 : 65536;
        } else {
            currentMinWidth = minWidth;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(showDetails) ? 1048576 : 524288;
        }
        int styleDefault = defaults & 0x80;
        int styleFlag = 12582912;
        if (styleDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                // A null style is compared as ordinal -1.
                styleFlag = composer.changedInt(style == null ? -1 : style.ordinal()) ? 8388608 : 4194304;
                dirty |= styleFlag;
            }
        } else {
            dirty |= styleFlag;
        }
        int pillWidthDefault = defaults & 0x100;
        Dp currentPillWidth;
        if (pillWidthDefault != 0) {
            dirty |= 0x6000000;
            currentPillWidth = pillMinWidth;
        } else {
            currentPillWidth = pillMinWidth;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changed(pillMinWidth) ? 67108864 : 33554432;
            }
        }
        if ((changed & 0x30000000) == 0) {
            int paddingFlag;
            if ((defaults & 0x200) == 0 && composer.changedFloat(verticalPadding)) {
                paddingFlag = 536870912;
            } else {
                paddingFlag = 268435456;
            }
            dirty |= paddingFlag;
        }
        boolean instanceChanged = true;
        RestartScope scope;
        YieldingKt restart;
        Dp finalMinWidth;
        IndicatorStyle finalStyle;
        Dp finalPillWidth;
        float finalPadding;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            IndicatorStyle activeStyle;
            // Reused defaults keep the passed style and padding. A defaulted padding only has bits
            // 28 to 30 cleared by 0x8fffffff, so its slot no longer counts as compared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                activeStyle = style;
            } else {
                if (minWidthDefault != 0) {
                    currentMinWidth = null;
                }
                if (styleDefault != 0) {
                    activeStyle = IndicatorStyle.Bar;
                } else {
                    activeStyle = style;
                }
                if (pillWidthDefault != 0) {
                    currentPillWidth = null;
                }
                if ((defaults & 0x200) != 0) {
                    verticalPadding = Dimens.sectionVerticalPadding;
                    dirty &= 0x8fffffff;
                }
            }
            composer.endDefaults();
            // Nothing to show: only register the restart block.
            if (sections.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // On this path the selection state, focus flag and effects below are never
                    // created, and YieldingKt gets a trailing 0 instead of the 1 used at the end.
                    restart = new YieldingKt(sections, selectedIndex, onSegmentActivated, modifier, details, currentMinWidth, showDetails,
                            activeStyle, currentPillWidth, verticalPadding, changed, defaults, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            int sectionsFlag = dirty & 0xe;
            // sectionsChanged is 1 when the sections slot holds the changed pattern 4, or when bit
            // 8 asks for a recheck and composer.changed(sections) reports a change.
            int sectionsChanged = sectionsFlag != 4 && ((dirty & 8) == 0 || !composer.changed(sections)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyValue.empty;
            if (sectionsChanged != 0 || remembered == empty) {
                // The selection is recreated only when sections changed or nothing is remembered
                // yet. A new selectedIndex alone keeps the existing state.
                remembered = Formatter.rememberIntState(UiUtils.coerceAtMost(selectedIndex, CollectionsHelper.lastIndex(sections)), composer);
                composer.updateRememberedValue(remembered);
            }
            IntState selection = (IntState) remembered;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                // The focus flag starts false, persists across executions, and is handed to the
                // handler built below.
                rememberedFocus = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValueHolder focused = (MutableValueHolder) rememberedFocus;
            Action0 action = ComposeHelpers.currentCallback(composer);
            // The callback and index are passed to the sync effect as holders. That effect is
            // rebuilt only when a holder object or the selection state changes.
            MutableValueHolder currentOnActivated = ComposeHelpers2.rememberUpdated(onSegmentActivated, composer);
            MutableValueHolder currentIndex = ComposeHelpers2.rememberUpdated(selectedIndex, composer);
            Integer indexKey = selectedIndex;
            Boolean focusedValue = (Boolean) focused.getValue();
            // The first effect is rebuilt when the selection state changes, when selectedIndex's
            // slot reports a change (32), or when sections changed. It is passed selectedIndex,
            // the current focus value and sections as keys.
            boolean effectInvalid = composer.changed(selection) | (dirty & 0x70) == 32
                    | (sectionsFlag != 4 && ((dirty & 8) == 0 || !composer.changedInstance(sections)) ? false : instanceChanged);
            Object effect = composer.rememberedValue();
            MutableValueHolder focusState;
            if (!effectInvalid && effect != empty) {
                focusState = focused;
            } else {
                IndicatorEffect created = new IndicatorEffect(selectedIndex, sections, focusState = focused, selection, null);
                composer.updateRememberedValue(created);
                effect = created;
            }
            MediaUtils.effectWithThreeKeys(indexKey, focusedValue, sections, (Action2) effect, composer);
            Integer selectionKey = selection.getIntValue();
            boolean syncInvalid = composer.changed(selection) | composer.changed(currentIndex) | composer.changed(currentOnActivated);
            Object sync = composer.rememberedValue();
            if (syncInvalid || sync == empty) {
                // The second effect links the selection state with the index and callback holders.
                // It is passed the selection's current value and sections as keys, so a move of
                // the selected value reaches it.
                sync = new IndicatorEffect(selection, currentIndex, currentOnActivated, null, 3);
                composer.updateRememberedValue(sync);
            }
            MediaUtils.effectWithTwoKeys(selectionKey, sections, (Action2) sync, composer);
            int selected = selection.getIntValue();
            boolean actionChanged = composer.changed(action);
            Object handler = composer.rememberedValue();
            if (actionChanged || handler == empty) {
                handler = new StateUpdateLambda(action, focusState, 3);
                composer.updateRememberedValue(handler);
            }
            // The indicator content gets the style and selection, and the sections content gets
            // every resolved argument. The final* locals capture the same resolved values for the
            // restart block.
            StyledText.render(selected, CoroutineRunner.withHandler(modifier, (Action1) handler), 0L, 0L, null,
                    CommonUtilsKt.rememberFlowState(-303413466, new IndicatorContent(0, activeStyle, selection), composer),
                    CommonUtilsKt.rememberFlowState(1495483714, new SectionsContent(sections, selection, finalStyle = activeStyle,
                            finalMinWidth = currentMinWidth, details, showDetails, finalPillWidth = currentPillWidth,
                            finalPadding = verticalPadding), composer),
                    composer, 1769472, 28);
        } else {
            // Skipped: the restart block gets the style as passed, not a defaulted Bar.
            composer.skipToGroupEnd();
            finalPadding = verticalPadding;
            finalMinWidth = currentMinWidth;
            finalPillWidth = currentPillWidth;
            finalStyle = style;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new YieldingKt(sections, selectedIndex, onSegmentActivated, modifier, details, finalMinWidth, showDetails, finalStyle,
                finalPillWidth, finalPadding, changed, defaults, 1);
        scope.block = restart;
    }

    /**
     * Returns one AnimatedValue per call site, created from the first target, converter and
     * threshold. Later calls only change which target the effect sees through the holder.
     */
    public static final AnimatedValue rememberAnimatedValue(Object target, ValueConverter converter, AnimationSpecBase spec, Dp threshold,
            Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerEmptyValue.empty;
        if (remembered == empty) {
            remembered = new AnimatedValue(target, converter, threshold, 8);
            composer.updateRememberedValue(remembered);
        }
        AnimatedValue animated = (AnimatedValue) remembered;
        MutableValueHolder currentTarget = ComposeHelpers2.rememberUpdated(target, composer);
        // spec is not part of this check, so a new spec on its own does not rebuild the effect.
        boolean invalid = composer.changed(currentTarget) | composer.changedInstance(animated);
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            AnimateEffect created = new AnimateEffect(currentTarget, animated, spec, null, 8);
            composer.updateRememberedValue(created);
            effect = created;
        }
        // The key is the animated value instance, which stays the same once it has been
        // remembered.
        MediaUtils.effectWithKey((Action2) effect, composer, animated);
        return animated;
    }
}
