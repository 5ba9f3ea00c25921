/*
 * Packs one of many small bodies into a single three-argument function object: most are
 * composable, one handles a pick and one computes a snap offset. The variant set at construction
 * selects which body invoke runs, and each body casts the three captured objects to its own
 * inputs. Most bodies cast their arguments to a layout scope, a composer and a changed bitmask,
 * and skip all work when composer.shouldRun refuses. Otherwise they draw labels, buttons, toggles
 * and text fields whose callbacks are cached with rememberedValue and updateRememberedValue.
 * Conditional content opens a group on every branch, empty ones included, and layout nodes are
 * opened with startNode and closed with endGroup(true).
 */
package unnamed;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Result;

/**
 * Holds up to three captured values and runs the composable body selected by {@link #variant}.
 */
public final class SettingsPanelFactory implements TriFunction {
    /**
     * Selects the body that invoke runs. Values 0 to 28 pick a listed case. Any other value, such
     * as the 29 set by the three-argument constructor, falls through to the default icon body.
     */
    public final int variant;
    /**
     * First captured input. Each body casts it to its own type, so the value must match what the
     * chosen variant expects, or the cast in invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured input, typed per variant like first. For example, it is a String title for
     * variant 17 and a click Action for variant 26.
     */
    public final Object second;
    /**
     * Third captured input, cast per variant. Variant 17 reads it as the List of steps, and the
     * default body reads it as a MediaServerResource that may be null.
     */
    public final Object third;

