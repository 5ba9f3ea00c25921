/*
 * Answers the platform's translation requests for a view that must be a ContentCaptureHost. Each
 * callback sets the tracker's translation state, then walks every entry of its translation map and
 * runs a semantics action on matching nodes. Clearing runs the clear action on any node with a
 * translation value, hiding toggles nodes marked true to false, and showing toggles nodes marked
 * false to true. All three return true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallback implements ViewTranslationCallback {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onClearTranslation(View view) {
        // The cast throws ClassCastException for a view that is not a ContentCaptureHost.
        ContentCaptureTracker contentCaptureManager$ui = ((ContentCaptureHost) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.translationState = TranslationState.SHOW_ORIGINAL;
        NodeTable translationMap = contentCaptureManager$ui.getTranslationMap();
        Object[] values = translationMap.values;
        long[] metadata = translationMap.metadata;
        int length = metadata.length - 2;
        // walks the occupied slots of the node table, eight slots per metadata word
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // A metadata word that fails this mask test holds no entry and is skipped whole; a
                // word that passes is scanned one byte per slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The last scanned word gets 7 slots and each earlier one 8: with metadata of
                    // length 3, length is 1, so i = 0 gives 8 - 0 = 8 and i = 1 gives 8 - 1 = 7.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot byte below 128 marks a filled slot, whose value sits at index i *
                        // 8 + slot; for example, i = 2 and slot = 3 read values[19].
                        if ((j & 255) < 128) {
                            NodeEntry nodeEntry = (NodeEntry) values[(i << 3) + slot];
                            PropertyMap propertyMap = nodeEntry.wrapper.holder.properties;
                            // Any non-null translation value counts, whether true or false.
                            if (propertyMap.get(SemanticsKeys.TRANSLATION_KEY) != null) {
                                SemanticsAction semanticsAction = (SemanticsAction) propertyMap.get(ActionKeys.CLEAR_ACTION);
                                if (semanticsAction != null) {
                                    ValueSupplier action = (ValueSupplier) semanticsAction.action;
                                    if (action != null) {
                                        action.get();
                                    }
                                }
                            }
                        }
                        // The shift brings the next slot's byte into the low eight bits.
                        j >>= 8;
                    }
                    // Fewer than 8 slots means the last word was just scanned, so the walk ends.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onHideTranslation(View view) {
        ContentCaptureTracker contentCaptureManager$ui = ((ContentCaptureHost) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.translationState = TranslationState.SHOW_ORIGINAL;
        NodeTable translationMap = contentCaptureManager$ui.getTranslationMap();
        Object[] values = translationMap.values;
        long[] metadata = translationMap.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((j & 255) < 128) {
                            NodeEntry nodeEntry = (NodeEntry) values[(i << 3) + slot];
                            PropertyMap propertyMap = nodeEntry.wrapper.holder.properties;
                            // Only nodes currently marked true are toggled off; nodes marked false
                            // or with no value are left alone.
                            if (Equality.areEqual(propertyMap.get(SemanticsKeys.TRANSLATION_KEY), Boolean.TRUE)) {
                                SemanticsAction semanticsAction = (SemanticsAction) propertyMap.get(ActionKeys.TOGGLE_ACTION);
                                if (semanticsAction != null) {
                                    Callback action = (Callback) semanticsAction.action;
                                    if (action != null) {
                                        action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onShowTranslation(View view) {
        ContentCaptureTracker contentCaptureManager$ui = ((ContentCaptureHost) view).getContentCaptureManager$ui();
        // The state is switched before any node action runs.
        contentCaptureManager$ui.translationState = TranslationState.SHOW_TRANSLATED;
        NodeTable translationMap = contentCaptureManager$ui.getTranslationMap();
        Object[] values = translationMap.values;
        long[] metadata = translationMap.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((j & 255) < 128) {
                            NodeEntry nodeEntry = (NodeEntry) values[(i << 3) + slot];
                            PropertyMap propertyMap = nodeEntry.wrapper.holder.properties;
                            // Only nodes currently marked false are toggled on.
                            if (Equality.areEqual(propertyMap.get(SemanticsKeys.TRANSLATION_KEY), Boolean.FALSE)) {
                                SemanticsAction semanticsAction = (SemanticsAction) propertyMap.get(ActionKeys.TOGGLE_ACTION);
                                if (semanticsAction != null) {
                                    Callback action = (Callback) semanticsAction.action;
                                    if (action != null) {
                                        action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }
}
