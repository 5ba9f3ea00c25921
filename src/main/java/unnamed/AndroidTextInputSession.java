/*
 * Connects a View's editable text to the platform input method. Start, stop and keyboard show or
 * hide requests are queued as commands in commandQueue, and one FlushTask handed to the executor
 * drains them later. updateState and notifyFocusedRect act at once: they push the new value to
 * live ConnectionSession objects or tell InputMethodManager about the selection, the extracted
 * text or a restart. inputState, guarded by its lock, holds the latest layout data; updateState
 * clears it and updateTextLayoutResult refills it. startInputSession installs the value, options
 * and handlers, and stopInput swaps the handlers back for defaults.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AndroidTextInputSession implements InputConnectionApi {
    public final View view;
    public final ItemMapper connectionHolder;
    public final CommandExecutor executor;
    public Callback onImeAction;
    public Callback onEditCommand;
    public TextFieldValue state;
    public ImeConfig imeOptions;
    public boolean started;
    /**
     * Weak references to ConnectionSession objects; loops skip entries whose session has been
     * collected, and notifyFocusedRect only scrolls the view when this list is empty.
     */
    public final ArrayList connections;
    public final LazyInputMethodManager inputMethodManager;
    public final InputStateHolder inputState;
    public final NodeList2 commandQueue;
    public Rect cursorRect;
    /**
     * Task scheduled for the queued commands; while it is non-null, enqueueCommand adds to the
     * queue without scheduling another task.
     */
    public FlushTask pendingFlush;

    public AndroidTextInputSession(View view, PositionSource positionSource, CommandExecutor executor) {
        ItemMapper connectionHolder = new ItemMapper(view);
        this.view = view;
        this.connectionHolder = connectionHolder;
        this.executor = executor;
        // Default handlers, put back by stopInput so a stopped session keeps no reference to its
        // caller's handlers.
        this.onImeAction = new ValueMapper(13);
        this.onEditCommand = new ValueMapper(14);
        this.state = new TextFieldValue(TextRange.EMPTY, "", 4);
        this.imeOptions = ImeConfig.DEFAULT;
        this.connections = new ArrayList();
        // Built lazily: the factory runs only on the first getValue call.
        this.inputMethodManager = FloatFormatter.lazy(LazyMode.NONE, new DataSource3(25, this));
        this.inputState = new InputStateHolder(positionSource, this.connectionHolder);
        // Command queue backed by an initial array of 16 slots.
        this.commandQueue = new NodeList2(new TextInputCommand[16]);
    }

    @Override
    public final void startInput() {
        this.enqueueCommand(TextInputCommand.StartInput);
    }

    @Override
    public final void showSoftwareKeyboard() {
        this.enqueueCommand(TextInputCommand.ShowKeyboard);
    }

    @Override
    public final void stopInput() {
        // Handlers and the cursor rect are dropped right away, before the queued stop command
        // runs, so nothing between now and the flush can reach the old handlers.
        this.started = false;
        this.onImeAction = new ValueMapper(13);
        this.onEditCommand = new ValueMapper(14);
        this.cursorRect = null;
        this.enqueueCommand(TextInputCommand.StopInput);
    }

    @Override
    public final void startInputSession(TextFieldValue value, ImeConfig imeOptions, ImeActionHandler onImeAction, EditCommandHandler onEditCommand) {
        // State and handlers are set before enqueueing, so they are already in place when the
        // flushed start command runs.
        this.started = true;
        this.state = value;
        this.imeOptions = imeOptions;
        this.onImeAction = onImeAction;
        this.onEditCommand = onEditCommand;
        this.enqueueCommand(TextInputCommand.StartInput);
    }

    @Override
    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        // selectionChanged ends true unless both selection and composition match the stored state,
        // and it is read before state is overwritten below. E.g. a stored selection 2..2 and a new
        // one 3..3 give true even with equal compositions.
        boolean selectionUnchanged = TextRange.equalsPair(this.state.selection, newValue.selection);
        boolean selectionChanged = true;
        if (selectionUnchanged && MediaDetailsKt.nullSafeEquals(this.state.composition, newValue.composition)) {
            selectionChanged = false;
        }
        this.state = newValue;
        int size = this.connections.size();
        // Every live session gets the new value, whichever branch runs afterwards.
        for (int i = 0; i < size; i++) {
            ConnectionSession connectionSession = (ConnectionSession) ((WeakReference) this.connections.get(i)).get();
            if (connectionSession != null) {
                connectionSession.state = newValue;
            }
        }
        InputStateHolder inputState = this.inputState;
        // Layout data from updateTextLayoutResult belonged to the previous value, so it is cleared
        // under the same lock that guards its writes.
        synchronized (inputState.lock) {
            inputState.value = null;
            inputState.offsetMapping = null;
            inputState.textLayoutResult = null;
            inputState.matrix = MatrixDefaults.DEFAULT;
            inputState.innerTextFieldBounds = null;
            inputState.decorationBoxBounds = null;
        }
        // When old and new values are equal, only a selection or composition move is reported,
        // with -1 for both composition ends when there is none.
        if (MediaDetailsKt.nullSafeEquals(oldValue, newValue)) {
            if (selectionChanged) {
                ItemMapper holder = this.connectionHolder;
                int selectionStart = TextRange.start(newValue.selection);
                int selectionEnd = TextRange.end(newValue.selection);
                TextRange composition = this.state.composition;
                int compositionStart = composition != null ? TextRange.start(composition.packed) : -1;
                TextRange composition2 = this.state.composition;
                int compositionEnd = composition2 != null ? TextRange.end(composition2.packed) : -1;
                ((InputMethodManager) ((LazyInputMethodManager) holder.inputMethodManager).getValue()).updateSelection((View) holder.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                return;
            }
        } else {
            // Input restarts when the text differs, or when the selection is unchanged but the
            // composition differs. E.g. "ab" to "abc" restarts, while moving only the cursor falls
            // through to the per-session updates. A null oldValue never restarts.
            if (oldValue != null && (!MediaDetailsKt.nullSafeEquals(oldValue.text.text, newValue.text.text) || TextRange.equalsPair(oldValue.selection, newValue.selection) && !MediaDetailsKt.nullSafeEquals(oldValue.composition, newValue.composition))) {
                ItemMapper holder = this.connectionHolder;
                ((InputMethodManager) ((LazyInputMethodManager) holder.inputMethodManager).getValue()).restartInput((View) holder.view);
                return;
            }
            int size2 = this.connections.size();
            for (int i = 0; i < size2; i++) {
                ConnectionSession connectionSession = (ConnectionSession) ((WeakReference) this.connections.get(i)).get();
                if (connectionSession != null) {
                    TextFieldValue current = this.state;
                    ItemMapper holder = this.connectionHolder;
                    // Only active sessions are told; monitoring ones also get the whole value as
                    // extracted text tagged with their requestId.
                    if (connectionSession.active) {
                        connectionSession.state = current;
                        if (connectionSession.monitoring) {
                            int requestId = connectionSession.requestId;
                            ExtractedText extractedText = CoreUtilsKt.toExtractedText(current);
                            ((InputMethodManager) ((LazyInputMethodManager) holder.inputMethodManager).getValue()).updateExtractedText((View) holder.view, requestId, extractedText);
                        }
                        TextRange composition3 = current.composition;
                        long selection = current.selection;
                        int compositionStart = composition3 != null ? TextRange.start(composition3.packed) : -1;
                        TextRange composition4 = current.composition;
                        int compositionEnd = composition4 != null ? TextRange.end(composition4.packed) : -1;
                        int selectionStart = TextRange.start(selection);
                        int selectionEnd = TextRange.end(selection);
                        ((InputMethodManager) ((LazyInputMethodManager) holder.inputMethodManager).getValue()).updateSelection((View) holder.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void hideSoftwareKeyboard() {
        this.enqueueCommand(TextInputCommand.HideKeyboard);
    }

    @Override
    public final void notifyFocusedRect(FloatRect bounds) {
        // Bounds are rounded to whole pixels and stored even when a connection is open; only with
        // no connections does the view ask to bring a copy of the rect onto the screen.
        this.cursorRect = new Rect(MediaUtils.roundFloatToInt(bounds.left), MediaUtils.roundFloatToInt(bounds.top), MediaUtils.roundFloatToInt(bounds.right), MediaUtils.roundFloatToInt(bounds.bottom));
        if (!this.connections.isEmpty()) {
            return;
        }
        Rect focused = this.cursorRect;
        if (focused == null) {
            return;
        }
        this.view.requestRectangleOnScreen(new Rect(focused));
    }

    @Override
    public final void updateTextLayoutResult(TextFieldValue value, OffsetMapper offsetMapping, LayoutResult textLayoutResult, TransformMatrix matrix, FloatRect innerTextFieldBounds, FloatRect decorationBoxBounds) {
        InputStateHolder inputState = this.inputState;
        synchronized (inputState.lock) {
            inputState.value = value;
            inputState.offsetMapping = offsetMapping;
            inputState.textLayoutResult = textLayoutResult;
            inputState.matrix = matrix;
            inputState.innerTextFieldBounds = innerTextFieldBounds;
            inputState.decorationBoxBounds = decorationBoxBounds;
            // update runs only when monitoring or immediateRequested is set; otherwise the values
            // are just stored.
            if (inputState.monitoring || inputState.immediateRequested) {
                inputState.update();
            }
        }
    }

    /**
     * Commands are appended in call order. Only the first call since pendingFlush was last null
     * schedules a FlushTask, and later calls ride on that task.
     */
    public final void enqueueCommand(TextInputCommand command) {
        this.commandQueue.add(command);
        if (this.pendingFlush == null) {
            FlushTask flushTask = new FlushTask(1, this);
            this.executor.execute(flushTask);
            this.pendingFlush = flushTask;
        }
    }
}
