// Stands in for Compose's AndroidContentCaptureManager as its change check reads it (ClickAction kind 2): the host view, the semantics ids shown at the last check and now, the appear/disappear events queued for the content capture session and the signal that sends them. It is active only while a content capture session is set; none is on this platform, so the check stays idle until one is.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CaptureTracker {
    public final ComposeHostView view;
    public final IntKeyTable previousIds = new IntKeyTable();
    public final List<CaptureEvent> events = new ArrayList<>();
    public final Signal eventChannel = new Signal();
    public Object session;
    public long eventTime;
    public boolean checkScheduled;
    /** The root of the semantics tree at the last check. */
    public SemanticsNode previousSnapshot;

    public CaptureTracker(ComposeHostView view) {
        this.view = view;
    }

    public boolean isActive() {
        return session != null;
    }

    /** The semantics ids on screen now. */
    public IntKeyTable currentIds() {
        IntKeyTable ids = new IntKeyTable();
        collect(view.getSemanticsOwner().rootNode(), ids);
        return ids;
    }

    private static void collect(SemanticsNode node, IntKeyTable ids) {
        ids.add(node.id);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, ids);
        }
    }

    /** Queues VIEW_APPEAR for the nodes under root that were not shown at the last check. */
    public void sendAppearEvents(SemanticsNode root, SemanticsNode previous) {
        if (!previousIds.contains(root.id)) {
            events.add(new CaptureEvent(root.id, eventTime, CaptureEventType.VIEW_APPEAR, root));
            eventChannel.trySend(kotlin.Unit.INSTANCE);
        }
        for (SemanticsNode child : root.getChildren()) {
            sendAppearEvents(child, previous);
        }
        previousSnapshot = root;
    }

    /** The ids shown now become the ones the next check compares with. */
    public void updateBuffer(IntKeyTable ids) {
        previousIds.keys = ids.keys.clone();
        previousIds.metadata = ids.metadata.clone();
        previousIds.size = ids.size;
    }

    /** Hands the queued events to the session (none here: they are dropped). */
    public void dispatchPending() {
        if (session == null) {
            events.clear();
        }
    }

    /** Signals that events are waiting (a conflated channel of Unit). */
    public static final class Signal {
        public volatile boolean pending;

        public Object trySend(Object value) {
            pending = true;
            return value;
        }
    }
}
