/*
 * Implements one th2 callback whose kind field, fixed at construction, picks the branch of a that
 * runs; kinds 0 to 28 each have a branch and every other value falls to the default. Kinds 0, 1, 2
 * and 15 take a Throwable and undo a registration: they close input connections, drop a frame
 * awaiter or waiter, or remove a Choreographer frame callback. Most other kinds take a list index
 * and return a key or mapped content for the element at that index in second. Kinds 6, 11, 21, 22
 * and 23 take a key-event holder and return a Boolean saying whether the event was consumed. Kinds
 * 12, 16 and 24 build a snapshot, dispatch a picker result, or react to focus.
 */
package unnamed;

import android.view.Choreographer;
import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class ActionCallback implements th2 {
   /**
    * Selects the branch in a; first and second hold the objects that branch casts and uses, so a
    * kind paired with the wrong objects fails with ClassCastException.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public ActionCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object a(Object o) {
      int kind = this.kind;
      // Starts true; branches that decline a key event set it false before returning it.
      boolean handled = true;
      int i = 0;
      switch (kind) {
         case 0: {
            Throwable cause = (Throwable) o;
            InputSessionRegistry registry = (InputSessionRegistry) this.first;
            // Setting disposed and closing the connections both happen under the registry lock, so
            // other code holding that lock never sees a half-closed list.
            synchronized (registry.lock) {
               registry.disposed = true;
               MutableVector sessions = registry.sessions;
               Object[] items = sessions.items;
               int size = sessions.size;
               for (; i < size; i++) {
                  // Entries whose get() returns null are skipped; only live sessions that still
                  // have an open connection are closed.
                  InputSessionEntry session = (InputSessionEntry) ((ConnectionRef) items[i]).get();
                  if (session != null) {
                     Connection connection = session.b;
                     if (connection != null) {
                        connection.closeConnection();
                        // Clearing b after closing leaves the entry without a reference to the
                        // closed connection.
                        session.b = null;
                     }
                  }
               }
               // Emptying the vector after the loop drops every entry, live or not.
               registry.sessions.clear();
            }
            // The host state is reset only after the registry lock is released: the active request
            // becomes null and pending is reset.
            InputSessionState state = ((InputHost) this.second).state;
            state.activeRequest.set(null);
            state.pending.reset();
            return o57.a;
         }
         case 1: {
            Throwable cause = (Throwable) o;
            FrameScheduler scheduler = (FrameScheduler) this.first;
            FrameAwaiter awaiter = (FrameAwaiter) this.second;
            // The removal runs under the scheduler's lock, the lock that guards the awaiters
            // collection here.
            synchronized (scheduler.lock) {
               scheduler.awaiters.remove(awaiter);
            }
            return o57.a;
         }
         case 2: {
            // Unregisters the awaiter from the Choreographer held by the clock, so it is not
            // called for a later frame.
            Throwable cause = (Throwable) o;
            ((Choreographer) ((ChoreographerClock) this.first).choreographer).removeFrameCallback((FrameAwaiter) this.second);
            return o57.a;
         }
         case 3: {
            // Passes the index, together with the element at that index of the list in second, to
            // keyOf; the index must lie inside the list.
            int index = ((Number) o).intValue();
            return ((ItemKeyFunction) this.first).keyOf(index, ((List) this.second).get(index));
         }
         case 4: {
            int index = ((Number) o).intValue();
            // Maps the element at the index to content with RowMapper.map.
            return ((RowMapper) this.first).map(((List) this.second).get(index));
         }
         case 5: {
            // Calls map on the element, then returns the constant string "member" instead of the
            // mapped value.
            int index = ((Number) o).intValue();
            ((RowMapper) this.first).map(((List) this.second).get(index));
            return "member";
         }
         case 6: {
            // The event counts as consumed only when the field is in Selection mode, the key is
            // back and KeyEvents.type reports 1; the selection is then set to null.
            KeyEvent event = ((KeyEventHolder) o).nativeKeyEvent;
            // key code 4 is KeyEvent.KEYCODE_BACK
            if (((TextFieldLayoutState) this.first).getMode() == InteractionMode.Selection && event.getKeyCode() == 4 && KeyEvents.type(event) == 1) {
               ((SelectionController) this.second).setSelection(null);
            } else {
               handled = false;
            }
            // Boxed to Boolean because a returns Object.
            return handled;
         }
         case 7: {
            int index = ((Number) o).intValue();
            return ((ItemKeyFunction) this.first).keyOf(index, ((List) this.second).get(index));
         }
         case 8: {
            int index = ((Number) o).intValue();
            return ((RowMapper) this.first).map(((List) this.second).get(index));
         }
         case 9: {
            int index = ((Number) o).intValue();
            // Keys through EntryKeyFunction rather than ItemKeyFunction, with the same index and
            // element arguments.
            return ((EntryKeyFunction) this.first).keyOf(index, ((List) this.second).get(index));
         }
         case 10: {
            int index = ((Number) o).intValue();
            return ((RowMapper) this.first).map(((List) this.second).get(index));
         }
         case 11: {
            KeyEvent event = ((KeyEventHolder) o).nativeKeyEvent;
            // getClass() throws NullPointerException before anything else runs when the holder
            // carries no native event.
            event.getClass();
            // Wraps the same native event in a new holder and passes it with the captured
            // LocalDate; the function's result must be a Boolean.
            return (Boolean) ((TwoArgFunction) this.first).invoke((LocalDate) this.second, new KeyEventHolder(event));
         }
         case 12: {
            androidx.compose.runtime.snapshots.SnapshotIdSet record = (androidx.compose.runtime.snapshots.SnapshotIdSet) o;
            long id;
            // The id is read and incremented under the global lock, so two callers never get the
            // same id; for example, nextId 7 gives this snapshot 7 and leaves 8.
            synchronized (GlobalSnapshotRegistry.lock) {
               id = GlobalSnapshotRegistry.nextId++;
            }
            th2 callback = (th2) this.first;
            th2 otherCallback = (th2) this.second;
            // first and second become the new snapshot's two callbacks.
            return new TrackedSnapshot(id, record, callback, otherCallback);
         }
         case 13: {
            int index = ((Number) o).intValue();
            return ((RowMapper) this.first).map(((List) this.second).get(index));
         }
         case 14: {
            int index = ((Number) o).intValue();
            return ((RowMapper) this.first).map(((List) this.second).get(index));
         }
         case 15: {
            Throwable cause = (Throwable) o;
            WaiterList list = (WaiterList) this.first;
            // The lock taken is the one stored in the list, so this removal is serialized with any
            // other code that locks list.lock.
            Object lock = list.lock;
            Waiter waiter = (Waiter) this.second;
            synchronized (lock) {
               ((ArrayList) list.waiters).remove(waiter);
            }
            return o57.a;
         }
         case 16: {
            PickResult result = (PickResult) o;
            String value;
            // A null result and a result with a null value both take the else path.
            if (result != null) {
               value = result.value;
            } else {
               value = null;
            }
            // With a value, the first callback receives a ViewModelAction for it; otherwise a
            // ViewModelTask is launched in the view model's scope through StringUtils3.launch.
            PickerViewModel viewModel = (PickerViewModel) this.second;
            if (value != null) {
               ((th2) this.first).a(new ViewModelAction(viewModel, value, 1));
            } else {
               viewModel.getClass();
               StringUtils3.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelTask(viewModel, null, null, 0), 3);
            }
            return o57.a;
         }
         case 17: {
            int index = ((Number) o).intValue();
            return ((ItemKeyFunction) this.first).keyOf(index, ((List) this.second).get(index));
         }
         case 18: {
            int index = ((Number) o).intValue();
            return ((ItemKeyFunction) this.first).keyOf(index, ((List) this.second).get(index));
         }
         case 19: {
            int index = ((Number) o).intValue();
            // Here second is cast to ArrayList rather than List.
            return ((RowMapper) this.first).map(((ArrayList) this.second).get(index));
         }
         case 20: {
            int index = ((Number) o).intValue();
            return ((RowMapper) this.first).map(((List) this.second).get(index));
         }
         case 21: {
            KeyEvent event = ((KeyEventHolder) o).nativeKeyEvent;
            event.getClass();
            // Any key other than the primary key is left unhandled; the primary key is always
            // reported handled, even for event types that trigger nothing.
            if (!KeyCodes.matches(KeyMapping.keyOf(event.getKeyCode()), KeyCodes.primaryKey)) {
               handled = false;
            } else if (KeyEvents.type(event) == 2 && !((IdentityStore) this.first).move(5, true) && event.getRepeatCount() == 0) {
               // The skip-segment row's controller (SkipSegmentContent): with no panel open, nothing
               // loading and sources found, the source is loaded again and the details hide.
               PlaybackController viewModel = (PlaybackController) this.second;
               // Reads the current UI state once for the guard; the update itself happens in the
               // compare-and-set loop below.
               PlayerUiState value = (PlayerUiState) viewModel.uiState.flow.getValue();
               if (value.activeDialog == null && !value.loading && value.hasSources) {
                  viewModel.reloadSource();
                  qd6 state = viewModel.state;
                  Object current;
                  // Retries until compareAndSet succeeds against the value just read, so an update
                  // made by another thread between the read and the write is not overwritten; each
                  // retry copies the newest state.
                  while (!state.compareAndSet(current = state.getValue(),
                          PlayerUiState.copy((PlayerUiState) current, null, false, false, null, null, null, 0.0, null, false, null,
                          null, false, false, null, null, false, false, null, null, null, null, null, null,
                          null, null, null, false, null, null, false, false, null, null, null, false, null,
                          null, null, null, 0L, 0L, false, -257, 2047))) {}
               }
            }
            return handled;
         }
         case 22: {
            KeyEvent event = ((KeyEventHolder) o).nativeKeyEvent;
            event.getClass();
            // Down ("Press Down for episodes") opens the episode strip; with no episodes it is left unhandled.
            if (!((PlayerUiState) this.first).episodes.isEmpty() && KeyCodes.matches(KeyMapping.keyOf(event.getKeyCode()), KeyCodes.KEY_DOWN)) {
               // Only the first down-type event (type 2, repeat count 0) performs the action;
               // other Down events, such as repeats, are still consumed.
               if (KeyEvents.type(event) == 2 && event.getRepeatCount() == 0) {
                  ((ClickAction2) this.second).perform();
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 23: {
            KeyEvent event = ((KeyEventHolder) o).nativeKeyEvent;
            ClickAction2 secondAction = (ClickAction2) this.second;
            event.getClass();
            // The key code is mapped once, then tested against the primary key and after that the
            // secondary key.
            long key = KeyMapping.keyOf(event.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.primaryKey)) {
               if (KeyEvents.type(event) == 2 && event.getRepeatCount() == 0) {
                  ((ClickAction2) this.first).perform();
               }
            } else if (KeyCodes.matches(key, KeyCodes.secondaryKey) && secondAction != null) {
               // The secondary key counts only when a second action was supplied; when second is
               // null it falls through to unhandled.
               if (KeyEvents.type(event) == 2 && event.getRepeatCount() == 0) {
                  secondAction.perform();
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 24: {
            FocusStatus status = (FocusStatus) o;
            status.getClass();
            // The string in second goes to the first callback only for a focused status; an
            // unfocused status does nothing.
            if (status.isFocused()) {
               ((th2) this.first).a((String) this.second);
            }
            return o57.a;
         }
         case 25: {
            int index = ((Number) o).intValue();
            // Case 25 uses CellMapper; cases 26 and 27 and the default use ListItemMapper on the
            // element at the index.
            return ((CellMapper) this.first).map(((List) this.second).get(index));
         }
         case 26: {
            int index = ((Number) o).intValue();
            return ((ListItemMapper) this.first).map(((List) this.second).get(index));
         }
         case 27: {
            int index = ((Number) o).intValue();
            return ((ListItemMapper) this.first).map(((List) this.second).get(index));
         }
         case 28: {
            // Maps the element, then returns the constant "resource" instead of the mapped value.
            int index = ((Number) o).intValue();
            ((ListItemMapper) this.first).map(((List) this.second).get(index));
            return "resource";
         }
         // Every kind below 0 or above 28 lands here and is treated as a ListItemMapper index
         // callback.
         default: {
            int index = ((Number) o).intValue();
            return ((ListItemMapper) this.first).map(((List) this.second).get(index));
         }
      }
   }
}
