/*
 * Holds the state of an editable text node and publishes it to a PropertySink as semantic
 * properties and actions: text, selection, fill hints, enabled and editable flags, and the edit
 * actions that the current flags allow. The static emitTextResult sends a committed string either
 * through the editing session or, when there is no session, straight to the value listener. The
 * action handlers are TextNodeCallback, TextNodeAction and NodeLambda objects that are given this
 * instance, so they read the same fields when they are invoked.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentPanelState extends wd1 implements ScreenCapability {
    public EditorValue payload;
    public DisplayText header;
    public Bridge bridge;
    public boolean isExpanded;
    public boolean isDismissed;
    public boolean isFullscreen;
    public UiState uiState;
    public InputOptions layoutInfo;
    public Renderer renderer;
    public EditingState sourceContext;

    // Only acts when the first flag is off and the second one is on.
    public static void emitTextResult(EditingState sourceContext, String text, boolean speak,
                                      final boolean silent) {
        if (speak || !silent) return;
        var speechCtrl = sourceContext.inputSession;
        var logIntent = sourceContext.valueListener;
        // With an input session, the processor applies two ops in order, FinishComposingOp then
        // CommitTextOp(text, 1). The resulting value goes first to the session's update and then
        // to the listener.
        if (speechCtrl != null) {
            var sinkIntents = new ArrayList<EditOp>();
            sinkIntents.add(new FinishComposingOp());
            sinkIntents.add(new CommitTextOp(text, 1));
            var sinkScreen = sourceContext.processor.apply(sinkIntents);
            speechCtrl.update(null, sinkScreen);
            logIntent.onValue(sinkScreen);
        } else {
            // Without a session, the listener gets a value whose range starts and ends at the text
            // length, so a 5-character text gives the range 5..5.
            logIntent.onValue(new EditorValue(ComposeHelpers2.textRange(text.length(), text.length()), text, 4));
        }
    }

    @Override public void bindSurface(final PropertySink builder) {
        // isFullscreen is read once, so the PASSWORD marker and the copy/cut check below use the
        // same value.
        boolean fullscreen = isFullscreen;
        builder.set(NodeKeys.EDITABLE_TEXT, payload.text);
        builder.set(NodeKeys.INPUT_TEXT, header.text);
        builder.set(NodeKeys.SELECTION, new SelectionRange(payload.selection));
        
        PropertyWriters.setDataKind(builder, ta.T);
        // A fill value is set only when PlatformCompat yields one for the current text.
        FillValue bodyColor = PlatformCompat.fillValueOf(payload.text);
        if (bodyColor != null) {
            PropertyWriters.setFillValue(builder, bodyColor);
        }
        
        PropertyWriters.setFillHandler(builder, new TextNodeCallback(this, 0));
        
        // Keyboard type 6 maps to the email hint, 7 and 8 to the password hint, and 4 to the phone
        // hint; any other type sets no hint.
        final int displayMode = layoutInfo.keyboardType;
        if (displayMode == 6) {
            PropertyWriters.setFillHint(builder, FillHint.EMAIL);
        } else if (displayMode == 7 || displayMode == 8) {
            PropertyWriters.setFillHint(builder, FillHint.PASSWORD);
        } else if (displayMode == 4) {
            PropertyWriters.setFillHint(builder, FillHint.PHONE);
        }
        
        // When isExpanded is false, the node is marked disabled, and because interactive is then
        // false it gets no SET_TEXT, INSERT_TEXT, CUT or PASTE action.
        if (!isExpanded) {
            PropertyWriters.markDisabled(builder);
        }
        if (fullscreen) {
            builder.set(NodeKeys.PASSWORD, o57.a);
        }
        // The node is editable only when it is expanded and not dismissed, and this same flag
        // gates the text-changing actions below.
        boolean interactive = isExpanded && !isDismissed;
        builder.set(NodeKeys.EDITABLE, interactive);
        
        PropertyWriters.setLayoutProvider(builder, new TextNodeCallback(this, 1));
        
        if (interactive) {
            var onClick = new TextNodeCallback(this, 2);
            builder.set(NodeActions.SET_TEXT, new LabeledAction(null, onClick));
            var onLongClick = new TextNodeCallback(this, builder);
            builder.set(NodeActions.INSERT_TEXT, new LabeledAction(null, onLongClick));
        }
        
        // SET_SELECTION, IME_ACTION, CLICK and LONG_CLICK are set whatever the flags are.
        var onBack = new NodeLambda(7, this);
        builder.set(NodeActions.SET_SELECTION, new LabeledAction(null, onBack));
        
        var imeController = new TextNodeAction(this, 6);
        builder.set(NodeKeys.IME_ACTION, new ImeActionValue(layoutInfo.imeAction));
        builder.set(NodeActions.IME_ACTION, new LabeledAction(null, imeController));
        
        var dismissHandler = new TextNodeAction(this, 7);
        builder.set(NodeActions.CLICK, new LabeledAction(null, dismissHandler));
        
        var pickSubjectRow = new TextNodeAction(this, 1);
        builder.set(NodeActions.LONG_CLICK, new LabeledAction(null, pickSubjectRow));
        
        // COPY needs a non-collapsed selection and isFullscreen false, and CUT also needs
        // interactive. For example, an expanded but dismissed node with a selection gets COPY
        // only.
        if (!SelectionRange.isCollapsed(payload.selection) && !fullscreen) {
            var dragProjection = new TextNodeAction(this, 2);
            builder.set(NodeActions.COPY, new LabeledAction(null, dragProjection));
            if (interactive) {
                var tapInput = new TextNodeAction(this, 3);
                builder.set(NodeActions.CUT, new LabeledAction(null, tapInput));
            }
        }
        
        if (interactive) {
            final var hoverLabel = new TextNodeAction(this, 5);
            builder.set(NodeActions.PASTE, new LabeledAction(null, hoverLabel));
        }
    }

    @Override public boolean isLive() {
        return true;
    }
}
