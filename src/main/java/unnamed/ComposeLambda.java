/*
 * Runs one of five composable bodies, chosen by caseIndex, with first and second as the captured
 * inputs. Case 0 renders an episode row inside a RowScope, and case 1 shows an icon image inside a
 * movable group. Cases 2 and 3 show a label chip or a server chip with a remembered click handler.
 * Any other index shows a full-width chip whose label comes from applying first to second. Each
 * branch reads the composer from obj2 and the changed bits from obj3, then either emits content or
 * skips to the group end, and returns Unit.
 */
package unnamed;

public final class ComposeLambda implements Callback3 {
    /**
     * Picks the branch in invoke: 0 to 3 have their own cases, and any other value, including
     * negatives, falls to the default.
     */
    public final int caseIndex;
    /**
     * first and second are cast to a different type in each branch, so they must match what
     * caseIndex's branch expects or invoke throws ClassCastException.
     */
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
        kotlin.Unit unit = VoidResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the caller has not said whether rowScope
                // changed, so the composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // Skipping is possible only when the masked bits equal 18: for example changed
                // 0x10 with an unchanged rowScope becomes 0x12, and 0x12 & 0x13 = 18, so the
                // composer may skip; a changed rowScope gives 0x14 and the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Only the rowScope bits (mask 0xe) are forwarded to render.
                    EpisodeRowKt.render(rowScope, (MediaItem) first, (MediaItem) second, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                // With no scope parameter, only bit 0 and bit 0x10 matter: a masked value of 16
                // lets the composer skip.
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    LocalProvider scopedStateFlow = ImageLocals.LOCAL_IMAGE_LOADER;
                    // The movable group is keyed by the current image loader, so the content stays
                    // tied to that loader.
                    composer2.startMovableGroup(1980014448, composer2.consume(scopedStateFlow));
                    String str = ((IconItem) first).url;
                    UiModifier modifier = EffectsKt.paddingAll(IconSet.fillWidth(modifierRoot, 1.0F), Dimens.spacing);
                    // This reads the same local that keyed the movable group, so the config passed
                    // on belongs to the loader the group is tied to.
                    Config config = (Config) composer2.consume(scopedStateFlow);
                    // The icon's image (Coil's AsyncImage), second its description, fitted to its place.
                    y10.d(str, (String) second, config, (t34) (Object) modifier, null, null, null, xy0.b, composer2, 0, 0, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                MutableValueHolder dialogState = (MutableValueHolder) second;
                if (composer3.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String label = (String) first;
                    UiModifier modifier = IconSet.withHeight(modifierRoot, Dimens.iconHeight);
                    // The click handler is rebuilt only when dialogState is a different holder or
                    // the slot is still empty on first composition; otherwise the remembered
                    // instance is reused and the chip gets a stable callback.
                    boolean invalid = composer3.changed(dialogState);
                    Object onClick = composer3.rememberedValue();
                    if (invalid || onClick == empty) {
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
                MutableValueHolder dialogState2 = (MutableValueHolder) second;
                if (composer4.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MediaServerResource requestInfo = (MediaServerResource) first;
                    ServerType serverType = requestInfo.type;
                    String accessKey = requestInfo.accessKey;
                    UiModifier modifier = IconSet.withHeight(modifierRoot, Dimens.iconHeight);
                    boolean invalid = composer4.changed(dialogState2);
                    Object onClick = composer4.rememberedValue();
                    if (invalid || onClick == empty) {
                        // Same remembering pattern as case 2, with a different DialogStateSetter
                        // case tag.
                        onClick = new DialogStateSetter(dialogState2, 7);
                        composer4.updateRememberedValue(onClick);
                    }
                    ServerChip.chip(serverType, accessKey, modifier, (Callback1) onClick, null, null, composer4, 0, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer5 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer5.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // first must be a Callback1 that maps the Component in second to the chip's
                    // label; a non-String result throws ClassCastException.
                    LabelChips.chip((String) ((Callback1) first).invoke((Component) second), IconSet.fillWidth(modifierRoot, 1.0F), null, null, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
