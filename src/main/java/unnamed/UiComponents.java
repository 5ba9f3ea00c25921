/*
 * Builds the app's shared Compose controls: action buttons and toggle rows, a chip, a text field,
 * a sheet, an expanding icon label, a chart tile, a loading indicator, a banner, a labelled button
 * and a heading. Each composable opens a restart group and packs a three-bit change field per
 * argument into an int: 2 means unchanged, 4 changed, 6 defaulted or static. It runs its body only
 * when shouldExecute allows, otherwise calling skipToGroupEnd. It then stores a restart object
 * holding its arguments in the ScopeUpdate from endRestartGroup. Two Boolean composition locals
 * defined here steer showActionButton's layout, and showSheet provides one of them to its content.
 */
package unnamed;

import java.util.List;

public abstract class UiComponents {
    /**
     * Read as a Boolean by showActionButton: when true and the button is not primary, text
     * containing " · " is shown as a two-line title and subtitle row. showSheet provides false to
     * everything it composes.
     */
    public static final LocalProvider splitTitleLocal;
    /**
     * Read as a Boolean by showActionButton and passed as the compact argument of both the toggle
     * row and the split row.
     */
    public static final LocalProvider compactRowLocal;
    /**
     * smallSpacing (12) and largeSpacing (16) are the start and end paddings that showActionLabel
     * interpolates toward when it is fully expanded.
     */
    public static final float smallSpacing;
    public static final float largeSpacing;

    static {
        // Each local gets its own LocalDefaultFactory, so the two providers hold separate defaults
        // that consumers read when no ancestor provides a value.
        LocalDefaultFactory splitTitleDefault = new LocalDefaultFactory(0);
        splitTitleLocal = new LocalProvider(splitTitleDefault);
        LocalDefaultFactory compactRowDefault = new LocalDefaultFactory(0);
        compactRowLocal = new LocalProvider(compactRowDefault);
        smallSpacing = 12.0f;
        largeSpacing = 16.0f;
    }

