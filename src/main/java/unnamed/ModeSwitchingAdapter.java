/*
 * Wraps a ConnectionState2 delegate and, in close, finishes a pass over a LayoutNode's slots. Mode
 * 0 stores index as lookaheadIndex, closes inner, and removes each composed slot whose key is
 * absent from slotIds or sits at or past lookaheadIndex. It then calls disposeFrom with
 * currentIndex. Any other mode stores index as currentIndex, closes inner, and calls disposeFrom
 * only when the root has no lookahead root. All getters forward to delegate in the same way in
 * both modes.
 */
package unnamed;

import java.util.Map;

public final class ModeSwitchingAdapter implements ConnectionState2 {
    /**
     * 0 selects the lookahead sweep in close; any other value selects the plain path.
     */
    public final int mode;
    public final LayoutNode owner;
    public final int index;
    public final ConnectionState2 inner;
    public final ConnectionState2 delegate;

    public ModeSwitchingAdapter(ConnectionState2 delegate, LayoutNode owner, int index, ConnectionState2 inner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.inner = inner;
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        int i = this.index;
        ConnectionState2 inner = this.inner;
        LayoutNode layoutNode = this.owner;

        switch (this.mode) {
            case 0: {
                // Stored before inner.close() runs; the sweep below reads the field as it stands
                // after that call, not the local copy.
                layoutNode.lookaheadIndex = i;
                inner.close();
                NodeList2 slotIds = layoutNode.slotIds;
                ObjectMap slots = layoutNode.composedSlots;
                // The map keeps one control byte per slot, eight per long word, and the loop walks
                // these words group by group.
                long[] metadata = slots.metadata;
                // The scan stops at index length - 2, so the last metadata word is never read; a
                // negative value skips the scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Each metadata byte below 0x80 marks an occupied slot of the group
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // For earlier groups, group - lastGroup is negative, ~ makes it
                            // non-negative, and >>> 31 gives 0, so 8 slots. At the last group, ~0
                            // is -1 and >>> 31 gives 1, so 7 slots.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of the shifted word is this slot's control byte; a
                                // value below 128 marks an occupied slot.
                                if ((0xffL & word) < 128L) {
                                    int entry = (group << 3) + slot;
                                    Object key = slots.keys[entry];
                                    SlotHandle handle = (SlotHandle) slots.values[entry];
                                    int position = slotIds.indexOf(key);
                                    // A slot stays only when its key is in slotIds below
                                    // lookaheadIndex. Example: with lookaheadIndex 3, keys at
                                    // positions 0 to 2 stay, while a key at 5 or an absent key is
                                    // removed.
                                    if (position < 0 || position >= layoutNode.lookaheadIndex) {
                                        if (position >= 0) {
                                            Object removed = SlotMarkers.REMOVED;
                                            Object[] content = slotIds.content;
                                            Object previous = content[position];
                                            // The key's position is overwritten with the REMOVED
                                            // marker rather than shifted, so other positions keep
                                            // their indexes.
                                            content[position] = removed;
                                        }
                                        // The handle is disposed only when its key was in
                                        // reusableKeys; the slot entry is removed either way.
                                        if (layoutNode.reusableKeys.remove(key)) {
                                            handle.dispose();
                                        }
                                        slots.removeValueAt(entry);
                                    }
                                }
                                // Shifts the next slot's control byte into the low position.
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Disposal starts at currentIndex, not at the index just stored.
                layoutNode.disposeFrom(layoutNode.currentIndex);
                return;
            }
            default:
                layoutNode.currentIndex = i;
                inner.close();
                // When a lookahead root exists, this path only records the index and closes inner.
                if (layoutNode.root.lookaheadRoot == null) {
                    layoutNode.disposeFrom(layoutNode.currentIndex);
                }
                return;
        }
    }

    @Override
    public final int getStatus() {
        // Both modes forward unchanged, and the same holds for every getter below.
        switch (this.mode) {
            case 0:
                return this.delegate.getStatus();
            default:
                return this.delegate.getStatus();
        }
    }

    @Override
    public final int getBytesSent() {
        switch (this.mode) {
            case 0:
                return this.delegate.getBytesSent();
            default:
                return this.delegate.getBytesSent();
        }
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                return this.delegate.getHeaders();
            default:
                return this.delegate.getHeaders();
        }
    }

    @Override
    public final SuspendFunction getErrorHandler() {
        switch (this.mode) {
            case 0:
                return this.delegate.getErrorHandler();
            default:
                return this.delegate.getErrorHandler();
        }
    }

    @Override
    public final SuspendFunction2 getResponseHandler() {
        switch (this.mode) {
            case 0:
                return this.delegate.getResponseHandler();
            default:
                return this.delegate.getResponseHandler();
        }
    }

    @Override
    public final SuspendFunction getSettingsHandler() {
        switch (this.mode) {
            case 0:
                return this.delegate.getSettingsHandler();
            default:
                return this.delegate.getSettingsHandler();
        }
    }
}
