package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Hosts the app's sheets (the resources sheet, the delete confirmation): a sheet shows its content
 * in a column while its state is visible, with LOCAL_VISIBLE provided as true. LOCAL_NAVIGATOR is
 * the navigation controller the sheets' content reads.
 */
public final class SheetHost {
    public static final LocalProvider LOCAL_VISIBLE = new LocalProvider(() -> Boolean.FALSE);
    public static final LocalProvider LOCAL_NAVIGATOR = new LocalProvider(() -> null);
    /** The default bits of Texts.text for every argument but the modifier. */
    static final int TEXT_DEFAULTS = 4 | 8 | 128 | 512 | 1024 | 2048 | 4096 | 8192 | 16384 | 32768 | 65536;

    private SheetHost() {
    }

    /**
     * sheet(id, state, dismissAction, actionEnabled, content): the sheet's content, keyed by id. The
     * dismiss action names what back does in the sheet ("cancel", "add"); actionEnabled tells
     * whether that action is offered now. A sheet stands over the screen as a dialog: centred over a scrim (dialog) on the sheets'
     * surface, its controls hold the D-pad, and once shown it takes the focus (its first control).
     */
    public static void sheet(String id, SheetState state, String dismissAction, boolean actionEnabled, Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(id.hashCode());
        if (state.isVisible()) {
            Object shown = composer.rememberedValue();
            if (shown == ComposerEmptyValue.EMPTY) {
                shown = new FocusOnShow();
                composer.updateRememberedValue(shown);
            }
            // Padded as ComposeHelpers4.titledDialog draws a dialog on the sheets' surface.
            Modifier2 dialog = FocusModifiers.focusRequester(IconSet.padding(FocusModifiers.dialog(DefaultModifier.instance), Dimens.sheetPadding),
                    ((FocusOnShow) shown).requester);
            LocalProviders.provide(LOCAL_VISIBLE.provides(Boolean.TRUE), new ColumnContent(dialog, content), composer, 56);
        }
        composer.endReplaceGroup();
    }

    /** Focuses a sheet once its content is attached (the posted request runs after this composition's changes). */
    static final class FocusOnShow implements androidx.compose.runtime.RememberObserver {
        final FocusRequester requester = new FocusRequester();

        @Override
        public void onRemembered() {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                try {
                    requester.requestFocus();
                } catch (IllegalStateException notAttached) {
                    // closed before it was shown
                }
            });
        }

        @Override
        public void onForgotten() {
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A line of text in the sheet. */
    public static void text(String text, Composer composer) {
        Texts.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, TEXT_DEFAULTS);
    }

    /** A focusable line of text that runs onClick when clicked (the D-pad centre key). */
    public static void action(String label, Function0 onClick, Composer composer) {
        action(label, onClick, null, composer);
    }

    /** The action, whose onFocused runs when it takes focus (a media row's card, for the row's onItemFocus); null: none. */
    public static void action(String label, Function0 onClick, Function0 onFocused, Composer composer) {
        action(label.hashCode(), label, onClick, onFocused, composer);
    }

    /** The action under a key of its own, so a label that changes keeps its node and focus (the hero's item title). */
    public static void action(int key, String label, Function0 onClick, Function0 onFocused, Composer composer) {
        action(key, label, onClick, onFocused, DefaultModifier.instance, composer);
    }

    /**
     * The action on modifier (a focus key's, so that its focus group can focus it). Focused, it is drawn as a focused TV
     * list item (the list style's focused container colour in the list item's shape, its text in the focused content
     * colour); it recomposes itself when its focus changes, so its caller's other content stays as it is.
     */
    public static void action(int key, String label, Function0 onClick, Function0 onFocused, Modifier2 base, Composer composer) {
        composer = composer.startRestartGroup(key);
        Object focusSlot = composer.rememberedValue();
        if (focusSlot == ComposerEmptyValue.EMPTY) {
            focusSlot = rc5.D(Boolean.FALSE);
            composer.updateRememberedValue(focusSlot);
        }
        SnapshotMutableState focused = (SnapshotMutableState) focusSlot;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = UiFactories.rememberInteractionSource(composer);
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource source = (MutableInteractionSource) remembered;
        Modifier2 watched = FocusModifiers.withFocusChange(base, state -> {
            focused.setValue(((FocusState) state).isFocused());
            return onFocused != null && ((FocusState) state).hasFocus() ? onFocused.invoke() : null;
        });
        boolean isFocused = (Boolean) focused.getValue();
        ListStyle colors = ListStyleDefaults.colors(0L, composer, 0xFF);
        Modifier2 modifier = CommonUtils.focusable(LayoutUtils.thenElement(ListUtils.background(watched,
                isFocused ? colors.focusedContainerColor : ColorUtils.TRANSPARENT, ListStyleDefaults.shape),
                new ClickHandlingElement(2, source, null, onClick, true)), source, 1);
        Texts.text(label, modifier, isFocused ? colors.focusedContentColor : 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                isFocused ? TEXT_DEFAULTS & ~4 : TEXT_DEFAULTS);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                action(key, label, onClick, onFocused, base, (Composer) restartComposer);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** content laid out one under another in a column node. */
    public static void column(Function2 content, Composer composer) {
        column(DefaultModifier.instance, content, composer);
    }

    /** content (none when null) laid out one under another in a column node with modifier. */
    public static void column(Modifier2 modifier, Function2 content, Composer composer) {
        composer.startReplaceGroup(-1518421005);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * column on TV Material's Surface (ComposeHelpers2.NonInteractiveSurface with its default shape and colours: the
     * scheme's surface, its content colour), so that what lies under a menu or panel does not show through.
     */
    public static void surfaceColumn(Modifier2 modifier, Function2 content, Composer composer) {
        ComposeHelpers2.NonInteractiveSurface(null, null, null, cm0.W(-1518421006, (TriFunction) (scope, inner, changed) -> {
            column(modifier, content, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 4 | 8);
    }

    /**
     * surfaceColumn centred over a scrim (black at a dialog window's dim, 0.6) that fills the space it stands in, as Compose's
     * Dialog stands over the screen: the page under it neither shows through the dialog nor meets its text.
     */
    public static void dialog(Modifier2 modifier, Function2 content, Composer composer) {
        RowComponents.centred(ListUtils.background(IconSet.fillMaxSize(DefaultModifier.instance, 1f), ColorUtils.withAlpha(ol0.Black, 0.6f),
                CommonUtils.defaultShape), composer, c -> surfaceColumn(modifier, content, c));
    }

    /** A sheet's content in its column. */
    static final class ColumnContent implements SuspendFunction2 {
        final Modifier2 modifier;
        final Function2 content;

        ColumnContent(Modifier2 modifier, Function2 content) {
            this.modifier = modifier;
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            dialog(modifier, content, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