    /**
     * Picks one of three layouts. A non-null checked gives a toggle row. With splitTitleLocal true
     * and primary false, the text is split into a title and subtitle. Otherwise a label with an
     * optional icon is drawn as a filled list item (primary) or a text list item. flags holds the
     * caller's per-argument change fields. Bit 2 of defaultFlags marks modifier as defaulted, and
     * so on up to bit 6 for checked. Every exit stores an ActionButtonRestart so the scope can
     * re-run this with the same arguments.
     */
    public static final void showActionButton(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled,
            boolean primary, MaterialIcon icon, Boolean checked, Composer composer, int flags, int defaultFlags) {
        composer.startRestartGroup(-203944701);
        int compositeFlags;
        // A field of 0 means the caller gave no change information, so the composer compares text
        // itself. For example, a changed text makes this slot 4 (bits 0b100), an unchanged one 2.
        if ((flags & 6) == 0) {
            compositeFlags = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            compositeFlags = flags;
        }
        // onClick is compared by instance identity, not by equals, so a new lambda object with the
        // same behaviour still counts as changed.
        if ((flags & 0x30) == 0) {
            compositeFlags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Each defaulted argument's slot is forced to 6. Its value will be replaced below, so
        // comparing the caller's value would be meaningless.
        int modifierDefault = defaultFlags & 4;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            compositeFlags |= 0x180;
            modifier2 = modifier;
        } else if ((flags & 0x180) == 0) {
            modifier2 = modifier;
            compositeFlags |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            compositeFlags |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            compositeFlags |= composer.changed(enabled) ? 2048 : 1024;
        }
        int primaryDefault = defaultFlags & 0x10;
        if (primaryDefault != 0) {
            compositeFlags |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            compositeFlags |= composer.changed(primary) ? 16384 : 8192;
        }
        int iconDefault = defaultFlags & 0x20;
        // 196608 is 6 shifted into slot 5, the static value used when icon is defaulted. The same
        // variable is overwritten with 4 or 2 in that slot when the icon is compared.
        int iconFlags = 196608;
        if (iconDefault == 0) {
            if ((0x30000 & flags) == 0) {
                // The icon is compared by its ordinal, with -1 standing for null, so a null icon
                // and any enum constant never compare equal.
                iconFlags = composer.changed(icon == null ? -1 : icon.ordinal()) ? 131072 : 65536;
                compositeFlags |= iconFlags;
            }
        } else {
            compositeFlags |= iconFlags;
        }
        int checkedDefault = defaultFlags & 0x40;
        Boolean checked2;
        if (checkedDefault != 0) {
            compositeFlags |= 0x180000;
            checked2 = checked;
        } else if ((0x180000 & flags) == 0) {
            checked2 = checked;
            compositeFlags |= composer.changed(checked) ? 1048576 : 524288;
        } else {
            checked2 = checked;
        }
        ScopeUpdate endRestartGroup;
        ActionButtonRestart restart;
        MaterialIcon icon2;
        // The mask keeps bit 0 and the "unchanged" bit of each of the seven slots. It equals
        // 599186 only when every slot has that bit set (2 or 6) and bit 0 is clear. So a single
        // changed argument, such as text at 4, makes the second argument true.
        if (composer.shouldExecute(compositeFlags & 1, (0x92493 & compositeFlags) != 599186)) {
            // Defaults are applied only inside the executing branch. The skip branch leaves
            // modifier2 and checked2 as passed, and the restart object then carries those.
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            ComposableLambdaImpl trailing = null;
            if (iconDefault != 0) {
                icon2 = null;
            } else {
                icon2 = icon;
            }
            if (checkedDefault != 0) {
                checked2 = null;
            }
            LocalProvider compactLocal = UiComponents.compactRowLocal;
            // A non-null checked always wins over splitTitleLocal and primary. The Boolean is
            // unboxed once into isChecked for the toggle row.
            if (checked2 != null) {
                composer.startReplaceGroup(1662351708);
                boolean isChecked = checked2;
                boolean compact = (Boolean) composer.consume(compactLocal);
                // Moves each slot to the position of the same value in showToggleRow's argument
                // list. text stays in slot 0, checked moves from slot 6 to 1, onClick from 1 to 2,
                // modifier from 2 to 3, and enabled from 3 to 6. The constant 144 is passed
                // through unchanged as showToggleRow's last argument.
                int shiftedFlags = compositeFlags << 3;
                RowComponents.showToggleRow(text, isChecked, onClick, modifier2, null, compact, enabled, null, composer,
                        compositeFlags & 0xe | compositeFlags >> 15 & 0x70 | shiftedFlags & 0x380
                                | shiftedFlags & 0x1c00 | compositeFlags << 9 & 0x380000,
                        144);
                composer.endGroup(false);
                // This exit ends the restart group itself and returns, so the shared
                // endRestartGroup at the bottom is not reached a second time on this path.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new ActionButtonRestart(text, onClick, modifier2, enabled, primary, icon2, checked2,
                            flags, defaultFlags, 0);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group keeps the group structure the same shape whichever branch
            // follows, so remembered slots in later groups stay aligned.
            composer.startReplaceGroup(1662477599);
            composer.endGroup(false);
            // The local is read on every composition here, so a provider above (such as
            // showSheet's false) switches this button to the single-line layouts below.
            if ((Boolean) composer.consume(splitTitleLocal) && !primary) {
                composer.startReplaceGroup(1662534825);
                // Text in the form "title · subtitle" is shown on two lines
                List parts = StringSplitter.split(text, new String[]{" \u00b7 "}, 2);
                // For "Wi-Fi · On", parts is ["Wi-Fi", "On"]. Text without the separator gives a
                // single part, so the subtitle lookup at index 1 has nothing to return.
                String title = (String) ListHelpers.first(parts);
                String subtitle = (String) ListHelpers.getOrNull(1, parts);
                boolean compact = (Boolean) composer.consume(compactLocal);
                // Different replace-group keys for the with-icon and without-icon cases keep the
                // remembered trailing lambda from being matched against an empty group when the
                // icon appears or disappears.
                if (icon2 == null) {
                    composer.startReplaceGroup(1662734030);
                } else {
                    composer.startReplaceGroup(1662734031);
                    trailing = ComposableLambdas.rememberLambda(-1468059849, new IconSlot(1, icon2), composer);
                }
                composer.endGroup(false);
                // The enabled slot (3) is shifted into slot 5, which is enabled's position in
                // showSplitRow. The bits of the onClick and modifier positions are kept in place,
                // and title's and subtitle's slots are left at zero, since both are derived from
                // text.
                RowComponents.showSplitRow(title, onClick, modifier2, subtitle, compact, enabled, trailing, composer,
                        compositeFlags << 6 & 0x70000 | compositeFlags & 0x3f0, 0);
                composer.endGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new ActionButtonRestart(text, onClick, modifier2, enabled, primary, icon2, checked2,
                            flags, defaultFlags, 1);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1662894239);
            composer.endGroup(false);
            // The label lambda draws icon2 (when present) beside the text. It is remembered under
            // a fixed key, so the same lambda object is reused across recompositions.
            ComposableLambdaImpl label = ComposableLambdas.rememberLambda(729128698,
                    new ButtonLabelContent(3, icon2, text), composer);
            // Both list items receive onClick and modifier shifted down one slot (to positions 0
            // and 1) with bit 0 dropped. Both also receive the enabled slot unmoved. The content
            // padding is the icon variant whenever an icon is shown.
            if (primary) {
                composer.startReplaceGroup(1577672002);
                ListUtils2.ListItem(onClick, modifier2, enabled, null, null,
                        icon2 != null ? ListStyleDefaults.iconContentPadding : ListStyleDefaults.contentPadding, null,
                        label, composer, compositeFlags >> 3 & 0x7e | compositeFlags & 0x1c00, 384, 3060);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1577678442);
                ListUtils2.TextListItem(onClick, modifier2, enabled,
                        icon2 != null ? TextButtonDefaults.iconContentPadding : TextButtonDefaults.contentPadding,
                        label, composer, compositeFlags & 0x1c00 | compositeFlags >> 3 & 0x7e, 3060);
                composer.endGroup(false);
            }
        } else {
            // On a skip, icon2 still needs a value for the restart object, so the original icon is
            // used. modifier2 and checked2 already hold the passed values.
            composer.skipToGroupEnd();
            icon2 = icon;
        }
        // Only the third layout reaches this point. Its restart object uses last argument 2,
        // distinct from the 0 and 1 of the early exits.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new ActionButtonRestart(text, onClick, modifier2, enabled, primary, icon2, checked2, flags,
                defaultFlags, 2);
        endRestartGroup.block = restart;
    }

    /** showActionButton under the names its callers use (showTitleWithSubtitle, button, actionItem, a). */
    public static final void showTitleWithSubtitle(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled,
            boolean primary, MaterialIcon icon, Boolean checked, Composer composer, int flags, int defaultFlags) {
        showActionButton(text, onClick, modifier, enabled, primary, icon, checked, composer, flags, defaultFlags);
    }

    public static final void button(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled, boolean primary,
            MaterialIcon icon, Boolean checked, Composer composer, int flags, int defaultFlags) {
        showActionButton(text, onClick, modifier, enabled, primary, icon, checked, composer, flags, defaultFlags);
    }

    public static final void actionItem(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled, boolean primary,
            MaterialIcon icon, Boolean checked, Composer composer, int flags, int defaultFlags) {
        showActionButton(text, onClick, modifier, enabled, primary, icon, checked, composer, flags, defaultFlags);
    }

    public static final void a(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled, boolean primary,
            MaterialIcon icon, Boolean checked, Composer composer, int flags, int defaultFlags) {
        showActionButton(text, onClick, modifier, enabled, primary, icon, checked, composer, flags, defaultFlags);
    }

    /**
     * showActionButton under the name showActionLabel, in its 10-argument form (the logs list's
     * share/clear and the badge preview's retry); the 8-argument showActionLabel is the icon row.
     */
    public static final void showActionLabel(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled,
            boolean primary, MaterialIcon icon, Boolean checked, Composer composer, int flags, int defaultFlags) {
        showActionButton(text, onClick, modifier, enabled, primary, icon, checked, composer, flags, defaultFlags);
    }

    /** showDetailText under the names its callers use (textField, d). */
    public static final void textField(String str, String str2, Callback callback, Modifier2 modifier2, boolean readOnly,
            boolean isError, boolean singleLine, boolean enabled, TextStyle textStyle, String str3, Composer composer, int i,
            int i2) {
        showDetailText(str, str2, callback, modifier2, readOnly, isError, singleLine, enabled, textStyle, str3, composer, i, i2);
    }

    public static final void d(String str, String str2, Callback callback, androidx.compose.ui.Modifier modifier2,
            boolean readOnly, boolean isError, boolean singleLine, boolean enabled, TextStyle textStyle, String str3,
            Composer composer, int i, int i2) {
        // The plain Compose Modifier is cast to Modifier2, so passing a modifier of any other type
        // throws ClassCastException before the field is drawn.
        showDetailText(str, str2, callback, (Modifier2) modifier2, readOnly, isError, singleLine, enabled, textStyle, str3,
                composer, i, i2);
    }

    /** showSheet under the name its callers use. */
    public static final void showConfirmDialog(String str, String str2, CoroutineScope2 coroutineScope2, String str3,
            Supplier2 supplier2, Supplier2 supplier22, Composer composer, int i) {
        showSheet(str, str2, coroutineScope2, str3, supplier2, supplier22, composer, i);
    }

    /** ComposeHelpers4.keyActionType and KeyModifiers.onPreviewKeyEvent under the names their callers use here. */
    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines): the text in the style as given. */
    public static final void StyledText(String text, UiModifier modifier, TextStyle style, Callback onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int mask) {
        // Either bit 1 of mask or a null modifier selects DefaultModifier.instance. The text is
        // wrapped in a LinkedText before basicText draws it with the given layout options.
        Modifier2 m = (mask & 2) != 0 || modifier == null ? DefaultModifier.instance : (Modifier2) modifier;
        NoteTextKt.basicText(new LinkedText(text), m, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer);
    }

    /**
     * A chip that shows whether it is selected; a click runs onClick. hint, when given, is shown
     * under the label. Bits 0x20-0x80 of defaults: enabled, not primary, no icon.
     */
    public static final void SelectableChip(String label, boolean selected, Producer onClick, UiModifier modifier, String hint,
            boolean enabled, boolean primary, MaterialIcon icon, Composer composer, int changed, int defaults) {
        // A null modifier falls back to DefaultModifier.instance. Unlike StyledText, no defaults
        // bit is checked for it.
        Modifier2 m = modifier == null ? DefaultModifier.instance : (Modifier2) modifier;
        // A chip's selection is not a setting's switch (showActionButton's checked: a check box row): the chip is
        // showActionButton's list item, the selected (or primary) one in the filled colours, the others in the text button's;
        // one node whatever the selection, so that a chip chosen with the centre key keeps the focus.
        MaterialIcon shown = (defaults & 0x80) != 0 ? null : icon;
        // Both colour sets are resolved on every call, even though only one is used, so the
        // composable calls made here are the same for selected and unselected chips.
        ListStyle filled = ListStyleDefaults.colors(0L, composer, 0xFF);
        ListStyle plain = TextButtonDefaults.colors(composer);
        // Bit 0x20 of defaults forces enabled to true, and bit 0x40 makes primary count as false.
        // The chip is therefore filled exactly when it is selected or, without that bit, primary.
        ListUtils2.ListItem(onClick, m, (defaults & 0x20) != 0 || enabled, null,
                selected || (defaults & 0x40) == 0 && primary ? filled : plain,
                shown != null ? TextButtonDefaults.iconContentPadding : TextButtonDefaults.contentPadding, null,
                ComposableLambdas.rememberLambda(729128698, new ButtonLabelContent(3, shown, label), composer), composer, 0, 0, 0);
        // The key depends on whether hint is present. Toggling hint between null and a value then
        // swaps whole groups instead of misaligning the text's remembered state.
        composer.startReplaceGroup(hint == null ? 1669611912 : 1669611913);
        if (hint != null) {
            NoteTextKt.text(hint, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 2, false, 1, 1, null, null, composer, 0, 0, 99980);
        }
        composer.endReplaceGroup();
    }

    /**
     * Delegates to ComposeHelpers4.keyActionType and returns its int result unchanged.
     */
    public static final int keyActionType(android.view.KeyEvent event) {
        return ComposeHelpers4.keyActionType(event);
    }

    /**
     * Delegates to KeyModifiers.onPreviewKeyEvent and returns its modifier chain unchanged.
     */
    public static final Modifier2 onPreviewKeyEvent(androidx.compose.ui.Modifier modifier, Callback onPreviewKeyEvent) {
        return KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }

    /**
     * Shows a sheet whose content (SheetContent) receives both texts, both suppliers, str3 and a
     * coroutine scope. It does this with splitTitleLocal provided as false, so showActionButton
     * calls inside always use the single-line layouts.
     */
    public static final void showSheet(String str, String str2, CoroutineScope2 coroutineScope2, String str3,
            Supplier2 supplier2, Supplier2 supplier22, Composer composer, int i) {
        composer.startRestartGroup(-2074297968);
        int compositeFlags;
        if ((i & 6) == 0) {
            compositeFlags = (composer.changed(str) ? 4 : 2) | i;
        } else {
            compositeFlags = i;
        }
        if ((i & 0x30) == 0) {
            compositeFlags |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bit 0x200 in the caller's flags selects an identity comparison for the scope instead
            // of an equality comparison.
            compositeFlags |= ((i & 0x200) == 0 ? composer.changed(coroutineScope2)
                    : composer.changedInstance(coroutineScope2)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            compositeFlags |= composer.changed(str3) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            compositeFlags |= composer.changedInstance(supplier2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            compositeFlags |= composer.changedInstance(supplier22) ? 131072 : 65536;
        }
        int unchanged = 0;
        // 74898 is the "unchanged" bit of all six slots. Any argument marked changed (4) makes the
        // body run.
        if (composer.shouldExecute(compositeFlags & 1, (0x12493 & compositeFlags) != 74898)) {
            // The remembered scope is rebuilt when the scope slot reads changed (256), or is
            // uncertain and the composer reports a change, or when str3's slot reads changed
            // (2048). Otherwise the scope remembered earlier is reused.
            int invalid = ((compositeFlags & 0x380) != 256
                    && ((compositeFlags & 0x200) == 0 || !composer.changed(coroutineScope2)) ? 0 : 1)
                    | ((compositeFlags & 0x1c00) == 2048 ? 1 : unchanged);
            Object value = composer.rememberedValue();
            // On first composition the slot holds Composers.EMPTY, so a scope is always created
            // then. Later it survives until one of the conditions above holds.
            CoroutineScope2 coroutineScope22 = (CoroutineScope2) (invalid != 0 || value == Composers.EMPTY
                    ? ScopeFactory.rememberScope(composer) : value);
            // The content is remembered under a fixed key, and the scope passed in is
            // coroutineScope22, the remembered one, not the argument itself.
            CompositionProviders.provide(splitTitleLocal.provides(Boolean.FALSE),
                    ComposableLambdas.rememberLambda(-336765744,
                            new SheetContent(str, supplier2, str2, supplier22, str3, coroutineScope22), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives the original arguments and flags, so a re-run repeats
            // the same comparisons, including the scope's remembered-state check.
            endRestartGroup.block = new SheetRestart(str, str2, coroutineScope2, str3, supplier2, supplier22, i);
        }
    }

    /**
     * An icon-only button that widens to show label while it has focus. Focus animates a progress
     * value from 0 to 1, and that value interpolates width, paddings and content. icon must be
     * non-null, since its ordinal is read unconditionally. The label, action and modifier
     * comparisons ignore the caller's flags.
     */
    public static final void showActionLabel(String label, MaterialIcon icon, Supplier2 action, Modifier2 modifier,
            boolean enabled, Composer composer, int flags, int defaultFlags) {
        composer.startRestartGroup(17111401);
        int compositeFlags2 = flags | (composer.changed(label) ? 4 : 2);
        int compositeFlags3 = ((flags & 0x30) == 0
                ? compositeFlags2 | (composer.changed(icon.ordinal()) ? 32 : 16) : compositeFlags2)
                | (composer.changedInstance(action) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        int enabledDefault = defaultFlags & 0x10;
        int compositeFlags;
        if (enabledDefault != 0) {
            compositeFlags = compositeFlags3 | 0x6000;
        } else {
            compositeFlags = compositeFlags3 | (composer.changed(enabled) ? 16384 : 8192);
        }
        // 9362 is the "unchanged" bit of five slots: label, icon, action, modifier and enabled.
        if (composer.shouldExecute(compositeFlags & 1, (compositeFlags & 0x2493) != 9362)) {
            enabled = enabledDefault != 0 ? true : enabled;
            Object it = composer.rememberedValue();
            SlotMarker empty = Composers.EMPTY;
            // The interaction source is remembered once and passed both to the focus-state reader
            // and to ListItem. The focus being watched is therefore the list item's own.
            EventEmitter showSubtitle = (EventEmitter) (it == empty ? StringBuilders2.rememberEmitter(composer) : it);
            float target;
            // Focus sets the animation target to 1, and losing it sets the target to 0. The
            // animated value, not the target, drives the layout, so the change is gradual.
            if ((Boolean) InteractionStates.collectIsFocusedAsState(showSubtitle, composer, 6).getValue()) {
                target = 1.0F;
            } else {
                target = 0.0F;
            }
            EasingCurve easing = AnimationDefaults.easing;
            // Clamping keeps progress within 0..1 whatever the animation returns, so the
            // interpolations below never go past the collapsed or expanded sizes.
            float progress = kotlin.ranges.RangesKt.coerceIn(((Number) FloatAnimations.animate(target,
                    AnimationDefaults.spec(null), "action-label", composer, 3072, 20).getValue()).floatValue(), 0.0F,
                    1.0F);
            TextStyle bodyMedium = ((ThemeTextStyles) composer.consume(CacheHolder.cache)).labelStyle;
            TextMeasurer textMeasurer = TextMeasurers.remember(composer);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            int labelFlags = compositeFlags & 0xe;
            // The measured width is recomputed when the label slot reads changed (4) or when the
            // style, density or measurer differ. Otherwise the remembered Dp is reused.
            boolean widthInvalid = labelFlags == 4 | composer.changed(bodyMedium) | composer.changed(density)
                    | composer.changed(textMeasurer);
            Object v = composer.rememberedValue();
            if (widthInvalid || v == empty) {
                // The packed size keeps the width in the upper 32 bits
                float measuredWidth = density.O(
                        (int) (TextMeasurer.measure(textMeasurer, label, bodyMedium, 996).size >> 32));
                v = new Dp(measuredWidth);
                composer.updateRememberedValue(v);
            }
            // The remembered-value calls in this method run in a fixed order, one slot each:
            // interaction source, width, description. Adding or moving one would shift which slot
            // each call reads.
            float textWidth = ((Dp) v).value;
            float collapsed = ActionDimens.size;
            CornerShape shape = ListStyleDefaults.shape;
            float indicatorSize = ListStyleDefaults.iconSize;
            // Centres the icon in the collapsed box. For example, a collapsed size of 48 with a 24
            // icon gives 12 on each side.
            float iconEnd = (collapsed - indicatorSize) / 2.0F;
            float startSpacing = UiComponents.smallSpacing;
            // The fully expanded width is icon + 12 + icon spacing + text width. largeSpacing (16)
            // is then added as trailing padding in the interpolation below.
            float expanded = indicatorSize + startSpacing + ListStyleDefaults.iconSpacing + textWidth;
            float endSpacing = UiComponents.largeSpacing;
            // At progress 0 the width is collapsed. At 1 it is expanded + 16. At 0.5 it is halfway
            // between the two.
            Modifier2 sizedModifier = ModifierFamily.withSize(modifier,
                    ComposeHelpers4.lerpFloat(collapsed, expanded + endSpacing, progress));
            // The content-description setter is rebuilt only when the label slot reads changed
            // (4), or on first composition.
            int descriptionInvalid = labelFlags == 4 ? 1 : 0;
            Object description = composer.rememberedValue();
            if (descriptionInvalid != 0 || description == empty) {
                description = new ContentDescriptionSetter(label, 1);
                composer.updateRememberedValue(description);
            }
            Modifier2 describedModifier = ModifierUtils.semantics(sizedModifier, false, (Callback) description);
            ListStyle listStyle = ListStyleDefaults.colors(
                    ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).primaryColor(), composer,
                    253);
            // Paddings start at iconEnd on both sides, which keeps the icon centred while
            // collapsed. They move to 12 on the start and 16 on the end when fully expanded. The
            // top and bottom paddings stay at iconEnd throughout.
            float startPadding = ComposeHelpers4.lerpFloat(iconEnd, startSpacing, progress);
            float endPadding = ComposeHelpers4.lerpFloat(iconEnd, endSpacing, progress);
            // The action's slot (2) is moved to slot 0, action's position in ListItem. The item's
            // colours come from the theme's primary colour.
            ListUtils2.ListItem(action, describedModifier, enabled, null, listStyle,
                    new PaddingValues(startPadding, iconEnd, endPadding, iconEnd), showSubtitle,
                    ComposableLambdas.rememberLambda(-294740615, new ActionLabelContent(icon, progress, label),
                            composer),
                    composer, compositeFlags >> 3 & 0x1c00 | compositeFlags >> 6 & 0xe, 432, 884);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLabelRestart(label, icon, action, modifier, enabled, flags,
                    defaultFlags);
        }
    }

    /**
     * A text field with a label (str), value (str2) and change callback. Bits 3 to 9 of i2 default
     * modifier, readOnly (false), isError (false), singleLine (true), enabled (true), textStyle
     * (the theme's body style) and str3 (null). The defaults are evaluated inside
     * startDefaults/endDefaults, so a restart with bit 0 of i set can keep previously computed
     * values.
     */
    public static final void showDetailText(String str, String str2, Callback callback, Modifier2 modifier2,
            boolean readOnly, boolean isError, boolean singleLine, boolean enabled, TextStyle textStyle, String str3,
            Composer composer, int i, int i2) {
        composer.startRestartGroup(-311010618);
        int compositeFlags = ((i & 6) == 0 ? (composer.changed(str) ? 4 : 2) | i : i)
                | (composer.changed(str2) ? 32 : 16);
        if ((i & 0x180) == 0) {
            compositeFlags |= composer.changedInstance(callback) ? 256 : 128;
        }
        int modifierDefault = i2 & 8;
        int compositeFlags2;
        Modifier2 modifier3;
        if (modifierDefault != 0) {
            compositeFlags2 = compositeFlags | 0xc00;
            modifier3 = modifier2;
        } else {
            modifier3 = modifier2;
            compositeFlags2 = compositeFlags | (composer.changed(modifier2) ? 2048 : 1024);
        }
        int readOnlyDefault = i2 & 0x10;
        if (readOnlyDefault != 0) {
            compositeFlags2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            compositeFlags2 |= composer.changed(readOnly) ? 16384 : 8192;
        }
        int isErrorDefault = i2 & 0x20;
        if (isErrorDefault != 0) {
            compositeFlags2 |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            compositeFlags2 |= composer.changed(isError) ? 131072 : 65536;
        }
        int singleLineDefault = i2 & 0x40;
        int compositeFlags3;
        if (singleLineDefault != 0) {
            compositeFlags3 = compositeFlags2 | 0x180000;
        } else {
            compositeFlags3 = compositeFlags2 | (composer.changed(singleLine) ? 1048576 : 524288);
        }
        int enabledDefault = i2 & 0x80;
        if (enabledDefault != 0) {
            compositeFlags3 |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            compositeFlags3 |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        // Bit 0x100 in i2 means textStyle is defaulted. In that case its slot is marked unchanged
        // (2) without a comparison, because the value will come from the theme.
        int compositeFlags4 = compositeFlags3
                | ((i2 & 0x100) == 0 && composer.changed(textStyle) ? 67108864 : 33554432);
        int placeholderDefault = i2 & 0x200;
        if (placeholderDefault != 0) {
            compositeFlags4 |= 0x30000000;
        } else if ((i & 0x30000000) == 0) {
            compositeFlags4 |= composer.changed(str3) ? 536870912 : 268435456;
        }
        boolean enabledValue = true;
        String str32;
        TextStyle textStyle2;
        // 306783378 is the "unchanged" bit of all ten slots, from str through str3.
        if (composer.shouldExecute(compositeFlags4 & 1, (compositeFlags4 & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, the defaults group is skipped and the
            // passed values are used as they are. This means the theme's body style is not read
            // again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x100) != 0) {
                    // Clears textStyle's slot (bits 25 to 27), since a defaulted style came from
                    // the theme rather than the caller and has no meaningful change field to pass
                    // on.
                    compositeFlags4 &= 0xf1ffffff;
                }
                textStyle2 = textStyle;
                str32 = str3;
            } else {
                if (modifierDefault != 0) {
                    modifier3 = EmptyModifier.INSTANCE;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                // enabledValue starts as true, so a defaulted enabled becomes true. Otherwise the
                // caller's value is copied into it.
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if ((i2 & 0x100) != 0) {
                    // The default text style is read from the theme local CacheHolder.cache, so it
                    // follows theme changes whenever the defaults are re-evaluated.
                    textStyle2 = ((ThemeTextStyles) composer.consume(CacheHolder.cache)).bodyStyle;
                    compositeFlags4 &= 0xf1ffffff;
                } else {
                    textStyle2 = textStyle;
                }
                if (placeholderDefault != 0) {
                    str32 = null;
                } else {
                    str32 = str3;
                }
                enabled = enabledValue;
            }
            composer.endDefaults();
            int shiftedFlags = compositeFlags4 << 9;
            // Each slot is moved to its argument's position in showTextField. str2 goes 1→0,
            // callback 2→1, str 0→2, modifier 3→4, str3 9→5, readOnly 4→7, isError 5→8 and
            // singleLine 6→9. In the second word, enabled goes to slot 0 (argument 10) and
            // textStyle to slot 3 (argument 13).
            TextFields.showTextField(str2, callback, str, null, modifier3, str32, false, readOnly, isError,
                    singleLine, enabled, 0, null, textStyle2, null, composer,
                    compositeFlags4 >> 3 & 0x7e | compositeFlags4 << 6 & 0x380 | 0xe000 & compositeFlags4 << 3
                            | compositeFlags4 >> 12 & 0x70000 | 0x1c00000 & shiftedFlags
                            | 0xe000000 & shiftedFlags | shiftedFlags & 0x70000000,
                    compositeFlags4 >> 21 & 0xe | compositeFlags4 >> 15 & 0x1c00, 22600);
        } else {
            composer.skipToGroupEnd();
            str32 = str3;
            textStyle2 = textStyle;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets the resolved modifier, style and placeholder but the
            // original i and i2. A re-run therefore still sees which arguments were defaulted.
            endRestartGroup.block = new DetailTextRestart(str, str2, callback, modifier3, readOnly, isError,
                    singleLine, enabled, textStyle2, str32, i, i2);
        }
    }

    /**
     * A clickable tile drawing ChartIconContent, which receives a colour, an optional suspend
     * function and an icon. When z2 is true it uses ThemedContainer. Otherwise it uses a
     * ClickableSurface with explicit shapes, colours, scales and borders. Bits 3 to 7 of i2
     * default the icon (null), z (true), the colour (null), z2 (false) and the suspend function
     * (null).
     */
    public static final void showChart(String str, Supplier2 supplier2, Modifier2 modifier2, MaterialIcon materialIcon,
            boolean z, ColorUtils colorUtils, boolean z2, SuspendFunction2 suspendFunction2, Composer composer, int i,
            int i2) {
        composer.startRestartGroup(219548274);
        int compositeFlags;
        if ((i & 6) == 0) {
            compositeFlags = (composer.changed(str) ? 4 : 2) | i;
        } else {
            compositeFlags = i;
        }
        if ((i & 0x30) == 0) {
            compositeFlags |= composer.changedInstance(supplier2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            compositeFlags |= composer.changed(modifier2) ? 256 : 128;
        }
        int iconDefault = i2 & 8;
        if (iconDefault != 0) {
            compositeFlags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            compositeFlags |= composer.changed(materialIcon == null ? -1 : materialIcon.ordinal()) ? 2048 : 1024;
        }
        int enabledDefault = i2 & 0x10;
        if (enabledDefault != 0) {
            compositeFlags |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            compositeFlags |= composer.changed(z) ? 16384 : 8192;
        }
        int colorDefault = i2 & 0x20;
        if (colorDefault != 0) {
            compositeFlags |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            compositeFlags |= composer.changed(colorUtils) ? 131072 : 65536;
        }
        int compactDefault = i2 & 0x40;
        if (compactDefault != 0) {
            compositeFlags |= 0x180000;
        } else if ((0x180000 & i) == 0) {
            compositeFlags |= composer.changed(z2) ? 1048576 : 524288;
        }
        int trailingDefault = i2 & 0x80;
        if (trailingDefault != 0) {
            compositeFlags |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            compositeFlags |= composer.changedInstance(suspendFunction2) ? 8388608 : 4194304;
        }
        int textChangedFlag = 1;
        SuspendFunction2 suspendFunction22;
        MaterialIcon materialIcon2;
        ColorUtils colorUtils2;
        // 4793490 is the "unchanged" bit of all eight slots.
        if (composer.shouldExecute(compositeFlags & 1, (compositeFlags & 0x492493) != 4793490)) {
            suspendFunction22 = null;
            if (iconDefault != 0) {
                materialIcon2 = null;
            } else {
                materialIcon2 = materialIcon;
            }
            if (enabledDefault != 0) {
                z = true;
            }
            if (colorDefault != 0) {
                colorUtils2 = null;
            } else {
                colorUtils2 = colorUtils;
            }
            if (compactDefault != 0) {
                z2 = false;
            }
            if (trailingDefault == 0) {
                suspendFunction22 = suspendFunction2;
            }
            // The content lambda is built once, before the branch, and is shared by both layouts.
            ComposableLambdaImpl chartContent = ComposableLambdas.rememberLambda(-729490863,
                    new ChartIconContent(colorUtils2, suspendFunction22, materialIcon2, 4), composer);
            SlotMarker empty = Composers.EMPTY;
            // The two branches open replace groups with different keys, so switching z2 discards
            // the other branch's remembered description instead of reading it as its own.
            if (z2) {
                composer.startReplaceGroup(532512443);
                // Each branch rebuilds its description setter when the text slot reads changed
                // (4). The branches pass different second arguments (2 and 3) to
                // ContentDescriptionSetter.
                int descriptionInvalid = (compositeFlags & 0xe) != 4 ? 0 : textChangedFlag;
                Object value = composer.rememberedValue();
                if (descriptionInvalid != 0 || value == empty) {
                    value = new ContentDescriptionSetter(str, 2);
                    composer.updateRememberedValue(value);
                }
                ComposeHelpers4.ThemedContainer(supplier2, ModifierUtils.semantics(modifier2, false, (Callback) value),
                        z, null, chartContent, composer, compositeFlags >> 3 & 0x1c0e, 1012);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(532516131);
                int descriptionInvalid = (compositeFlags & 0xe) != 4 ? 0 : textChangedFlag;
                Object value = composer.rememberedValue();
                if (descriptionInvalid != 0 || value == empty) {
                    value = new ContentDescriptionSetter(str, 3);
                    composer.updateRememberedValue(value);
                }
                Modifier2 describedModifier = ModifierUtils.semantics(modifier2, false, (Callback) value);
                int shiftedFlags = compositeFlags >> 3;
                CornerShape defaultShape = ListStyleDefaults.shape;
                Glow noStroke = Glow.NONE;
                CornerShape shape = ListStyleDefaults.shape;
                long transparent = ColorUtils.TRANSPARENT;
                RatingCache themeColors = ThemeColorResolver.LocalThemeColors;
                // The theme colours local is read several times. Each read goes through
                // composer.consume, so all the colours reflect the current theme provider.
                long primaryColor = ((ThemeColors) composer.consume(themeColors)).primaryColor();
                long primaryColor2 = ((ThemeColors) composer.consume(themeColors)).primaryColor();
                long contentColor = ((ThemeColors) composer.consume(themeColors)).contentColor();
                // The four borders are all 2.0 wide on the same shape and differ only in colour.
                // They are the outline at 0.4 alpha, primary, primary again, and the outline at
                // 0.2 alpha. The last of these fills both of SwitchShadows' final two positions.
                Border idleBorder = new Border(MathUtils.scaleDp(
                        ColorUtils.withAlpha(((ThemeColors) composer.consume(themeColors)).outlineColor(), 0.4F),
                        2.0F), shape, 2);
                Border focusedBorder = new Border(
                        MathUtils.scaleDp(((ThemeColors) composer.consume(themeColors)).primaryColor(), 2.0F), shape,
                        2);
                Border pressedBorder = new Border(
                        MathUtils.scaleDp(((ThemeColors) composer.consume(themeColors)).primaryColor(), 2.0F), shape,
                        2);
                Border disabledBorder = new Border(MathUtils.scaleDp(
                        ColorUtils.withAlpha(((ThemeColors) composer.consume(themeColors)).outlineColor(), 0.2F),
                        2.0F), shape, 2);
                // This semantics block has no inputs, so it is remembered only on first
                // composition and never rebuilt.
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new SemanticsBlock(20);
                    composer.updateRememberedValue(semanticsValue);
                }
                // Two semantics modifiers are stacked: the text description, then the remembered
                // block. The height is fixed to ListStyleDefaults.height. The chart content is
                // wrapped in SurfaceContentWrapper, and onClick, modifier and enabled are passed
                // through shifted by one slot.
                ComposeHelpers2.ClickableSurface(supplier2,
                        ModifierFamily.withHeight(
                                ModifierUtils.semantics(describedModifier, false, (Callback) semanticsValue),
                                ListStyleDefaults.height),
                        null, z, new SwitchShapes(shape, shape, shape, shape, shape),
                        new SwitchColors(transparent, primaryColor, primaryColor2, contentColor, primaryColor2,
                                contentColor, transparent, primaryColor),
                        new ClickableSurfaceScale(1.0F, 1.1F, 1.0F, 1.0F, 1.0F),
                        new SwitchShadows(idleBorder, focusedBorder, pressedBorder, disabledBorder, disabledBorder),
                        new ClickableSurfaceGlow(noStroke, noStroke, noStroke), null,
                        ComposableLambdas.rememberLambda(-620008706, new SurfaceContentWrapper(chartContent, 2), composer),
                        composer, shiftedFlags & 0x1c0e, 48, 16);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            materialIcon2 = materialIcon;
            colorUtils2 = colorUtils;
            suspendFunction22 = suspendFunction2;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChartRestart(str, supplier2, modifier2, materialIcon2, z, colorUtils2, z2,
                    suspendFunction22, i, i2);
        }
    }

    /**
     * A progress indicator in the theme's indicator colour. Its semantics are cleared and replaced
     * by a description built from a localized loading string. Bit 0 of i2 defaults the modifier to
     * EmptyModifier.INSTANCE.
     */
    public static final void showLoading(Modifier2 modifier2, Composer composer, int i, int i2) {
        composer.startRestartGroup(48033749);
        int modifierDefault = i2 & 1;
        int compositeFlags;
        if (modifierDefault != 0) {
            compositeFlags = i | 6;
        } else {
            compositeFlags = (composer.changed(modifier2) ? 4 : 2) | i;
        }
        // With a single slot, the body is skipped only when the modifier's field reads unchanged
        // (2) and bit 0 is clear.
        if (composer.shouldExecute(compositeFlags & 1, (compositeFlags & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // The description setter is rebuilt whenever the looked-up string changes, which
            // covers switching the app's language while the indicator is shown.
            String loadingStr = LocalizedStrings.stringResource("正在加载", "Loading", composer);
            boolean changed = composer.changed(loadingStr);
            Object value = composer.rememberedValue();
            if (changed || value == Composers.EMPTY) {
                value = new ContentDescriptionSetter(loadingStr, 0);
                composer.updateRememberedValue(value);
            }
            ProgressIndicator.show(ModifierUtils.clearSemantics(modifier2, (Callback) value),
                    ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).indicatorColor(), 0.0F, 0L,
                    0, 0.0F, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadingRestart(modifier2, i, i2, 0);
        }
    }

    /**
     * Shows a switch row with str as its label, supplier2 as its action and z as its state, plus
     * trailing content. The row also carries a dismiss icon that runs the same supplier2. Bit 2 of
     * i2 defaults z to false.
     */
    public static final void showBannerMessage(String str, Supplier2 supplier2, boolean z,
            ComposableLambdaImpl composableLambdaImpl, Composer composer, int i, int i2) {
        composer.startRestartGroup(-486190314);
        int compositeFlags;
        if ((i & 6) == 0) {
            compositeFlags = (composer.changed(str) ? 4 : 2) | i;
        } else {
            compositeFlags = i;
        }
        if ((i & 0x30) == 0) {
            compositeFlags |= composer.changedInstance(supplier2) ? 32 : 16;
        }
        int checkedDefault = i2 & 4;
        if (checkedDefault != 0) {
            compositeFlags |= 0x180;
        } else if ((i & 0x180) == 0) {
            compositeFlags |= composer.changed(z) ? 256 : 128;
        }
        // Slot 3 is always marked static (6), and the content lambda's comparison uses slot 4.
        int compositeFlags2 = compositeFlags | 0xc00;
        if ((i & 0x6000) == 0) {
            compositeFlags2 |= composer.changedInstance(composableLambdaImpl) ? 16384 : 8192;
        }
        if (composer.shouldExecute(compositeFlags2 & 1, (compositeFlags2 & 0x2493) != 9362)) {
            if (checkedDefault != 0) {
                z = false;
            }
            // The dismiss icon lambda is remembered under a fixed key and captures supplier2, so
            // tapping the icon and activating the row call the same supplier.
            ComposeHelpers4.LabeledSwitchRow(str, supplier2,
                    ComposableLambdas.rememberLambda(-180650880, new DismissIcon(0, supplier2), composer), z, null,
                    null, null, 0.0F, null, 0.0F, 0.0F, false, null, composableLambdaImpl, composer,
                    compositeFlags2 & 0xe | 0x180 | compositeFlags2 & 0x70 | compositeFlags2 << 3 & 0x1c00,
                    compositeFlags2 >> 3 & 0x1c00, 8176);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BannerRestart(str, supplier2, z, composableLambdaImpl, i, i2, 0);
        }
    }

    /**
     * A list item showing text, secondaryText and an icon through LabeledButtonContent, sized by
     * fraction on top of a minimum width. All six compared arguments are always checked by the
     * composer here, whatever the caller's flags say, and icon is never compared.
     */
    public static final void showLabeledButton(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled,
            String secondaryText, Float fraction, IconPainter icon, Composer composer, int flags) {
        composer.startRestartGroup(-1652723907);
        int compositeFlags = flags | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changed(secondaryText) ? 16384 : 8192) | (composer.changed(fraction) ? 131072 : 65536);
        if (composer.shouldExecute(compositeFlags & 1, (0x92493 & compositeFlags) != 599186)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
            // withDefaultMinSize applies Dimens.minButtonWidth as the minimum width with no
            // minimum height. scaledModifier then adjusts the result by fraction.
            Modifier2 sizedModifier = ListUtils2.scaledModifier(
                    ModifierFamily.withDefaultMinSize(modifier, Dimens.minButtonWidth, 0.0F, 2), fraction, composer);
            CornerShape shape = ListStyleDefaults.shape;
            // When DisplayLocals.borderless is true the border stroke is StrokeSpec.NONE.
            // Otherwise it is the primary colour at half alpha and Dimens.borderWidth wide.
            // Padding is zero on all sides, so the content lambda controls its own spacing.
            ListUtils2.ListItem(onClick, sizedModifier, enabled,
                    ListStyleDefaults.border(((Boolean) composer.consume(DisplayLocals.borderless)).booleanValue()
                            ? StrokeSpec.NONE
                            : new StrokeSpec(ColorUtils.withAlpha(themeColors.primaryColor(), 0.5F),
                                    Dimens.borderWidth),
                            5),
                    null, new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), null,
                    ComposableLambdas.rememberLambda(-599423155,
                            new LabeledButtonContent(fraction, icon, text, secondaryText, 1), composer),
                    composer, compositeFlags & 0x1c00 | compositeFlags >> 3 & 0xe, 390, 3028);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledButtonRestart(text, onClick, modifier, enabled, secondaryText,
                    fraction, icon, flags);
        }
    }

    /**
     * A heading that passes str, modifier, icon, height f and content to Headings.show. supplier2
     * is only carried into the restart object. Bits 2 to 4 of i2 default the modifier
     * (EmptyModifier.INSTANCE), the icon (null) and f (58).
     */
    public static final void showHeading(String str, Supplier2 supplier2, Modifier2 modifier2, TriFunction icon,
            float f, ComposableContent composableLambdaImpl, Composer composer, int i, int i2) {
        composer.startRestartGroup(-766707119);
        int textFlags = (composer.changed(str) ? 4 : 2) | i;
        // The modifier slot is always marked static (6) without a comparison. A defaulted icon
        // sets its slot to 6 as well, giving 0xd80 together with the modifier.
        int compositeFlags = textFlags | 0x180;
        int iconDefault = i2 & 8;
        if (iconDefault != 0) {
            compositeFlags = textFlags | 0xd80;
        } else if ((i & 0xc00) == 0) {
            compositeFlags |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        // f's slot is marked unchanged (2), so f never by itself makes the body run.
        int compositeFlags2 = compositeFlags | 0x2000;
        TriFunction icon2;
        Modifier2 modifier3;
        if (composer.shouldExecute(compositeFlags2 & 1, (0x12483 & compositeFlags2) != 74882)) {
            composer.startDefaults();
            int finalFlags;
            // With bit 0 of i set and defaults still valid, the default block is skipped, and the
            // passed icon, modifier and f are used as they are.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // f's slot is cleared before the flags reach Headings.show, whichever defaults
                // path is taken.
                finalFlags = compositeFlags2 & ~0xe000;
            } else {
                if (iconDefault != 0) {
                    icon = null;
                }
                float headingHeight = Dimens.headingHeight;
                finalFlags = compositeFlags2 & ~0xe000;
                if ((i2 & 4) != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if ((i2 & 0x10) != 0) {
                    f = 58.0F;
                }
            }
            modifier3 = modifier2;
            icon2 = icon;
            composer.endDefaults();
            // text and icon keep their slots (0 and 3). The modifier (slot 1) and content (slot 5)
            // are passed as static (6) constants.
            Headings.show(str, modifier3, 0L, icon2, f, composableLambdaImpl, composer,
                    finalFlags & 0xe | 0x30 | finalFlags & 0x1c00 | 0x30000, 4);
        } else {
            composer.skipToGroupEnd();
            modifier3 = modifier2;
            icon2 = icon;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledTextField(str, supplier2, modifier3, icon2, f, composableLambdaImpl, i,
                    i2);
        }
    }

    /**
     * A screen's content (DetailScreenLambda branch 1: the paged list) keyed by key; content gets the
     * screen's scope. When that scope is a focus registry, the screen is its focus group and
     * initialKey (the first entry's key, "retry" or "refresh") is focused first; idle tells whether
     * the list is settled (a refocus then).
     */
    public static final void screen(String key, CoroutineScope2 scope, String initialKey, boolean idle, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        // The replace group is keyed by the key's hash, so screens with different keys keep
        // separate remembered state even at the same call site.
        composer.startReplaceGroup(key.hashCode());
        if ((Object) scope instanceof FocusRegistry) {
            FocusRegistry.renderFocusSection(key, scope, initialKey, idle, content, composer, 0, 0);
            // Shown again (Back to the list), its entry focused last takes the focus once it is laid out: the entries are
            // composed after the screen is shown (DetailScreenBody's box with constraints).
            if (composer.rememberedValue() == ComposerEmptyValue.EMPTY) {
                // Storing TRUE marks the group as handled, so the refocus below runs only on the
                // first composition of this group, not on every recomposition.
                composer.updateRememberedValue(Boolean.TRUE);
                FocusRegistry registry = (FocusRegistry) (Object) scope;
                if (registry.focusedLast(key) != null) {
                    registry.enterWhenShown(key, null);
                }
            }
        } else {
            // Without a focus registry, content runs directly in the given scope with no focus
            // handling.
            content.invoke(scope, composer, 6);
        }
        composer.endReplaceGroup();
    }

    /**
     * The source editor's preview (StartupScreenLambda kind 0's header): the component's icon (its URL, none: the
     * component's mark) in the space modifier gives (16:9 there), as ComposeHelpers4.componentIcon draws it.
     */
    public static final void SourceEditorPanel(String title, UiModifier modifier, Object icon, Object onClick, Composer composer,
            int changed, int defaults) {
        ComposeHelpers4.componentIcon(title, (Modifier2) modifier, icon, onClick, composer, changed, defaults);
    }

    /**
     * An alert dialog's body (StartupScreenLambda's startup failure), on the surface as a dialog's: its title, its
     * text and its actions side by side (a row block, as SectionViews.actionsRow runs it); the three slots after
     * actions and defaults have no use yet.
     */
    public static final void AlertDialogContent(String title, String text, Object actions, Object icon, Object onDismiss,
            Object modifier, Composer composer, int changed, int defaults) {
        // The column composes the title text, the body text and then the actions row, in that
        // order. Each is given the inner composer c, not the outer one.
        SheetHost.surfaceColumn(DefaultModifier.instance, (kotlin.jvm.functions.Function2) (c, ch) -> {
            SheetHost.text(title, (Composer) c);
            SheetHost.text(text, (Composer) c);
            SectionViews.actionsRow(actions, (Composer) c, 6);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /**
     * A scrolling column of content (given its column's scope) in modifier (StartupScreenLambda kind 0's
     * parameter list, a weight there); scrollState null: a remembered one.
     */
    public static final void ScrollableBox(androidx.compose.ui.Modifier modifier, aw5 scrollState, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        // Delegates to ScrollableContainer.column with all arguments passed through unchanged.
        ScrollableContainer.column(modifier, scrollState, content, composer, changed, defaults);
    }
}
