/*
 * Turns key releases and two kinds of pointer input into taps. onPointerEventSecondary drives the
 * fields from pendingTouch to longPressCancelled plus lastDownTime; onPointerEvent drives a
 * parallel set, firstPointer to isHandled plus lastEventTime, for indirect pointers. On the Main
 * pass a down starts a press, and a release goes through handleRelease or handleIndirectRelease,
 * which end the press and may emit a tap. On the Final pass a consumed pointer other than the
 * tracked one resets that gesture. resetGestureState clears one set chosen by its flag, and
 * clearAllPendingStates cancels the jobs kept per key.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class KeyTapHandler extends GestureBase {
    /**
     * Direct-pointer state: the down change being tracked, cleared by handleRelease and by
     * resetGestureState(false).
     */
    public PointerChange pendingTouch;
    public LaunchedJob holdTimer;
    /**
     * While this job is active a new direct down counts as a follow-up press and goes through the
     * 40 ms check; handleRelease leaves it running so that check can see it.
     */
    public LaunchedJob longPressTimer;
    /**
     * Set when a follow-up down arrives 40 ms or more after the last release; it stops
     * handleRelease from emitting a tap.
     */
    public boolean hasPendingTap;
    /**
     * While true, the Main pass completes a release only once every change is up, consumed or not,
     * and the Final pass no longer resets on consumed changes.
     */
    public boolean hasPendingLongPress;
    /**
     * Set when a down arrives less than 40 ms after the last release; handleRelease then skips
     * releasePress and the tap entirely.
     */
    public boolean longPressCancelled;
    /**
     * Indirect-pointer state mirroring the direct fields: the pointer taken at the down, cleared
     * on release and by resetGestureState(true).
     */
    public PointerState firstPointer;
    public LaunchedJob startJob;
    /**
     * handleIndirectRelease leaves this running, so the next indirect down can test it for the 40
     * ms follow-up check.
     */
    public LaunchedJob releaseJob;
    /**
     * Set by a follow-up indirect down arriving 40 ms or more after the last release; suppresses
     * the tap on its release.
     */
    public boolean isTapPending;
    /**
     * While true, a batch that is not all releases is consumed in full, and an all-release batch
     * still reaches handleIndirectRelease.
     */
    public boolean wasCancelled;
    /**
     * Set by a follow-up indirect down under 40 ms; handleIndirectRelease then skips releasePress
     * and the tap.
     */
    public boolean isHandled;
    /**
     * Maps a key code to a job: onKeyUp reads the job's state to decide on a tap, and
     * clearAllPendingStates cancels the stored jobs.
     */
    public final LongKeyMap pressedKeys;
    public final LongKeyMap pressedKeyEvents;
    /**
     * handleRelease stores each direct release's uptime here and the next down measures its gap
     * from it; -1 until the first release or after a direct reset.
     */
    public long lastDownTime;
    /**
     * The same role for indirect input, written by handleIndirectRelease and reset to -1 by
     * resetGestureState(true).
     */
    public long lastEventTime;

    public KeyTapHandler(Action onClick, EventEmitter emitter) {
        super(emitter, null, false, true, null, null, onClick);
        int defaultValue = CollectionDefaults.DEFAULT;
        this.pressedKeys = new LongKeyMap(6);
        this.pressedKeyEvents = new LongKeyMap(6);
        this.lastDownTime = -1L;
        this.lastEventTime = -1L;
    }

    /**
     * An emitter, if present, first gets a ReleaseEvent for the active press; then activeEvent is
     * dropped and only the direct-pointer set is reset, while the indirect set is left as it is.
     */
    @Override
    public final void onStop() {
        EventEmitter eventEmitter = this.emitter;
        if (eventEmitter != null) {
            PressEvent pressEvent = this.activeEvent;
            if (pressEvent != null) {
                eventEmitter.emit(new ReleaseEvent(pressEvent));
            }
        }
        this.activeEvent = null;
        resetGestureState(false);
    }

    /**
     * Both onDetach and onReset cancel and drop the per-key jobs; the pointer gesture fields are
     * not touched here.
     */
    @Override
    public final void onDetach() {
        clearAllPendingStates();
    }

    @Override
    public final void onEvent(NodeEvent event) {
    }

    @Override
    public final void onReset() {
        clearAllPendingStates();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long key = ComposeUtils.keyOf(keyEvent);
        ActiveKey activeKey = (ActiveKey) this.pressedKeyEvents.get(key);
        return false;
    }

    /**
     * A stored job that is still active is cancelled and a tap follows; one that has already
     * finished sets handled, so no tap. A key with no entry always taps, and an existing entry is
     * removed either way.
     */
    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long key = ComposeUtils.keyOf(keyEvent);
        LongKeyMap keyMap = this.pressedKeys;
        Object existing = keyMap.get(key);
        boolean handled = false;
        if (existing != null) {
            JobElement jobElement = (JobElement) keyMap.get(key);
            if (jobElement != null) {
                if (jobElement.isActive()) {
                    jobElement.cancel(null);
                } else {
                    handled = true;
                }
            }
            keyMap.remove(key);
        }
        if (!handled) {
            emitTap();
        }
    }

    @Override
    public final void onIndirectPointerCancel() {
        resetGestureState(true);
    }

    /**
     * The flag picks which field set is cleared; each job is cancelled before its field is nulled,
     * and registerReset then gets the same flag.
     */
    public final void resetGestureState(boolean indirect) {
        if (indirect) {
            this.firstPointer = null;
            CancellableJob startJob = this.startJob;
            if (startJob != null) {
                startJob.cancel(null);
            }
            this.startJob = null;
            CancellableJob releaseJob = this.releaseJob;
            if (releaseJob != null) {
                releaseJob.cancel(null);
            }
            this.releaseJob = null;
            this.isTapPending = false;
            this.wasCancelled = false;
            this.lastEventTime = -1L;
            this.isHandled = false;
        } else {
            this.pendingTouch = null;
            CancellableJob holdTimer = this.holdTimer;
            if (holdTimer != null) {
                holdTimer.cancel(null);
            }
            this.holdTimer = null;
            CancellableJob longPressTimer = this.longPressTimer;
            if (longPressTimer != null) {
                longPressTimer.cancel(null);
            }
            this.longPressTimer = null;
            this.hasPendingTap = false;
            this.hasPendingLongPress = false;
            this.lastDownTime = -1L;
            this.longPressCancelled = false;
        }
        registerReset(indirect);
    }

    /**
     * When attached and not marked handled, the press ends at the stored down pointer's position
     * and the release uptime is recorded; the tap fires only if neither wasCancelled nor
     * isTapPending holds. The rest of the indirect state is then cleared and startJob cancelled,
     * but releaseJob keeps running for the next down's check.
     */
    public final void handleIndirectRelease(long uptime, PointerState pointerState) {
        if (this.isAttached && !this.isHandled) {
            releasePress(pointerState.position, true);
            this.lastEventTime = uptime;
            if (!this.wasCancelled && !this.isTapPending) {
                emitTap();
            }
        }
        this.firstPointer = null;
        this.isHandled = false;
        this.isTapPending = false;
        CancellableJob startJob = this.startJob;
        if (startJob != null) {
            startJob.cancel(null);
        }
        this.startJob = null;
        this.wasCancelled = false;
    }

    /**
     * The direct counterpart: longPressCancelled skips the press end and the tap, a pending long
     * press or tap skips only the tap, and holdTimer is cancelled while longPressTimer is kept.
     */
    public final void handleRelease(long uptime, PointerChange pointerChange) {
        if (this.isAttached && !this.longPressCancelled) {
            releasePress(pointerChange.position, false);
            this.lastDownTime = uptime;
            if (!this.hasPendingLongPress && !this.hasPendingTap) {
                emitTap();
            }
        }
        this.pendingTouch = null;
        this.longPressCancelled = false;
        this.hasPendingTap = false;
        CancellableJob holdTimer = this.holdTimer;
        if (holdTimer != null) {
            holdTimer.cancel(null);
        }
        this.holdTimer = null;
        this.hasPendingLongPress = false;
    }

    /**
     * Walks the pressedKeys hash table directly: each metadata long packs eight one-byte slot
     * markers, and values holds the matching entries at index group*8+slot.
     */
    public final void clearAllPendingStates() {
        LongKeyMap keyMap = this.pressedKeys;
        Object[] values = keyMap.values;
        long[] metadata = keyMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Groups that fail this mask test are skipped without reading their slots.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastGroup and 7 for lastGroup itself: with
                    // lastGroup 2, group 1 gives ~(-1)>>>31 = 0, while group 2 gives ~0>>>31 = 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A marker byte below 128, its high bit clear, marks an occupied slot, and
                        // that slot's job is cancelled.
                        if ((slots & 0xffL) < 128L) {
                            ((JobElement) values[(group << 3) + slot]).cancel(null);
                        }
                        // Shifts the next slot's marker into the low byte.
                        slots >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the walk ends after it.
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
        // Entries are removed only after their jobs have been cancelled.
        keyMap.clear();
        LongKeyMap eventMap = this.pressedKeyEvents;
        Object[] eventValues = eventMap.values;
        long[] eventMetadata = eventMap.metadata;
        int lastEventGroup = eventMetadata.length - 2;
        if (lastEventGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = eventMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            ((ActiveKey) eventValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastEventGroup) {
                    break;
                }
                group++;
            }
        }
        eventMap.clear();
    }

    @Override
    public final void onPointerEvent(IndirectPointerEvent event, EventPass pass) {
        ArrayList pointers = (ArrayList) event.pointers;
        // prepare runs on every event, and the PointerInputDelegate is registered once, on the
        // first event that finds the node attached with no callback handle.
        prepare();
        if (this.isAttached && this.callbackHandle == null) {
            PointerInputDelegate delegate = new PointerInputDelegate(this);
            registerCallback(delegate);
            this.callbackHandle = delegate;
        }
        EventPass mainPass = EventPass.Main;
        int index = 0;
        if (pass == mainPass) {
            // With no indirect gesture yet, only a batch in which some pointer changes to down
            // starts one; the pointer stored is the batch's first, which need not be the one that
            // went down.
            if (this.firstPointer == null) {
                int size = pointers.size();
                for (int i = 0; i < size; i++) {
                    if (IndirectPointerChecks.changedToDown((PointerState) pointers.get(i))) {
                        PointerState down = (PointerState) pointers.get(0);
                        down.consumed = true;
                        this.firstPointer = down;
                        if (this.isAttached) {
                            CancellableJob releaseJob = this.releaseJob;
                            if (releaseJob != null && releaseJob.isActive()) {
                                ((ViewConfig) NodeLocals.currentValueOf(this, LocalKeys.viewConfiguration)).getClass();
                                // A down while releaseJob is active is a follow-up. Under 40 ms
                                // after the last release (release at 1000, down at 1030) it sets
                                // isHandled and starts no press, so the coming release is ignored.
                                // At 40 ms or more (down at 1100) releaseJob is cancelled and
                                // isTapPending suppresses the next tap.
                                if (down.uptimeMillis - this.lastEventTime < 40L) {
                                    this.isHandled = true;
                                    return;
                                }
                                this.isTapPending = true;
                                CancellableJob pendingRelease = this.releaseJob;
                                if (pendingRelease != null) {
                                    pendingRelease.cancel(null);
                                }
                                this.releaseJob = null;
                            }
                            this.wasCancelled = false;
                            startIndirectPress(down);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // After a cancel, only a batch in which every pointer is a release completes the
            // gesture; any other batch has all its pointers consumed and the gesture stays open.
            if (this.wasCancelled) {
                int size = pointers.size();
                int i = 0;
                while (i < size) {
                    PointerState pointer = (PointerState) pointers.get(i);
                    if (pointer.previousPressed && !pointer.pressed) {
                        i++;
                        continue;
                    }
                    int count = pointers.size();
                    for (; index < count; index++) {
                        ((PointerState) pointers.get(index)).consumed = true;
                    }
                    return;
                }
                // The release takes its uptime from the batch's first pointer but its position
                // from the stored down pointer.
                PointerState released = (PointerState) pointers.get(0);
                released.consumed = true;
                long uptime = released.uptimeMillis;
                PointerState first = this.firstPointer;
                first.getClass();
                handleIndirectRelease(uptime, first);
                return;
            }
            // In normal tracking the release completes only when every pointer is an unconsumed
            // up.
            int size = pointers.size();
            int i = 0;
            while (i < size) {
                PointerState pointer = (PointerState) pointers.get(i);
                if (!pointer.consumed && pointer.previousPressed && !pointer.pressed) {
                    i++;
                    continue;
                }
                // Reached at the first pointer that is not a clean release: every pointer is then
                // checked, and one that is already consumed or lies farther than touch slop from
                // the stored down position cancels the indirect gesture; otherwise the press goes
                // on.
                float touchSlop = ((ViewConfig) NodeLocals.currentValueOf(this, LocalKeys.viewConfiguration)).touchSlop();
                int count = pointers.size();
                for (int j = 0; j < count; j++) {
                    PointerState other = (PointerState) pointers.get(j);
                    long position = other.position;
                    PointerState first = this.firstPointer;
                    first.getClass();
                    boolean beyondSlop = Math.abs(Offsets.distance(Offsets.minus(position, first.position))) > touchSlop;
                    if (other.consumed || beyondSlop) {
                        resetGestureState(true);
                        return;
                    }
                }
                return;
            }
            PointerState released = (PointerState) pointers.get(0);
            released.consumed = true;
            long uptime = released.uptimeMillis;
            PointerState first = this.firstPointer;
            first.getClass();
            handleIndirectRelease(uptime, first);
            return;
        }
        // On the Final pass, while tracking and not cancelled, a consumed pointer other than the
        // stored one resets the indirect gesture.
        if (pass == EventPass.Final && this.firstPointer != null && !this.wasCancelled) {
            int size = pointers.size();
            for (; index < size; index++) {
                PointerState pointer = (PointerState) pointers.get(index);
                if (pointer.consumed && pointer != this.firstPointer) {
                    resetGestureState(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void onPointerEventSecondary(PointerBatch batch, EventPass pass, long bounds) {
        // The superclass handles the batch before the direct-pointer tap logic runs.
        super.onPointerEventSecondary(batch, pass, bounds);
        EventPass mainPass = EventPass.Main;
        int index = 0;
        if (pass == mainPass) {
            if (this.pendingTouch != null) {
                int type = batch.type;
                List changes = batch.changes;
                // During a pending long press a release completes once every change is up, even a
                // consumed one; until then every change in the batch is consumed.
                if (this.hasPendingLongPress) {
                    int size = changes.size();
                    for (int i = 0; i < size; i++) {
                        if (!PointerChecks.changedToUpIgnoreConsumed((PointerChange) changes.get(i))) {
                            int count = changes.size();
                            for (; index < count; index++) {
                                ((PointerChange) changes.get(index)).consume();
                            }
                            return;
                        }
                    }
                    PointerChange released = (PointerChange) changes.get(0);
                    released.consume();
                    long uptime = released.uptimeMillis;
                    PointerChange pending = this.pendingTouch;
                    pending.getClass();
                    handleRelease(uptime, pending);
                    return;
                }
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // Otherwise the release completes only when changedToUp holds for every
                    // change.
                    if (!PointerChecks.changedToUp((PointerChange) changes.get(i))) {
                        // A change that is not up leads to a bounds check: any consumed change, or
                        // one outside bounds extended by touchPadding, resets the direct gesture.
                        long padding = touchPadding(bounds);
                        int count = changes.size();
                        for (int j = 0; j < count; j++) {
                            PointerChange change = (PointerChange) changes.get(j);
                            if (change.isConsumed() || PointerChecks.isOutOfBounds(change, bounds, padding)) {
                                resetGestureState(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                PointerChange released = (PointerChange) changes.get(0);
                released.consume();
                long uptime = released.uptimeMillis;
                PointerChange pending = this.pendingTouch;
                pending.getClass();
                handleRelease(uptime, pending);
                return;
            }
            // A new down is consumed and tracked even while detached, but a press starts only when
            // attached.
            if (GestureChecks.isChangedToDown(batch, true)) {
                PointerChange down = (PointerChange) batch.changes.get(0);
                down.consume();
                this.pendingTouch = down;
                if (this.isAttached) {
                    CancellableJob longPressTimer = this.longPressTimer;
                    if (longPressTimer != null && longPressTimer.isActive()) {
                        ((ViewConfig) NodeLocals.currentValueOf(this, LocalKeys.viewConfiguration)).getClass();
                        // The same 40 ms follow-up rule as the indirect path, measured from the
                        // last direct release held in lastDownTime: under 40 ms sets
                        // longPressCancelled, so handleRelease later skips everything; otherwise
                        // hasPendingTap blocks the tap and longPressTimer is cancelled.
                        if (down.uptimeMillis - this.lastDownTime < 40L) {
                            this.longPressCancelled = true;
                            return;
                        }
                        this.hasPendingTap = true;
                        CancellableJob pendingTimer = this.longPressTimer;
                        if (pendingTimer != null) {
                            pendingTimer.cancel(null);
                        }
                        this.longPressTimer = null;
                    }
                    // Each new press starts with no pending long press.
                    this.hasPendingLongPress = false;
                    startPress(down);
                    return;
                }
            }
        } else if (pass == EventPass.Final && this.pendingTouch != null && !this.hasPendingLongPress) {
            // On the Final pass, skipped during a pending long press, a consumed change other than
            // the tracked down resets the direct gesture.
            List changes = batch.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerChange change = (PointerChange) changes.get(i);
                if (change.isConsumed() && change != this.pendingTouch) {
                    resetGestureState(false);
                    return;
                }
            }
        }
    }
}