    /**
     * Builds the default-body instance. Variant 29 matches no case, so invoke draws the
     * component's icon, else the server's logo, else a blank placeholder. Either component or
     * server may be null.
     */
    public SettingsPanelFactory(Component first, Callback second, MediaServerResource third) {
        variant = 29;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Draws the Save button, an optional Restore default button and the Close button in a row.
     * Field order is not button order: second is the save action, first is the reset action and
     * third is the close action.
     */
    private final Object saveActions(Object scopeArg, Object composerArg, Object changedArg) {
        Action onSave = (Action) this.second;
        Action onReset = (Action) this.first;
        Action onClose = (Action) this.third;
        RowArea scope = (RowArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // getClass is called only for its null check, so a null scope throws NullPointerException
        // before anything is drawn. The same idiom guards the arguments in the other bodies.
        scope.getClass();
        // shouldRun gets bit 0 of changed and a flag that is false only when bits 0 and 4 together
        // equal 0x10. With changed = 0x10 the flag is false; with 0x11 or 0x00 it is true. A false
        // return leads to skipRest.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            LocalKey language = LanguageLocal.KEY;
            // Each label lookup takes a Chinese text, an English text and the composer, and
            // returns the single label to show.
            String saveLabel = LocalizedStrings.stringResource("\u4fdd\u5b58", "Save", composer);
            BaseModifier base = BaseModifier.INSTANCE;
            // Save is the only button in this row that passes true as the fifth argument. It is
            // tagged save for focus.
            Widgets.button(saveLabel, onSave, FocusTags.tag(base, "save", null, composer, 54, 2), false, true, null, null,
                    composer, 24576, 104);
            // Both branches open a group, each with its own key, and the null branch closes an
            // empty one. The composer therefore sees one group here whether or not the reset
            // button is shown.
            if (onReset == null) {
                composer.beginGroup(1342043342);
                composer.endGroup(false);
            } else {
                composer.beginGroup(1342043343);
                Widgets.button(LocalizedStrings.stringResource("\u6062\u590d\u9ed8\u8ba4", "Restore default", composer), onReset,
                        FocusTags.tag(base, "reset", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                composer.endGroup(false);
            }
            // Close is drawn after the optional reset button, so when onReset is null the row
            // holds only Save and Close.
            Widgets.button(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onClose,
                    FocusTags.tag(base, "close", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            // This path is taken when shouldRun returns false: nothing in the row is redrawn, and
            // VoidResult.INSTANCE is still returned.
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Wraps the update-check content in a focus section keyed settings-update, with update-check
     * as the initial focus tag. The content object captures scope, model, focus and tasks, and
     * Lambdas.remember caches it under a fixed key.
     */
    private final Object updateSection(Object scopeArg, Object composerArg, Object changedArg) {
        FocusHandle focus = (FocusHandle) this.second;
        UpdateModel model = (UpdateModel) this.first;
        TaskScope tasks = (TaskScope) this.third;
        ColumnArea scope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When bits 1 and 2 of changed are both clear, the composer compares the scope and sets 4
        // if it changed or 2 if not. For example, changed = 0x10 becomes 0x12 for an unchanged
        // scope.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // After the scope bits are filled in, 0x13 masks bits 0, 1 and 4. Only the value 0x12
        // (scope unchanged, bit 4 set, bit 0 clear) makes the flag false. In the example above,
        // 0x12 therefore leads to skipRest.
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            FocusTags.section("settings-update", focus, "update-check", false,
                    Lambdas.remember(1068030187, new UpdateSectionContent(scope, model, focus, tasks), composer), composer,
                    25030, 8);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Chooses what to draw for the panel state read from the transition's target: ready content,
     * loading content or failed content. It falls back to Placeholders.loading when the loading or
     * failed slot is null or the state is empty. Field mapping: second is ready content, first is
     * loading content, third is failed content.
     */
    private final Object panelContent(Object transitionArg, Object composerArg, Object changedArg) {
        ContentSlot readyContent = (ContentSlot) this.second;
        Callback4 loadingContent = (Callback4) this.first;
        Callback4 failedContent = (Callback4) this.third;
        PanelTransition transition = (PanelTransition) transitionArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(transition) ? 4 : 2;
        }
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            // The state is the current value of the observed transition.target.stateFlow, and the
            // branches below test its runtime type.
            PanelState state = (PanelState) ComposeUtil.observe(transition.target.stateFlow, composer).getValue();
            if (!(state instanceof ReadyPanel)) {
                if (state instanceof LoadingPanel) {
                    if (loadingContent != null) {
                        composer.beginGroup(1576400290);
                        // The callback receives the transition, the state, and bits 1 to 3 of
                        // changed with 0x40 added. For changed = 0x14 that is 0x04 | 0x40 = 0x44.
                        // The group opened right after the callback is left open for the shared
                        // endGroup after the if chain.
                        loadingContent.invoke(transition, state, composer, changed & 0xe | 0x40);
                        composer.endGroup(false);
                        composer.beginGroup(1624022037);
                    } else {
                        // Without loading content, an empty group is emitted first. The
                        // placeholder group is then opened and left for the shared endGroup below.
                        composer.beginGroup(1623788917);
                        composer.endGroup(false);
                        composer.beginGroup(1576407562);
                        Placeholders.loading(transition, null, null, null, null, null, 0.0F, false, composer,
                                changed & 0xe);
                    }
                } else if (state instanceof FailedPanel) {
                    // Failed content follows the same pattern as loading content, including the
                    // shared group key opened after the callback.
                    if (failedContent != null) {
                        composer.beginGroup(1576403106);
                        failedContent.invoke(transition, state, composer, changed & 0xe | 0x40);
                        composer.endGroup(false);
                        composer.beginGroup(1624022037);
                    } else {
                        composer.beginGroup(1623876213);
                        composer.endGroup(false);
                        composer.beginGroup(1576407562);
                        Placeholders.loading(transition, null, null, null, null, null, 0.0F, false, composer,
                                changed & 0xe);
                    }
                } else {
                    // A state that is none of ready, loading, failed or empty calls
                    // Errors.unreachable and returns null from this body, before the shared
                    // endGroup.
                    if (!(state instanceof EmptyPanel)) {
                        Errors.unreachable();
                        return null;
                    }
                    // An empty state has no caller slot and goes straight to the placeholder
                    // group.
                    composer.beginGroup(1576407562);
                    Placeholders.loading(transition, null, null, null, null, null, 0.0F, false, composer,
                            changed & 0xe);
                }
            } else {
                // readyContent is invoked without a null check, unlike the loading and failed
                // slots, so this variant needs it non-null.
                composer.beginGroup(1576397282);
                readyContent.invoke(transition, state, composer, changed & 0xe | 0x40);
                composer.endGroup(false);
                composer.beginGroup(1624022037);
            }
            // Closes whichever group the chosen branch left open; each branch that reaches this
            // line leaves exactly one open.
            composer.endGroup(false);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Wraps the captured content in a focus section with close-details as the initial focus tag.
     * The section key is the captured key, then :day:, then the date's LocalDate.toString text.
     * Field mapping: second is the key, first is the date, third is the focus handle.
     */
    private final Object dayDetails(Object contentArg, Object composerArg, Object changedArg) {
        String key = (String) this.second;
        LocalDate day = (LocalDate) this.first;
        FocusHandle focus = (FocusHandle) this.third;
        Content content = (Content) contentArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        content.getClass();
        // The content argument is compared by instance, setting 4 when it changed and 2 when not,
        // whenever bits 1 and 2 are both clear.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            FocusTags.section(key + ":day:" + day, focus, "close-details", false,
                    Lambdas.remember(394297656, new FocusSectionContent(3, content), composer), composer, 25024, 8);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Draws an episode header in four steps: MediaRows.header, a headline from the episode number
     * and title, MediaRows.details, and the description when it is not blank. Field mapping:
     * second is the item shown, first is the other item passed to header, third is the options.
     */
    private final Object episodeHeader(Object scopeArg, Object composerArg, Object changedArg) {
        MediaItem item = (MediaItem) this.second;
        MediaItem other = (MediaItem) this.first;
        ItemOptions options = (ItemOptions) this.third;
        ColumnArea scope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            MediaRows.header(item, other, options, composer, 0);
            Number episode = item.episodeNumber;
            String overview = null;
            // A null episode number leaves no episode label, so the headline then holds only the
            // title.
            String episodeLabel = episode != null ? TextJoin.withNumber("E", episode.intValue(), ".") : null;
            String title = item.title;
            // listOfNonNull drops a missing label and a blank title, and what remains is joined
            // with one space. Episode 3 titled Pilot gives the number label, a space and Pilot.
            // With no number and a blank title the list passed is empty.
            String headline = ListJoin.joinToString(
                    ArrayLists.listOfNonNull(new String[]{episodeLabel, TextCheck.isBlank(title) ? null : title}), " ",
                    null, null, null, 62);
            // The semantics hint takes no inputs, so it is created only while the slot still holds
            // Slots.EMPTY and is reused on every later pass.
            Object remembered = composer.rememberedValue();
            if (remembered == Slots.EMPTY) {
                remembered = new SemanticsHint(13);
                composer.updateRememberedValue(remembered);
            }
            Callback semantics = (Callback) remembered;
            UiModifier modifier = Semantics.merged(BaseModifier.INSTANCE, false, semantics);
            LocalKey typography = TypographyLocal.KEY;
            // The headline is drawn in the heading style with the merged semantics modifier.
            TextLabel.draw(headline, modifier, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null,
                    ((FontSet) composer.current(typography)).headingStyle, composer, 0, 3120, 55292);
            MediaRows.details(item, composer, 0);
            // rawOverview is kept only when it is non-null and not blank. Otherwise overview stays
            // null and an empty group takes the description's place.
            String rawOverview = item.description;
            if (rawOverview != null && !TextCheck.isBlank(rawOverview)) {
                overview = rawOverview;
            }
            if (overview == null) {
                composer.beginGroup(478509860);
                composer.endGroup(false);
            } else {
                // The description uses the caption style and the palette's muted color.
                composer.beginGroup(478509861);
                TextAppearance caption = ((FontSet) composer.current(typography)).captionStyle;
                TextLabel.draw(overview, null, ((Palette) composer.current(PaletteLocal.KEY)).muted(), 0L, 0L, null, 0L,
                        0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                composer.endGroup(false);
            }
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Handles a pick of an id, a target and a label in a fixed order. It clears the pending cell,
     * passes the id to the sheet, then calls the content stored in contentCell with the target and
     * label. Because clearing comes first, the pending cell is already null when either callee
     * runs.
     */
    private final Object onPick(Object idArg, Object targetArg, Object labelArg) {
        SheetScope sheet = (SheetScope) this.second;
        ReadCell contentCell = (MutableCell) this.first;
        MutableCell pendingCell = (MutableCell) this.third;
        String id = (String) idArg;
        Target target = (Target) targetArg;
        String label = (String) labelArg;
        // All three arguments are null-checked before any state changes, so a null argument leaves
        // pendingCell untouched.
        id.getClass();
        target.getClass();
        label.getClass();
        pendingCell.setValue(null);
        sheet.accept(id);
        ((Content) contentCell.getValue()).invoke(target, label);
        return VoidResult.INSTANCE;
    }

    /**
     * Shows the captured message with a Retry button wired to onRetry and tagged retry for focus.
     * The panel's modifier comes from the spacing spec and is padded by 4 dp. Field mapping:
     * second is the message, first is the retry action, third is the spacing spec.
     */
    private final Object retryPanel(Object scopeArg, Object composerArg, Object changedArg) {
        String message = (String) this.second;
        Action onRetry = (Action) this.first;
        SpacingSpec spacing = (SpacingSpec) this.third;
        PanelScope scope = (PanelScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            LocalKey language = LanguageLocal.KEY;
            String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer);
            UiModifier modifier = Rows.modifierFor(spacing);
            float base = Dimens.base;
            Panels.errorRetry(message, retryLabel, onRetry, Sizing.pad(modifier, Dimens.dp(4)),
                    FocusTags.tag(BaseModifier.INSTANCE, "retry", null, composer, 54, 2), composer, 0, 0);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Lists the group's options with the current expanded flag and a remembered toggle callback,
     * then invokes the footer. A null group gives a null options list rather than failing.
     */
    private final Object optionsList(Object sheetArg, Object composerArg, Object changedArg) {
        OptionGroup group = (OptionGroup) this.second;
        Content footer = (Content) this.first;
        ReadCell expanded = (MutableCell) this.third;
        SheetScope sheet = (SheetScope) sheetArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        sheet.getClass();
        // Bit 3 chooses how the sheet is compared: composer.changed when the bit is clear,
        // changedInstance when it is set. The result sets 4 or 2 as in the other bodies.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(sheet) : composer.changedInstance(sheet)) ? 4 : 2;
        }
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            List options = group != null ? group.options : null;
            Boolean isExpanded = (Boolean) expanded.getValue();
            // Unboxing throws NullPointerException if the expanded cell holds null, before any
            // list is drawn.
            isExpanded.booleanValue();
            // The single | evaluates both sides on every pass, so changedInstance(group) always
            // runs. The right side treats the sheet as changed when bits 1 to 3 equal 4, or when
            // bit 3 is set and the instance comparison reports a change.
            boolean invalid = composer.changedInstance(group)
                    | ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(sheet));
            Object remembered = composer.rememberedValue();
            // The toggle is rebuilt when the group or the sheet changed, or when the slot is
            // empty, so a new group gets a toggle bound to it.
            if (invalid || remembered == Slots.EMPTY) {
                OptionToggle toggle = new OptionToggle(group, sheet, expanded, null, 11);
                composer.updateRememberedValue(toggle);
                remembered = toggle;
            }
            // The remembered value is cast to Content, whether it was just built or read back from
            // the slot.
            LayoutKit.optionList(options, isExpanded, (Content) remembered, composer);
            footer.invoke(composer, 0);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Draws up to three optional parts in order: a star-and-rating row, a muted subtitle and a tag
     * chip. Each null part still opens a group with its own key, so every pass emits three groups
     * here. Field mapping: second is the rating, first is the subtitle, third is the tag.
     */
    private final Object infoRow(Object scopeArg, Object composerArg, Object changedArg) {
        String rating = (String) this.second;
        String subtitle = (String) this.first;
        String tag = (String) this.third;
        InfoScope scope = (InfoScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            if (rating == null) {
                composer.beginGroup(-788224272);
                composer.endGroup(false);
            } else {
                composer.beginGroup(-788224271);
                // The rating fills the single placeholder of a formatted label. That label becomes
                // the row's semantics text, while the text drawn below is the raw rating.
                String ratingLabel = LocalizedStrings.formattedStringResource("\u8bc4\u5206 {0}", "Rating {0}", new Object[]{rating}, composer);
                boolean labelChanged = composer.changed(ratingLabel);
                Object remembered = composer.rememberedValue();
                // The semantics callback is rebuilt whenever the formatted label differs from the
                // last pass.
                if (labelChanged || remembered == Slots.EMPTY) {
                    remembered = new LabelSemantics(ratingLabel, 22);
                    composer.updateRememberedValue(remembered);
                }
                Callback semantics = (Callback) remembered;
                BaseModifier base = BaseModifier.INSTANCE;
                UiModifier modifier = Semantics.cleared(base, semantics);
                float gap = Dimens.ratingGap;
                // The row spaces its children by ratingGap and aligns them with Nodes.CENTER_Y.
                RowMeasure rowMeasure = RowPolicy.create(new SpacedAlignedArrangement(gap, true, new AlignRule(27)), Nodes.CENTER_Y,
                        composer, 48);
                // The compound-key hash, the current locals and the materialized modifier are
                // gathered before the node starts and are set on it afterwards.
                int hash = Long.hashCode(composer.compoundKey);
                LocalsMap locals = composer.localsMap();
                UiModifier materialized = ModifierFactory.materialize(composer, modifier);
                PlaybackNode.FACTORY.getClass();
                composer.startNode();
                // While the composer is inserting, a new layout node is created. On later passes
                // the existing node is reused and only its properties are set again.
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT);
                } else {
                    composer.reuseNode();
                }
                // For both new and reused nodes the setters run in the same order: measure policy,
                // locals, hash, applyHash, then the modifier.
                ComposeUtil.set(Nodes.SET_MEASURE, composer, rowMeasure);
                ComposeUtil.set(Nodes.SET_LOCALS, composer, locals);
                Integer boxedHash = hash;
                ComposeUtil.set(Nodes.SET_HASH, composer, boxedHash);
                ComposeUtil.applyHash(composer);
                ComposeUtil.set(Nodes.SET_MODIFIER, composer, materialized);
                UiModifier iconModifier = Sizing.size(base, Dimens.iconSize);
                LocalKey palette = PaletteLocal.KEY;
                long accent = ((Palette) composer.current(palette)).accent();
                // The star icon and the rating text share the palette's accent color.
                ComposeUtil.icon(IconKind.STAR, iconModifier, null, accent, composer, 6, 4);
                TextAppearance heading = ((FontSet) composer.current(TypographyLocal.KEY)).headingStyle;
                TextLabel.draw(rating, null, ((Palette) composer.current(palette)).accent(), 0L, 0L, null, 0L, 0, false,
                        0, 0, null, heading, composer, 0, 0, 65530);
                // endGroup(true) closes the layout node opened by startNode, and the following
                // endGroup(false) closes the rating group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Unlike the rating part, the subtitle and tag branches share one endGroup after each
            // if, so a null part opens an empty group that closes there.
            if (subtitle == null) {
                composer.beginGroup(-787659080);
            } else {
                composer.beginGroup(-787659079);
                TextAppearance body = ((FontSet) composer.current(TypographyLocal.KEY)).bodyStyle;
                TextLabel.draw(subtitle, null, ((Palette) composer.current(PaletteLocal.KEY)).muted(), 0L, 0L, null, 0L,
                        0, false, 0, 0, null, body, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            if (tag == null) {
                composer.beginGroup(-787524850);
            } else {
                composer.beginGroup(-787524849);
                Chips.tag(tag, null, null, composer, 0, 6);
            }
            composer.endGroup(false);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Offers Retry, an engine switch and Cancel buttons. Field mapping: second is the player
     * model, first is the preferences cell, third is the cancel action.
     */
    private final Object playbackErrorActions(Object scopeArg, Object composerArg, Object changedArg) {
        PlayerModel player = (PlayerModel) this.second;
        MutableCell settings = (MutableCell) this.first;
        Action onCancel = (Action) this.third;
        RowArea scope = (RowArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer);
            // The retry callback is a bound reference to the player's retry method, rebuilt only
            // when the player instance changes.
            boolean playerChanged = composer.changedInstance(player);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            if (playerChanged || remembered == empty) {
                BoundMethodRef retryRef = new BoundMethodRef(0, player, PlayerModel.class, "retry", "retry()V", 0, 0,
                        29);
                composer.updateRememberedValue(retryRef);
                remembered = retryRef;
            }
            Widgets.button(retryLabel, (Action) (FunctionRef) remembered,
                    FocusTags.tag(BaseModifier.INSTANCE, "retry", null, composer, 54, 2), false, true, null, null,
                    composer, 24576, 104);
            String chineseLabel;
            String englishLabel;
            // When the preferred engine is EXO the button offers a switch to MPV; for any other
            // engine it offers EXO. Each branch opens its own group, which closes after the label
            // lookup.
            if (((PlayerUiPreferences) settings.getValue()).engine == PlayerBackend.EXO) {
                composer.beginGroup(-108072105);
                chineseLabel = "\u5207\u6362 MPV";
                englishLabel = "Switch to MPV";
            } else {
                composer.beginGroup(-108070889);
                chineseLabel = "\u5207\u6362 EXO";
                englishLabel = "Switch to EXO";
            }
            String switchLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
            composer.endGroup(false);
            // The single | compares both the player and the settings cell on every pass, and a
            // change in either rebuilds the switch action.
            boolean switchChanged = composer.changedInstance(player) | composer.changed(settings);
            Object rememberedSwitch = composer.rememberedValue();
            if (switchChanged || rememberedSwitch == empty) {
                rememberedSwitch = new EngineSwitch(player, settings, 7);
                composer.updateRememberedValue(rememberedSwitch);
            }
            // The switch and Cancel buttons pass null for the focus modifier, so only Retry
            // carries a focus tag in this row.
            Widgets.button(switchLabel, (Action) rememberedSwitch, null, false, false, null, null, composer, 0, 124);
            Widgets.button(LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer), onCancel, null, false, false, null, null,
                    composer, 0, 124);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Shows the title as muted body text, then a frame built on the column scope's fill modifier,
     * whose remembered content lists the steps through StepList.
     */
    private final Object stepSection(Object sheetArg, Object composerArg, Object changedArg) {
        String title = (String) this.second;
        ColumnArea column = (ColumnArea) this.first;
        List steps = (List) this.third;
        SheetScope sheet = (SheetScope) sheetArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        sheet.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            TextAppearance body = ((FontSet) composer.current(TypographyLocal.KEY)).bodyStyle;
            TextLabel.draw(title, null, ((Palette) composer.current(PaletteLocal.KEY)).muted(), 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, body, composer, 0, 0, 65530);
            Visuals.frame(column.fill(BaseModifier.INSTANCE, false), null,
                    Lambdas.remember(1348138401, new StepList(0, steps), composer), composer, 384, 2);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Draws the steps header, then a focus section keyed player-step: plus the captured key, with
     * step:0 as the initial focus tag. Its content is another instance of this class at variant
     * 17, which feeds stepSection.
     */
    private final Object playerSteps(Object scopeArg, Object composerArg, Object changedArg) {
        String key = (String) this.second;
        String title = (String) this.first;
        List steps = (List) this.third;
        ColumnArea scope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            PlayerSteps.header(0, composer);
            String sectionKey = "player-step:".concat(key);
            // While the slot is empty, a focus handle comes from TextJoin.rememberFocus; otherwise
            // the remembered value is cast and used.
            Object remembered = composer.rememberedValue();
            // The nested instance is built from a String, a ColumnArea and a List, so only the
            // Object constructor applies. That gives second = title, first = scope and third =
            // steps, which matches the casts in stepSection.
            FocusTags.section(sectionKey,
                    (FocusHandle) (remembered == Slots.EMPTY ? TextJoin.rememberFocus(composer) : remembered),
                    "step:0", false,
                    Lambdas.remember(135153669, new SettingsPanelFactory(title, scope, steps, 17), composer), composer,
                    25024, 8);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Lets the user order version preferences. Each entry of VersionPreference.ALL becomes a
     * toggle whose label shows its 1-based position in the selected list. A Clear preferences
     * button follows, then a progress indicator while busy and any error text. Field mapping:
     * second is the selected list, first is the busy flag, third is the error cell.
     */
    private final Object versionPriorities(Object scopeArg, Object composerArg, Object changedArg) {
        MutableCell selected = (MutableCell) this.second;
        MutableCell busy = (MutableCell) this.first;
        ReadCell error = (MutableCell) this.third;
        ColumnArea scope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            LocalKey language = LanguageLocal.KEY;
            String hint = LocalizedStrings.stringResource("\u6309\u9009\u62e9\u987a\u5e8f\u5339\u914d\uff1b\u524d\u4e00\u6761\u4ef6\u76f8\u540c\u65f6\u7ee7\u7eed\u6bd4\u8f83\u4e0b\u4e00\u6761\u4ef6\u3002\u5173\u95ed\u518d\u9009\u62e9\u53ef\u8c03\u6574\u987a\u5e8f\uff0c\u5168\u90e8\u5173\u95ed\u5219\u4f7f\u7528\u9ed8\u8ba4\u7248\u672c\u3002",
                    "Preferences apply in selection order; ties use the next preference. Toggle an item off and on to move it last. Clear all to use the default version.",
                    composer);
            TextAppearance body = ((FontSet) composer.current(TypographyLocal.KEY)).bodyStyle;
            TextLabel.draw(hint, null, ((Palette) composer.current(PaletteLocal.KEY)).muted(), 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, body, composer, 0, 0, 65530);
            composer.beginGroup(1470675134);
            Iterator iterator = VersionPreference.ALL.iterator();
            BaseModifier base;
            SlotMarker empty;
            // base and empty are loaded before the hasNext test on each turn, so both are set when
            // the loop exits; the code after the loop relies on them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                base = BaseModifier.INSTANCE;
                empty = Slots.EMPTY;
                if (!hasNext) {
                    break;
                }
                VersionPreference preference = (VersionPreference) iterator.next();
                // indexOf gives the preference's position in the selected list, or -1. A
                // preference at index 1 gets the prefix built from 2; an unselected one gets an
                // empty prefix.
                int indexOf = ((List) selected.getValue()).indexOf(preference);
                String itemLabel = (indexOf >= 0 ? ComposeSupport.indexLabel(". ", indexOf + 1) : "")
                        .concat(LocalizedStrings.stringResource(preference.zh, preference.en, composer));
                boolean isSelected = indexOf >= 0;
                // The toggle callback is keyed only on the preference ordinal. The selected cell
                // it captures is not compared, so the callback keeps the cell it was first built
                // with.
                boolean ordinalChanged = composer.changedInt(preference.ordinal());
                Object remembered = composer.rememberedValue();
                if (ordinalChanged || remembered == empty) {
                    remembered = new PriorityToggle(8, preference, selected);
                    composer.updateRememberedValue(remembered);
                }
                // Each toggle is tagged priority: plus the preference key, and is enabled only
                // while busy is off.
                Rows.toggle(itemLabel, isSelected, (Callback) remembered,
                        FocusTags.tag(base, "priority:".concat(preference.key), null, composer, 6, 2), null, false,
                        !ComposeUtil.isOn(busy), composer, 0, 48);
            }
            composer.endGroup(false);
            String clearLabel = LocalizedStrings.stringResource("\u6e05\u7a7a\u4f18\u5148\u7ea7", "Clear preferences", composer);
            // The clear action compares no inputs; it is built once, while the slot is empty, and
            // then reused.
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == empty) {
                rememberedClear = new ClearPriorities(busy, selected, 7);
                composer.updateRememberedValue(rememberedClear);
            }
            Widgets.button(clearLabel, (Action) rememberedClear, FocusTags.tag(base, "clear", null, composer, 54, 2),
                    false, false, null, null, composer, 48, 120);
            // A progress indicator appears while busy. Otherwise a group with a different key
            // stands in, so one group is emitted either way.
            if (ComposeUtil.isOn(busy)) {
                composer.beginGroup(1470690864);
                Widgets.progress(null, composer, 0, 1);
            } else {
                composer.beginGroup(-1653208094);
            }
            composer.endGroup(false);
            String errorText = (String) error.getValue();
            // A null error opens an empty group; a message is drawn in the danger color. Both
            // close at the shared endGroup.
            if (errorText == null) {
                composer.beginGroup(-1653181311);
            } else {
                composer.beginGroup(-1653181310);
                TextAppearance errorBody = ((FontSet) composer.current(TypographyLocal.KEY)).bodyStyle;
                TextLabel.draw(errorText, null, ((Palette) composer.current(PaletteLocal.KEY)).danger(), 0L, 0L, null,
                        0L, 0, false, 0, 0, null, errorBody, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Draws a Close button tagged close, whose action is a remembered CloseAndReset built from
     * tasks, visible and navigator.
     */
    private final Object closeAction(Object scopeArg, Object composerArg, Object changedArg) {
        MutableCell visible = (MutableCell) this.second;
        TaskScope tasks = (TaskScope) this.first;
        NavigationController navigator = (NavigationController) this.third;
        RowArea scope = (RowArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            LocalKey language = LanguageLocal.KEY;
            String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
            // Only visible and tasks are compared, so a different navigator alone does not rebuild
            // the action; it keeps the navigator it was built with.
            boolean inputsChanged = composer.changed(visible) | composer.changedInstance(tasks);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Slots.EMPTY) {
                remembered = new CloseAndReset(tasks, visible, navigator, 1);
                composer.updateRememberedValue(remembered);
            }
            Widgets.button(closeLabel, (Action) (FunctionRef) remembered,
                    FocusTags.tag(BaseModifier.INSTANCE, "close", null, composer, 54, 2), false, false, null, null,
                    composer, 0, 120);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Same shape as the previous close body, with differences. The CloseDialog action captures
     * visible, tasks and the sheet, and all three are compared on each pass. The button has no
     * focus tag.
     */
    private final Object closeDialogAction(Object scopeArg, Object composerArg, Object changedArg) {
        MutableCell visible = (MutableCell) this.second;
        TaskScope tasks = (TaskScope) this.first;
        SheetScope sheet = (SheetScope) this.third;
        RowArea scope = (RowArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            LocalKey language = LanguageLocal.KEY;
            String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
            boolean inputsChanged = composer.changed(visible) | composer.changedInstance(tasks)
                    | composer.changedInstance(sheet);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Slots.EMPTY) {
                remembered = new CloseDialog(visible, tasks, sheet, 9);
                composer.updateRememberedValue(remembered);
            }
            Widgets.button(closeLabel, (Action) (FunctionRef) remembered, null, false, false, null, null, composer, 0,
                    124);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Edits a media server's connection options: port text, an HTTPS toggle, route discovery for
     * Emby only, an STRM toggle for Emby or Jellyfin, a path prefix and a note. Every callback is
     * cached and rebuilt when the editor instance changes. Field mapping: second is the editor,
     * first is the server, third is the form state cell.
     */
    private final Object serverFields(Object scopeArg, Object composerArg, Object changedArg) {
        ConnectionViewModel editor = (ConnectionViewModel) this.second;
        MediaServerResource server = (MediaServerResource) this.first;
        ReadCell state = (MutableCell) this.third;
        ColumnArea scope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            LocalKey language = LanguageLocal.KEY;
            String portLabel = LocalizedStrings.stringResource("\u7aef\u53e3", "Port", composer);
            // The port text comes from the form state cell; every other value below is read from
            // the captured server object.
            String port = ((ResourceFormState) state.getValue()).portText;
            boolean editorChanged = composer.changedInstance(editor);
            Object rememberedPort = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            // Bound reference to the editor's port(String) method. The HTTPS and path fields below
            // bind https(boolean) and path(String) the same way.
            if (editorChanged || rememberedPort == empty) {
                BoundMethodRef portRef = new BoundMethodRef(1, editor, ConnectionViewModel.class, "port",
                        "port(Ljava/lang/String;)V", 0, 0, 3);
                composer.updateRememberedValue(portRef);
                rememberedPort = portRef;
            }
            Callback onPort = (Callback) (FunctionRef) rememberedPort;
            BaseModifier base = BaseModifier.INSTANCE;
            Widgets.textField(portLabel, port, onPort, FocusTags.tag(base, "port", null, composer, 54, 2), false, true,
                    false, false, null, null, composer, 196608, 976);
            boolean https = server.secure;
            ServerType type = server.type;
            boolean httpsChanged = composer.changedInstance(editor);
            Object rememberedHttps = composer.rememberedValue();
            if (httpsChanged || rememberedHttps == empty) {
                BoundMethodRef httpsRef = new BoundMethodRef(1, editor, ConnectionViewModel.class, "https", "https(Z)V", 0, 0,
                        4);
                composer.updateRememberedValue(httpsRef);
                rememberedHttps = httpsRef;
            }
            Rows.toggle("HTTPS", https, (Callback) (FunctionRef) rememberedHttps, null, null, false, false, composer, 6,
                    120);
            // Route discovery shows only for Emby; the STRM toggle below shows for Emby and
            // Jellyfin. Other server types get an empty group in both places. A Jellyfin server,
            // for example, shows HTTPS and STRM but no route discovery.
            ServerType emby = ServerType.EMBY;
            if (type == emby) {
                composer.beginGroup(33874707);
                String routesLabel = LocalizedStrings.stringResource("\u81ea\u52a8\u62c9\u53d6\u5907\u7528\u7ebf\u8def",
                        "Automatically discover routes", composer);
                boolean autoFetch = server.getAutoDiscoverRoutes();
                boolean routesChanged = composer.changedInstance(editor);
                Object rememberedRoutes = composer.rememberedValue();
                if (routesChanged || rememberedRoutes == empty) {
                    // EditorToggle is built with 1, 2 and 3 for the routes, STRM and note
                    // callbacks respectively, each capturing only the editor.
                    rememberedRoutes = new EditorToggle(editor, 1);
                    composer.updateRememberedValue(rememberedRoutes);
                }
                Rows.toggle(routesLabel, autoFetch, (Callback) rememberedRoutes,
                        FocusTags.tag(base, "auto-fetch-routes", null, composer, 54, 2), null, false, false, composer,
                        0, 112);
                composer.endGroup(false);
            } else {
                composer.beginGroup(34127450);
                composer.endGroup(false);
            }
            if (type != emby && type != ServerType.JELLYFIN) {
                composer.beginGroup(34561946);
                composer.endGroup(false);
            } else {
                composer.beginGroup(34335150);
                String strmLabel = LocalizedStrings.stringResource("\u4f7f\u7528 STRM \u76f4\u94fe", "Use STRM direct links",
                        composer);
                boolean useStrm = server.syncEnabled;
                boolean strmChanged = composer.changedInstance(editor);
                Object rememberedStrm = composer.rememberedValue();
                if (strmChanged || rememberedStrm == empty) {
                    rememberedStrm = new EditorToggle(editor, 2);
                    composer.updateRememberedValue(rememberedStrm);
                }
                Rows.toggle(strmLabel, useStrm, (Callback) rememberedStrm,
                        FocusTags.tag(base, "strm", null, composer, 54, 2), null, false, false, composer, 0, 112);
                composer.endGroup(false);
            }
            String pathLabel = LocalizedStrings.stringResource("\u8def\u5f84\u524d\u7f00\uff08\u53ef\u9009\uff09",
                    "Path prefix (optional)", composer);
            String pathPrefix = server.getPath();
            // A null path or note is shown as an empty string, so neither text field receives
            // null.
            String pathText = pathPrefix == null ? "" : pathPrefix;
            boolean pathChanged = composer.changedInstance(editor);
            Object rememberedPath = composer.rememberedValue();
            if (pathChanged || rememberedPath == empty) {
                BoundMethodRef pathRef = new BoundMethodRef(1, editor, ConnectionViewModel.class, "path",
                        "path(Ljava/lang/String;)V", 0, 0, 5);
                composer.updateRememberedValue(pathRef);
                rememberedPath = pathRef;
            }
            Widgets.textField(pathLabel, pathText, (Callback) (FunctionRef) rememberedPath, null, false, false, false,
                    false, null, null, composer, 0, 1016);
            String noteLabel = LocalizedStrings.stringResource("\u5907\u6ce8\uff08\u53ef\u9009\uff09", "Note (optional)", composer);
            // The note field's text is read from server.sessionId.
            String note = server.sessionId;
            String noteText = note == null ? "" : note;
            boolean noteChanged = composer.changedInstance(editor);
            Object rememberedNote = composer.rememberedValue();
            if (noteChanged || rememberedNote == empty) {
                rememberedNote = new EditorToggle(editor, 3);
                composer.updateRememberedValue(rememberedNote);
            }
            Widgets.textField(noteLabel, noteText, (Callback) rememberedNote, null, false, false, false, false, null,
                    null, composer, 0, 1016);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Draws one button per server in the form state's plexServers list. Each button is labeled
     * with the server's name and focus-tagged with its client identifier. Field mapping: second is
     * the form state cell, first is the route callback, third is the editor.
     */
    private final Object routeButtons(Object scopeArg, Object composerArg, Object changedArg) {
        ReadCell state = (MutableCell) this.second;
        Callback onRoute = (Callback) this.first;
        ConnectionViewModel editor = (ConnectionViewModel) this.third;
        ColumnArea scope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            // The route list is read once for the loop, but the busy flag is read again for each
            // button. The buttons are disabled while the editor is busy.
            // The Plex account's servers (the resource form's Select Plex server).
            for (PlexServer route : (List<PlexServer>) ((ResourceFormState) state.getValue()).plexServers) {
                String label = route.getName();
                // Each action is keyed on onRoute, the editor and the route at this loop position,
                // so a different route at that position rebuilds it.
                boolean inputsChanged = composer.changed(onRoute) | composer.changedInstance(editor)
                        | composer.changedInstance(route);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == Slots.EMPTY) {
                    // ActionLambda 30 hands onRoute the server's choice (DispatchTask3 16).
                    remembered = new ActionLambda(onRoute, editor, route, 30);
                    composer.updateRememberedValue(remembered);
                }
                Action onClick = (Action) remembered;
                String id = route.getClientIdentifier();
                Widgets.button(label, onClick, FocusTags.tag(BaseModifier.INSTANCE, id, null, composer, 6, 2),
                        !((ResourceFormState) state.getValue()).busy, false, null, null, composer, 0, 112);
            }
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Runs ServerEditorContent, built from the server and the save and cancel actions, with
     * Widgets.enabledLocal provided as Boolean.FALSE for everything inside it.
     */
    private final Object serverEditor(Object sheetArg, Object composerArg, Object changedArg) {
        MediaServerResource server = (MediaServerResource) this.second;
        Action onSave = (Action) this.first;
        Action onCancel = (Action) this.third;
        SheetScope sheet = (SheetScope) sheetArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        sheet.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            Providers.provide(Widgets.enabledLocal.provides(Boolean.FALSE),
                    Lambdas.remember(-789751752, new ServerEditorContent(server, onSave, onCancel), composer), composer,
                    56);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Shows a text field for a settings key, with a matching label and any error below it.
     * mpvUserConfig and subtitleFont each get their own label; every other key gets the
     * blocked-words label. Field mapping: second is the key, first is the text cell, third is the
     * error cell.
     */
    private final Object textInput(Object scopeArg, Object composerArg, Object changedArg) {
        String key = (String) this.second;
        MutableCell text = (MutableCell) this.first;
        ReadCell error = (ReadCell) this.third;
        ColumnArea scope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            // Both label chains test the key in the same order, so the Chinese and English texts
            // always describe the same field.
            String chineseLabel = key.equals("mpvUserConfig") ? "MPV \u914d\u7f6e\uff08key=value\uff09"
                    : key.equals("subtitleFont")
                    ? "\u5b57\u4f53\u65cf\u540d\u79f0\uff08\u7a7a\u503c\u4f7f\u7528\u9ed8\u8ba4\uff09"
                    : "\u8fc7\u6ee4\u8bcd\uff08\u9017\u53f7\u6216\u6362\u884c\u5206\u9694\uff09";
            String englishLabel = key.equals("mpvUserConfig") ? "MPV configuration (key=value)"
                    : key.equals("subtitleFont") ? "Font family (blank uses default)"
                    : "Blocked words (comma or newline separated)";
            LocalKey language = LanguageLocal.KEY;
            String label = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
            String value = (String) text.getValue();
            // The setter wraps the text cell and is rebuilt when that cell changes.
            boolean textChanged = composer.changed(text);
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == Slots.EMPTY) {
                remembered = new TextSetter(text, 2);
                composer.updateRememberedValue(remembered);
            }
            // The eighth argument is true only for the subtitleFont key; the field is tagged input
            // for focus.
            Widgets.textField(label, value, (Callback) remembered,
                    FocusTags.tag(BaseModifier.INSTANCE, "input", null, composer, 54, 2), false, false, false,
                    key.equals("subtitleFont"), null, null, composer, 0, 880);
            // Error text, when present, is drawn in the danger color below the field. A null error
            // opens an empty group instead, closed by the shared endGroup.
            String errorText = (String) error.getValue();
            if (errorText == null) {
                composer.beginGroup(-1890509933);
            } else {
                composer.beginGroup(-1890509932);
                TextLabel.draw(errorText, null, ((Palette) composer.current(PaletteLocal.KEY)).danger(), 0L, 0L, null,
                        0L, 0, false, 0, 0, null, ((FontSet) composer.current(TypographyLocal.KEY)).bodyStyle,
                        composer, 0, 0, 65530);
            }
            composer.endGroup(false);
        } else {
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Dispatches on variant after copying the three fields and shared constants into locals. Cases
     * 0 to 9 run inline, 10 to 28 call the private methods above, and any other value runs the
     * default icon body. Most bodies return VoidResult.INSTANCE; variant 9 returns a Float, and
     * panelContent can return null.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int variant = this.variant;
        NodeConstructor layoutNode = NodeConstructors.LAYOUT;
        BaseModifier base = BaseModifier.INSTANCE;
        SlotMarker empty = Slots.EMPTY;
        kotlin.Unit done = VoidResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Component details: a 16:9 image, title, summary, status, last update outcome,
            // message, source and the list of data sources. Field mapping: second is the image
            // URL, first is the component, third is the cell holding the outcome pair.
            case 0:
                {
                    String imageUrl = (String) second;
                    Component component = (Component) first;
                    String message = component.description;
                    ReadCell result = (ReadCell) third;
                    ColumnArea scope = (ColumnArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fill = Sizing.FILL;
                        // 1.7777778 is 16 divided by 9, so the image keeps a 16:9 width-to-height
                        // ratio on the fill modifier.
                        Visuals.image(imageUrl, ModifierOps.aspectRatio(fill, 1.7777778F, false), null, null, composer,
                                48, 12);
                        String title = component.displayName;
                        Object rememberedTitle = composer.rememberedValue();
                        // The title's heading semantics take no inputs, so they are built only
                        // while the slot is empty.
                        if (rememberedTitle == empty) {
                            rememberedTitle = new HeadingFlag(8);
                            composer.updateRememberedValue(rememberedTitle);
                        }
                        UiModifier titleModifier = Semantics.merged(base, false, (Callback) rememberedTitle);
                        TextAppearance titleStyle = Theme.typography(composer).titleStyle;
                        TextLabel.draw(title, titleModifier, Theme.colors(composer).accent(), 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                        String summary = Panels.summary(component);
                        TextAppearance summaryStyle = Theme.typography(composer).bodyStyle;
                        TextLabel.draw(summary, null, Theme.colors(composer).muted(), 0L, 0L, null, 0L, 0, false, 0,
                                0, null, summaryStyle, composer, 0, 0, 65530);
                        String status = Panels.status(component, composer);
                        TextAppearance statusStyle = Theme.typography(composer).bodyStyle;
                        long statusColor;
                        // The status text uses the danger color only when the component's status
                        // is ERROR. Each color branch opens its own group, which closes before
                        // drawing.
                        if (component.status == ComponentStatus.ERROR) {
                            composer.beginGroup(630430231);
                            statusColor = Theme.colors(composer).danger();
                        } else {
                            composer.beginGroup(630431426);
                            statusColor = Theme.colors(composer).muted();
                        }
                        composer.endGroup(false);
                        TextLabel.draw(status, null, statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                                composer, 0, 0, 65530);
                        // The pair holds text and a failure flag. A failure shows its text
                        // unchanged in the danger color; a success fills the Updated to {0} label
                        // with the text and uses the accent color. A null pair draws nothing.
                        kotlin.Pair outcome = (kotlin.Pair) result.getValue();
                        if (outcome == null) {
                            composer.beginGroup(-1931398165);
                            composer.endGroup(false);
                        } else {
                            composer.beginGroup(-1931398164);
                            String outcomeText = (String) outcome.getFirst();
                            boolean failed = (Boolean) outcome.getSecond();
                            if (failed) {
                                composer.beginGroup(309580129);
                            } else {
                                composer.beginGroup(309580483);
                                Object[] versionArgs = {outcomeText};
                                LocalKey language = LanguageLocal.KEY;
                                outcomeText = LocalizedStrings.formattedStringResource("\u5df2\u66f4\u65b0\u5230 {0}", "Updated to {0}",
                                        Arrays.copyOf(versionArgs, 1), composer);
                            }
                            composer.endGroup(false);
                            TextAppearance outcomeStyle = Theme.typography(composer).bodyStyle;
                            long outcomeColor;
                            if (failed) {
                                composer.beginGroup(309585762);
                                outcomeColor = Theme.colors(composer).danger();
                            } else {
                                composer.beginGroup(309586950);
                                outcomeColor = Theme.colors(composer).accent();
                            }
                            composer.endGroup(false);
                            TextLabel.draw(outcomeText, null, outcomeColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    outcomeStyle, composer, 0, 0, 65530);
                            composer.endGroup(false);
                        }
                        // The component's description is drawn only when it is not blank.
                        if (!TextCheck.isBlank(message)) {
                            composer.beginGroup(630445818);
                            TextLabel.draw(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    Theme.typography(composer).bodyStyle, composer, 0, 0, 65534);
                        } else {
                            composer.beginGroup(-1930946928);
                        }
                        composer.endGroup(false);
                        String sourceText;
                        // Local components show the Uploaded from phone label; all others show
                        // getSource().
                        if (component.isLocal()) {
                            composer.beginGroup(630450099);
                            LocalKey language = LanguageLocal.KEY;
                            sourceText = LocalizedStrings.stringResource("\u672c\u5730\u4e0a\u4f20", "Uploaded from phone", composer);
                            composer.endGroup(false);
                        } else {
                            composer.beginGroup(630451637);
                            composer.endGroup(false);
                            sourceText = component.getSource();
                        }
                        TextAppearance sourceStyle = Theme.typography(composer).captionStyle;
                        TextLabel.draw(sourceText, null, Theme.colors(composer).muted(), 0L, 0L, null, 0L, 0, false, 0,
                                0, null, sourceStyle, composer, 0, 0, 65530);
                        // The data-source list is its own column node, padded by topGap at the top
                        // and spaced by Dimens.spacing. It closes with endGroup(true) after the
                        // loop.
                        UiModifier listModifier = LayoutKit.padded(fill, 0.0F, Dimens.topGap, 0.0F, 0.0F, 13);
                        float spacing = Dimens.spacing;
                        AlignRule alignRule = new AlignRule(27);
                        ColumnMeasure measure = ColumnPolicy.create(new SpacedAlignedArrangement(spacing, true, alignRule), Nodes.START,
                                composer, 0);
                        int hash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.localsMap();
                        UiModifier materialized = ModifierFactory.materialize(composer, listModifier);
                        PlaybackNode.FACTORY.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeUtil.set(Nodes.SET_MEASURE, composer, measure);
                        ComposeUtil.set(Nodes.SET_LOCALS, composer, locals);
                        Integer boxedHash = hash;
                        ComposeUtil.set(Nodes.SET_HASH, composer, boxedHash);
                        ComposeUtil.applyHash(composer);
                        ComposeUtil.set(Nodes.SET_MODIFIER, composer, materialized);
                        LocalKey language = LanguageLocal.KEY;
                        String sourcesHeading = LocalizedStrings.stringResource("\u6570\u636e\u6e90", "Data sources", composer);
                        Object rememberedHeading = composer.rememberedValue();
                        if (rememberedHeading == empty) {
                            rememberedHeading = new HeadingFlag(9);
                            composer.updateRememberedValue(rememberedHeading);
                        }
                        TextLabel.draw(sourcesHeading, Semantics.merged(base, false, (Callback) rememberedHeading), 0L,
                                0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).headingStyle,
                                composer, 0, 0, 65532);
                        composer.beginGroup(-2039986373);
                        // Each source line is its name, a middle dot and its kind: Search when
                        // isSearch, else Section when isSection, else Other. A search source named
                        // Web reads Web · Search.
                        for (DataSourceInfo source : (List<DataSourceInfo>) component.dataSources) {
                            String kind;
                            if (source.isSearch()) {
                                composer.beginGroup(-354101054);
                                kind = LocalizedStrings.stringResource("\u641c\u7d22", "Search", composer);
                            } else {
                                String chineseKind;
                                String englishKind;
                                if (source.isSection()) {
                                    composer.beginGroup(-354099389);
                                    chineseKind = "\u680f\u76ee";
                                    englishKind = "Section";
                                } else {
                                    composer.beginGroup(-354098591);
                                    chineseKind = "\u5176\u4ed6";
                                    englishKind = "Other";
                                }
                                kind = LocalizedStrings.stringResource(chineseKind, englishKind, composer);
                            }
                            composer.endGroup(false);
                            String sourceLine = TextJoin.joinThree(source.name, " \u00b7 ", kind);
                            TextAppearance caption = ((FontSet) composer.current(TypographyLocal.KEY)).captionStyle;
                            TextLabel.draw(sourceLine, null, ((Palette) composer.current(PaletteLocal.KEY)).muted(),
                                    0L, 0L, null, 0L, 2, false, 2, 0, null, caption, composer, 0, 3120, 55290);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // Icon preview. It shows the custom icon URL when that is not blank, else the
            // component's own icon, then the title and hint, plus a failure message while
            // loadFailed is true. Field mapping: second is the loadFailed cell, first is the
            // component, third is the custom icon cell.
            case 1:
                {
                    MutableCell loadFailed = (MutableCell) second;
                    Component component = (Component) first;
                    ReadCell customIcon = (MutableCell) third;
                    ColumnArea scope = (ColumnArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        String customUrl = (String) customIcon.getValue();
                        String imageUrl = TextCheck.isBlank(customUrl) ? component.iconUrl : customUrl;
                        UiModifier imageModifier = ModifierOps.aspectRatio(Sizing.FILL, 1.7777778F, false);
                        boolean flagChanged = composer.changed(loadFailed);
                        Object remembered = composer.rememberedValue();
                        // The ErrorFlag wrapping loadFailed is handed to the image call and is
                        // rebuilt when that cell changes.
                        if (flagChanged || remembered == empty) {
                            remembered = new ErrorFlag(loadFailed, 21);
                            composer.updateRememberedValue(remembered);
                        }
                        Visuals.image(imageUrl, imageModifier, null, (Callback) remembered, composer, 48, 4);
                        String title = component.displayName;
                        float spacing = Dimens.spacing;
                        BaseModifier root = BaseModifier.INSTANCE;
                        UiModifier titleModifier = LayoutKit.padded(root, 0.0F, spacing, 0.0F, 0.0F, 13);
                        LocalKey typography = TypographyLocal.KEY;
                        TextLabel.draw(title, titleModifier, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null,
                                ((FontSet) composer.current(typography)).titleStyle, composer, 0, 3120, 55292);
                        LocalKey language = LanguageLocal.KEY;
                        String hint = LocalizedStrings.stringResource("\u9009\u62e9\u56fe\u6807\u540e\u9884\u89c8\uff0c\u4fdd\u5b58\u540e\u5e94\u7528\u5230\u6b64\u7ec4\u4ef6\u3002",
                                "Preview your selection, then save to apply it to this component.", composer);
                        UiModifier hintModifier = LayoutKit.padded(root, 0.0F, spacing, 0.0F, 0.0F, 13);
                        TextAppearance hintStyle = ((FontSet) composer.current(typography)).bodyStyle;
                        LocalKey palette = PaletteLocal.KEY;
                        TextLabel.draw(hint, hintModifier, ((Palette) composer.current(palette)).muted(), 0L, 0L, null,
                                0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65528);
                        // loadFailed is unboxed directly, so the cell must hold a non-null
                        // Boolean.
                        if ((Boolean) loadFailed.getValue()) {
                            composer.beginGroup(1122999067);
                            String failure = LocalizedStrings.stringResource("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25\uff0c\u6682\u65f6\u663e\u793a\u9ed8\u8ba4\u56fe\u6807\u3002\u8bf7\u68c0\u67e5\u5730\u5740\u6216\u91cd\u65b0\u9009\u62e9\u3002",
                                    "Image failed to load; showing the default icon. Check the URL or choose another image.",
                                    composer);
                            UiModifier failureModifier = LayoutKit.padded(root, 0.0F, spacing, 0.0F, 0.0F, 13);
                            TextAppearance failureStyle = ((FontSet) composer.current(typography)).bodyStyle;
                            TextLabel.draw(failure, failureModifier, ((Palette) composer.current(palette)).danger(), 0L,
                                    0L, null, 0L, 0, false, 0, 0, null, failureStyle, composer, 0, 0, 65528);
                            composer.endGroup(false);
                        } else {
                            composer.beginGroup(1123275835);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // Episode schedule: a heading with the episode count, then for each episode a column.
            // The column holds a row with the episode number and local air time, plus the title
            // below when not blank. Field mapping: second is the episode list, first is the target
            // zone, third is the locale.
            case 2:
                {
                    List list = (List) second;
                    ZoneId zone = (ZoneId) first;
                    Locale locale = (Locale) third;
                    ColumnArea scope = (ColumnArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        // A list of three episodes fills the count placeholder with 3.
                        Object[] countArgs = {list.size()};
                        LocalKey language = LanguageLocal.KEY;
                        String heading = LocalizedStrings.formattedStringResource("{0} \u96c6\u66f4\u65b0 \u00b7 \u672c\u5730\u64ad\u51fa\u65f6\u95f4",
                                "{0} episodes \u00b7 Local air times", Arrays.copyOf(countArgs, 1), composer);
                        TextAppearance caption = ((FontSet) composer.current(TypographyLocal.KEY)).captionStyle;
                        TextLabel.draw(heading, null, ((Palette) composer.current(PaletteLocal.KEY)).muted(), 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                        for (ScheduledEpisode episode : (List<ScheduledEpisode>) list) {
                            Object parsed;
                            // airTime is parsed as ISO offset date-time text, moved to the
                            // captured zone and formatted as 24-hour hours and minutes in the
                            // captured locale.
                            try {
                                parsed = OffsetDateTime.parse(episode.airTime).atZoneSameInstant(zone)
                                        .format(DateTimeFormatter.ofPattern("HH:mm", locale));
                            } catch (Throwable e) {
                                parsed = new Result.Failure(e);
                            }
                            if (parsed instanceof Result.Failure) {
                                parsed = null;
                            }
                            String localTime = (String) parsed;
                            FillModifier fill = Sizing.FILL;
                            float spacing = Dimens.spacing;
                            AlignRule columnAlign = new AlignRule(27);
                            ColumnMeasure columnMeasure = ColumnPolicy.create(new SpacedAlignedArrangement(spacing, true, columnAlign),
                                    Nodes.START, composer, 0);
                            int columnHash = Long.hashCode(composer.compoundKey);
                            LocalsMap columnLocals = composer.localsMap();
                            UiModifier columnModifier = ModifierFactory.materialize(composer, fill);
                            PlaybackNode.FACTORY.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(layoutNode);
                            } else {
                                composer.reuseNode();
                            }
                            NodeSetter setMeasure = Nodes.SET_MEASURE;
                            ComposeUtil.set(setMeasure, composer, columnMeasure);
                            NodeSetter setLocals = Nodes.SET_LOCALS;
                            ComposeUtil.set(setLocals, composer, columnLocals);
                            Integer boxedHash = columnHash;
                            NodeSetter setHash = Nodes.SET_HASH;
                            ComposeUtil.set(setHash, composer, boxedHash);
                            ComposeUtil.applyHash(composer);
                            NodeSetter setModifier = Nodes.SET_MODIFIER;
                            ComposeUtil.set(setModifier, composer, columnModifier);
                            AlignRule rowAlign = new AlignRule(27);
                            // The inner row spaces its children by a fixed 20 and aligns them with
                            // Nodes.CENTER_Y. The episode label takes the remaining width through
                            // a weight of 1.
                            RowMeasure rowMeasure = RowPolicy.create(new SpacedAlignedArrangement(20.0F, true, rowAlign), Nodes.CENTER_Y,
                                    composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKey);
                            LocalsMap rowLocals = composer.localsMap();
                            UiModifier rowModifier = ModifierFactory.materialize(composer, fill);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(layoutNode);
                            } else {
                                composer.reuseNode();
                            }
                            ComposeUtil.set(setMeasure, composer, rowMeasure);
                            ComposeUtil.set(setLocals, composer, rowLocals);
                            // The row node sets its hash through ComposeSupport.updateHash rather
                            // than the set and applyHash pair used for the column above.
                            ComposeSupport.updateHash(rowHash, composer, setHash, composer);
                            ComposeUtil.set(setModifier, composer, rowModifier);
                            String episodeLabel = LocalizedStrings.formattedStringResource("\u7b2c {0} \u96c6", "Episode {0}",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(episode.number)}, 1), composer);
                            Weight weight = new Weight(1.0F, true);
                            LocalKey typography = TypographyLocal.KEY;
                            TextLabel.draw(episodeLabel, weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((FontSet) composer.current(typography)).headingStyle, composer, 0, 0, 65532);
                            if (localTime == null) {
                                composer.beginGroup(1893182535);
                            } else {
                                composer.beginGroup(1893182536);
                                TextAppearance timeStyle = ((FontSet) composer.current(typography)).bodyStyle;
                                TextLabel.draw(localTime, null, ((Palette) composer.current(PaletteLocal.KEY)).muted(),
                                        0L, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530);
                            }
                            composer.endGroup(false);
                            // This endGroup(true) closes the row node. The one after the title
                            // closes the column node, so each episode leaves no node open.
                            composer.endGroup(true);
                            String episodeTitle = episode.title;
                            if (episodeTitle == null || TextCheck.isBlank(episodeTitle)) {
                                episodeTitle = null;
                            }
                            if (episodeTitle == null) {
                                composer.beginGroup(-947313217);
                            } else {
                                composer.beginGroup(-947313216);
                                TextLabel.draw(episodeTitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                        ((FontSet) composer.current(typography)).bodyStyle, composer, 0, 0, 65534);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // Labeled text field backed by a value cell, with text from an error cell shown below
            // it. Field mapping: second is the label, first is the value cell, third is the error
            // cell.
            case 3:
                {
                    String label = (String) second;
                    MutableCell value = (MutableCell) first;
                    MutableCell error = (MutableCell) third;
                    ColumnArea scope = (ColumnArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        String text = (String) value.getValue();
                        // The single | compares both cells on every pass, and ValueSetter is
                        // rebuilt when either changed.
                        boolean cellsChanged = composer.changed(value) | composer.changed(error);
                        Object remembered = composer.rememberedValue();
                        if (cellsChanged || remembered == empty) {
                            remembered = new ValueSetter(value, error, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        // The field is built on the fill modifier and tagged value for focus.
                        Widgets.textField(label, text, (Callback) remembered,
                                FocusTags.tag(Sizing.FILL, "value", null, composer, 54, 2), false, false, false, false,
                                null, null, composer, 0, 1008);
                        String errorText = (String) error.getValue();
                        if (errorText == null) {
                            composer.beginGroup(808829050);
                        } else {
                            composer.beginGroup(808829051);
                            TextAppearance body = ((FontSet) composer.current(TypographyLocal.KEY)).bodyStyle;
                            TextLabel.draw(errorText, null, ((Palette) composer.current(PaletteLocal.KEY)).danger(), 0L,
                                    0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // Icon slot. Custom content takes priority; otherwise the icon, if any, is drawn in
            // the computed color; with neither, only empty groups are emitted. Field mapping:
            // second is the tint, first is the custom content, third is the icon.
            case 4:
                {
                    Tint tint = (Tint) second;
                    Content custom = (Content) first;
                    IconKind icon = (IconKind) third;
                    BoxArea scope = (BoxArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The color starts as the current content tint. A non-null tint replaces
                        // it, with alpha equal to the tint's alpha times the current alpha:
                        // current alpha 0.5 and tint alpha 0.8 give 0.4.
                        long color = ((ol0) composer.current(ContentTint.KEY)).value;
                        if (tint != null) {
                            long tintValue = tint.value;
                            float alpha = Tint.alpha(tintValue);
                            color = Tint.withAlpha(tintValue, Tint.alpha(color) * alpha);
                        }
                        if (custom != null) {
                            composer.beginGroup(-961044198);
                            custom.invoke(composer, 0);
                        } else {
                            composer.beginGroup(272423690);
                            if (icon == null) {
                                composer.beginGroup(272423689);
                            } else {
                                composer.beginGroup(272423690);
                                ComposeUtil.icon(icon, Sizing.size(base, IconSizes.DEFAULT), null, color, composer, 0,
                                        4);
                            }
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // View-mode picker: one button per ViewMode entry, marked selected when it equals the
            // mode in the prefs cell. Ordinals 0, 1 and 2 are labeled Poster grid, Landscape grid
            // and Information list. Field mapping: second is the model, first is the prefs cell,
            // third is the target cell.
            case 5:
                {
                    GridSettingsModel model = (GridSettingsModel) second;
                    ReadCell prefs = (MutableCell) first;
                    MutableCell target = (MutableCell) third;
                    ColumnArea scope = (ColumnArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        for (ViewMode mode : (Iterable<ViewMode>) ViewMode.ENTRIES) {
                            int ordinal = mode.ordinal();
                            String modeLabel;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // An ordinal beyond 2 throws what
                                        // ComposeSupport.invalidBranch returns, so any further
                                        // ViewMode entry reaches this throw unless it gets a label
                                        // branch.
                                        throw ComposeSupport.invalidBranch(-813906042, composer, false);
                                    }
                                    composer.beginGroup(-813901487);
                                    LocalKey language = LanguageLocal.KEY;
                                    modeLabel = LocalizedStrings.stringResource("\u4fe1\u606f\u5217\u8868", "Information list", composer);
                                } else {
                                    composer.beginGroup(-813903313);
                                    LocalKey language = LanguageLocal.KEY;
                                    modeLabel = LocalizedStrings.stringResource("\u6a2a\u56fe\u7f51\u683c", "Landscape grid", composer);
                                }
                            } else {
                                composer.beginGroup(-813904980);
                                LocalKey language = LanguageLocal.KEY;
                                modeLabel = LocalizedStrings.stringResource("\u7ad6\u56fe\u7f51\u683c", "Poster grid", composer);
                            }
                            composer.endGroup(false);
                            // The action is keyed on the model instance and the mode ordinal; the
                            // target cell is captured but not compared.
                            boolean inputsChanged = composer.changedInstance(model) | composer.changedInt(mode.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ViewModeSelect(model, mode, target, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onClick = (Action) remembered;
                            // The focus tag is view: followed by the mode's string form.
                            String tag = "view:" + mode;
                            Widgets.button(modeLabel, onClick, FocusTags.tag(BaseModifier.INSTANCE, tag, null, composer,
                                    6, 2), false, false, null, mode == ((LayoutPrefs) prefs.getValue()).mode, composer,
                                    0, 56);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // Same picker as variant 5, but for a GridPreferenceModel, with its own group keys and
            // a ViewModeSelect built with 5 instead of 3.
            case 6:
                {
                    GridPreferenceModel model = (GridPreferenceModel) second;
                    ReadCell prefs = (MutableCell) first;
                    MutableCell target = (MutableCell) third;
                    ColumnArea scope = (ColumnArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        for (ViewMode mode : (Iterable<ViewMode>) ViewMode.ENTRIES) {
                            int ordinal = mode.ordinal();
                            String modeLabel;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw ComposeSupport.invalidBranch(-1067245883, composer, false);
                                    }
                                    composer.beginGroup(-1067241328);
                                    LocalKey language = LanguageLocal.KEY;
                                    modeLabel = LocalizedStrings.stringResource("\u4fe1\u606f\u5217\u8868", "Information list", composer);
                                } else {
                                    composer.beginGroup(-1067243154);
                                    LocalKey language = LanguageLocal.KEY;
                                    modeLabel = LocalizedStrings.stringResource("\u6a2a\u56fe\u7f51\u683c", "Landscape grid", composer);
                                }
                            } else {
                                composer.beginGroup(-1067244821);
                                LocalKey language = LanguageLocal.KEY;
                                modeLabel = LocalizedStrings.stringResource("\u7ad6\u56fe\u7f51\u683c", "Poster grid", composer);
                            }
                            composer.endGroup(false);
                            boolean inputsChanged = composer.changedInstance(model) | composer.changedInt(mode.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ViewModeSelect(model, mode, target, 5);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onClick = (Action) remembered;
                            String tag = "view:" + mode;
                            Widgets.button(modeLabel, onClick, FocusTags.tag(BaseModifier.INSTANCE, tag, null, composer,
                                    6, 2), false, false, null, mode == ((LayoutPrefs) prefs.getValue()).mode, composer,
                                    0, 56);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // A box that fills the space holds a centered column with the view-all icon and the
            // title; the rail items follow the column inside the box. Field mapping: first is the
            // items, second is the title, third is the handler.
            case 7:
                {
                    RailItems items = (RailItems) first;
                    RailHandler handler = (RailHandler) third;
                    String title = (String) second;
                    ColumnArea scope = (ColumnArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier boxModifier = Sizing.fill(base, 1.0F);
                        UiState boxMeasure = Boxes.policy(Nodes.TOP_START, false);
                        int boxHash = Long.hashCode(composer.compoundKey);
                        LocalsMap boxLocals = composer.localsMap();
                        UiModifier boxMaterialized = ModifierFactory.materialize(composer, boxModifier);
                        PlaybackNode.FACTORY.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setMeasure = Nodes.SET_MEASURE;
                        ComposeUtil.set(setMeasure, composer, boxMeasure);
                        NodeSetter setLocals = Nodes.SET_LOCALS;
                        ComposeUtil.set(setLocals, composer, boxLocals);
                        Integer boxedHash = boxHash;
                        NodeSetter setHash = Nodes.SET_HASH;
                        ComposeUtil.set(setHash, composer, boxedHash);
                        ComposeUtil.applyHash(composer);
                        NodeSetter setModifier = Nodes.SET_MODIFIER;
                        ComposeUtil.set(setModifier, composer, boxMaterialized);
                        UiModifier columnModifier = Sizing.fill(base, 1.0F);
                        float spacing = Dimens.spacing;
                        AlignRule alignRule = new AlignRule(26);
                        // This column passes false to its spaced arrangement and uses
                        // Nodes.CENTER_X, unlike the other spaced columns in this class.
                        ColumnMeasure columnMeasure = ColumnPolicy.create(new SpacedAlignedArrangement(spacing, false, alignRule),
                                Nodes.CENTER_X, composer, 48);
                        int columnHash = Long.hashCode(composer.compoundKey);
                        LocalsMap columnLocals = composer.localsMap();
                        UiModifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeUtil.set(setMeasure, composer, columnMeasure);
                        ComposeUtil.set(setLocals, composer, columnLocals);
                        ComposeSupport.updateHash(columnHash, composer, setHash, composer);
                        ComposeUtil.set(setModifier, composer, columnMaterialized);
                        ComposeUtil.icon(IconKind.VIEW_ALL, null, null, 0L, composer, 6, 14);
                        TextAppearance heading = ((FontSet) composer.current(TypographyLocal.KEY)).headingStyle;
                        composer.beginGroup(-1344668929);
                        long color = heading.color();
                        // 16L marks an unspecified color; fall back to the current content tint.
                        if (color == 16L) {
                            color = ((ol0) composer.current(ContentTint.KEY)).value;
                            int unspecified = Tint.UNSPECIFIED;
                        }
                        composer.endGroup(false);
                        // The title label gets a copy of the heading style carrying the resolved
                        // color.
                        Rows.label(title, null,
                                TextAppearance.copy(heading, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                                null, 2, false, 1, 0, composer, 1597440, 938);
                        // Closes the column node. Rails.items is then composed inside the box,
                        // which the final endGroup(true) closes.
                        composer.endGroup(true);
                        Rails.items(items, handler, composer, 6, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // Done button tagged done. Its action captures the text controller, onDone and the
            // text; all three are compared on each pass, and any change rebuilds it.
            case 8:
                {
                    TextController controller = (TextController) first;
                    Callback onDone = (Callback) third;
                    String text = (String) second;
                    RowArea scope = (RowArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        LocalKey language = LanguageLocal.KEY;
                        String doneLabel = LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer);
                        boolean inputsChanged = composer.changedInstance(controller) | composer.changed(onDone)
                                | composer.changed(text);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new DoneAction(controller, onDone, text, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Widgets.button(doneLabel, (Action) remembered,
                                FocusTags.tag(BaseModifier.INSTANCE, "done", null, composer, 54, 2), false, true, null,
                                null, composer, 24576, 104);
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
            // Snap-offset calculation that takes offset, size and viewport as floats and returns
            // the adjusted offset. If the disabled supplier returns true, the result is 0. If the
            // edge supplier returns false, the calculator decides. Otherwise the offset is
            // adjusted by how the item sits against the viewport edges.
            case 9:
                {
                    ReadCell disabledCell = (MutableCell) second;
                    ReadCell edgeCell = (MutableCell) first;
                    SnapCalculator calculator = (SnapCalculator) third;
                    float offset = (Float) arg0;
                    float size = (Float) arg1;
                    float viewport = (Float) arg2;
                    // Both cells hold suppliers that are invoked on every call, so their results
                    // are read fresh each time.
                    if (!(Boolean) ((Action) disabledCell.getValue()).invoke()) {
                        if (!(Boolean) ((Action) edgeCell.getValue()).invoke()) {
                            offset = calculator.offset(offset, size, viewport);
                        } else if ((!(offset >= 0.0F) || !(offset + size <= viewport))
                                && (!(offset < 0.0F) || !(offset + size > viewport))) {
                            // The offset is kept when its magnitude is smaller than the
                            // overflow's; otherwise the overflow is used. Offset 350, size 100,
                            // viewport 400 gives overflow 50, and 350 is not less than 50, so 50
                            // is returned. Offset -30 gives overflow -330, and 30 is smaller, so
                            // -30 stays.
                            float abs = Math.abs(offset);
                            float overflow = size + offset - viewport;
                            if (!(abs < Math.abs(overflow))) {
                                offset = overflow;
                            }
                        } else {
                            // Reached for items inside the viewport, such as offset 10, size 100,
                            // viewport 400. Also reached for items spanning both edges, such as
                            // offset -10, size 500.
                            offset = 0.0F;
                        }
                    } else {
                        offset = 0.0F;
                    }
                    return offset;
                }
            // Cases 10 to 28 pass the raw arguments unchanged to the private bodies, which do
            // their own casts.
            case 10:
                return dayDetails(arg0, arg1, arg2);
            case 11:
                return episodeHeader(arg0, arg1, arg2);
            case 12:
                return onPick(arg0, arg1, arg2);
            case 13:
                return retryPanel(arg0, arg1, arg2);
            case 14:
                return optionsList(arg0, arg1, arg2);
            case 15:
                return infoRow(arg0, arg1, arg2);
            case 16:
                return playbackErrorActions(arg0, arg1, arg2);
            case 17:
                return stepSection(arg0, arg1, arg2);
            case 18:
                return playerSteps(arg0, arg1, arg2);
            case 19:
                return versionPriorities(arg0, arg1, arg2);
            case 20:
                return closeAction(arg0, arg1, arg2);
            case 21:
                return closeDialogAction(arg0, arg1, arg2);
            case 22:
                return serverFields(arg0, arg1, arg2);
            case 23:
                return routeButtons(arg0, arg1, arg2);
            case 24:
                return serverEditor(arg0, arg1, arg2);
            case 25:
                return textInput(arg0, arg1, arg2);
            case 26:
                return saveActions(arg0, arg1, arg2);
            case 27:
                return updateSection(arg0, arg1, arg2);
            case 28:
                return panelContent(arg0, arg1, arg2);
            // Reached for 29 and any other value outside 0 to 28. The component's icon URL from
            // iconFor comes first, then the server's logo from its type and access key, then a
            // blank placeholder. Each one fills the box, and the first two are clipped to rounded
            // corners.
            default:
                {
                    Component component = (Component) first;
                    Callback iconFor = (Callback) second;
                    MediaServerResource server = (MediaServerResource) third;
                    BoxArea scope = (BoxArea) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        if (component != null) {
                            composer.beginGroup(-1615679284);
                            Visuals.image((String) iconFor.invoke(component),
                                    ModifierOps.clip(Sizing.fill(base, 1.0F), Corners.ROUNDED), null, null, composer, 0,
                                    12);
                            composer.endGroup(false);
                        } else if (server != null) {
                            composer.beginGroup(-1615675398);
                            ServerLogos.draw(server.type, server.accessKey,
                                    ModifierOps.clip(Sizing.fill(base, 1.0F), Corners.ROUNDED), null, null, null,
                                    composer, 0, 56);
                            composer.endGroup(false);
                        } else {
                            composer.beginGroup(-1615671804);
                            Placeholders.blank(Sizing.fill(base, 1.0F), composer, 6);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return done;
                }
        }
    }

    /**
     * Generic constructor. The first parameter becomes second and the second becomes first, which
     * is how playerSteps passes the title ahead of the scope.
     */
    public SettingsPanelFactory(Object secondValue, Object firstValue, Object thirdValue, int variant) {
        this.variant = variant;
        second = secondValue;
        first = firstValue;
        third = thirdValue;
    }

    /**
     * Overload whose String third parameter fills second, while the first two fill first and third
     * in order. Java chooses it only when the third argument's static type is String; otherwise
     * the Object overload above applies.
     */
    public SettingsPanelFactory(Object firstValue, Object thirdValue, String secondValue, int variant) {
        this.variant = variant;
        first = firstValue;
        third = thirdValue;
        second = secondValue;
    }
}
