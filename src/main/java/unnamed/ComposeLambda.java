package unnamed;

/**
 * One class serves five composable bodies. caseIndex picks the body, and first and second are cast
 * to whatever that case expects. Any index outside 0–3 runs the default body.
 */
public final class ComposeLambda implements Callback3 {
    public final int caseIndex;
    public final Object first;
    public final Object second;


    public ComposeLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        EmptyMarker empty = ComposerEmptyValue.EMPTY;
        IconLibrary modifierRoot = IconLibrary.DEFAULT;
        VoidResult unit = VoidResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                RowContent rowScope = (RowContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                // When bits 1–2 carry no information about rowScope, they are filled in from
                // composer.changed: 4 if it changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // In this case the skip test uses mask 0x13 against 0x12, because the rowScope
                // bits are included.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Only the rowScope bits (0xe) are passed down as the callee's change flags.
                    EpisodeRowContent.render(rowScope, (MediaItem) first, (MediaItem) second, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ScopedStateFlow scopedStateFlow = ConfigLocals.current;
                    // The movable group is keyed by the current config value, so the content stays
                    // tied to that value.
                    composer2.startMovableGroup(1980014448, composer2.consume(scopedStateFlow));
                    String str = ((IconItem) first).title;
                    UiModifier modifier = PaddingModifiers.all(IconSet.fillWidth(modifierRoot, 1.0F), Dimens.spacing);
                    Config config = (Config) composer2.consume(scopedStateFlow);
                    ThreadRunner.ContentHost(str, (String) second, config, modifier, SettingsRow.detailStyle, SettingsRow.detailColors, SettingsRow.detailPadding, null, DetailOptions.DEFAULT, composer2, 14352384, 384, 126736);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                DialogState dialogState = (DialogState) second;
                if (composer3.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String label = (String) first;
                    UiModifier modifier = IconSet.withHeight(modifierRoot, Dimens.rowHeight);
                    boolean invalid = composer3.changed(dialogState);
                    Object onClick = composer3.rememberedValue();
                    if (invalid || onClick == empty) {
                        // The setter is rebuilt only when the dialog state object changes.
                        // Trailing 6 here and 7 in case 3 tell the two uses apart.
                        onClick = new DialogStateSetter(dialogState, 6);
                        composer3.updateRememberedValue(onClick);
                    }
                    LabelChips.chip(label, modifier, (Callback1) onClick, null, composer3, 0, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer4 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                DialogState dialogState2 = (DialogState) second;
                if (composer4.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MediaServerResource requestInfo = (MediaServerResource) first;
                    ServerType serverType = requestInfo.type;
                    String name = requestInfo.name;
                    UiModifier modifier = IconSet.withHeight(modifierRoot, Dimens.rowHeight);
                    boolean invalid = composer4.changed(dialogState2);
                    Object onClick = composer4.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new DialogStateSetter(dialogState2, 7);
                        composer4.updateRememberedValue(onClick);
                    }
                    ServerChip.chip(serverType, name, modifier, (Callback1) onClick, null, null, composer4, 0, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer5 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer5.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // first maps second to the chip label. No click handler is passed.
                    LabelChips.chip((String) ((Callback1) first).invoke((Component) second), IconSet.fillWidth(modifierRoot, 1.0F), null, null, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
