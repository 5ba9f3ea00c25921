// Stands in for Compose's focus modifiers (onFocusChanged, focusRequester, focusTarget, focusGroup, focusable) under the merged helper name FocusModifiers.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    /** Calls onFocusChanged with the focus state of the targets inside each time it changes (and once when attached). */
    public static Modifier2 onFocusChanged(androidx.compose.ui.Modifier modifier, Function1 onFocusChanged) {
        return ((Modifier2) modifier).then(new FocusChangedElement(onFocusChanged));
    }

    /** Lets the requester focus the target that follows. */
    public static Modifier2 focusRequester(androidx.compose.ui.Modifier modifier, FocusRequester requester) {
        return ((Modifier2) modifier).then(new RequesterElement(requester));
    }

    /** Makes the node a focus target. */
    public static Modifier2 focusTarget(androidx.compose.ui.Modifier modifier) {
        return ((Modifier2) modifier).then(new TargetElement(true));
    }

    /** Groups the focus targets inside: focus given to the group goes to the first of them. */
    public static Modifier2 focusGroup(androidx.compose.ui.Modifier modifier) {
        return ((Modifier2) modifier).then(new TargetElement(false));
    }

    /** A Dialog's content, in Compose its own window: the D-pad moves focus only among the focus targets inside it. */
    public static Modifier2 dialog(androidx.compose.ui.Modifier modifier) {
        return ((Modifier2) modifier).then(new DialogElement());
    }

    /** Lets the focus target that follows take focus only while canFocus (focusProperties { canFocus = ... }). */
    public static Modifier2 canFocus(androidx.compose.ui.Modifier modifier, boolean canFocus) {
        return ((Modifier2) modifier).then(new PropertiesElement(canFocus));
    }

    /**
     * focusProperties(block): block is handed the properties scope (a SlotOwner, whose onLoaded sets onEnter); an onEnter that
     * cancels (pins the SlotState it is handed) keeps focus out of the targets that follow and of those inside them.
     */
    public static Modifier2 focusProperties(androidx.compose.ui.Modifier modifier, Callback block) {
        return ((Modifier2) modifier).then(new BlockPropertiesElement(block));
    }

    /** Makes the node focusable while enabled, telling the interaction source (an EventEmitter, may be null) when it gains and loses focus. */
    public static Modifier2 focusable(androidx.compose.ui.Modifier modifier, boolean enabled, Object interactionSource) {
        return ((Modifier2) modifier).then(new FocusableElement(enabled, interactionSource));
    }

    /** The node of onFocusChanged. */
    static final class FocusChangedNode extends LayoutNode2 implements FocusEventNode {
        Function1 onFocusChanged;
        FocusState last;

        FocusChangedNode(Function1 onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }

        @Override
        public void onFocusChanged(FocusState focusState) {
            if (last != focusState) {
                last = focusState;
                onFocusChanged.invoke(focusState);
            }
        }
    }

    /** The node of focusable: a focus target that says in its semantics whether it is focused. */
    static class FocusableNode extends df2 implements SemanticsModifierNode {
        Object interactionSource;
        /** The focus emitted to the interaction source while focused. */
        FocusInteraction.Focus focus;

        FocusableNode(boolean enabled, Object interactionSource) {
            super(enabled ? 0 : NEVER, null);
            this.interactionSource = interactionSource;
            this.onFocusChange = (Function2) (previous, current) -> {
                emitFocus(((FocusState) current).isFocused());
                invalidateSemantics();
                return kotlin.Unit.INSTANCE;
            };
        }

        /** Tells the interaction source when focus is gained and lost. */
        void emitFocus(boolean focused) {
            emitFocus(focused, !isAttached());
        }

        /**
         * As Compose's FocusableNode emits: from the node's scope while attached (now false), so that the collectors launched
         * with the node (collectIsFocusedAsState) are there to hear it; at once when detaching.
         */
        void emitFocus(boolean focused, boolean now) {
            if (!(interactionSource instanceof MutableInteractionSource)) {
                return;
            }
            MutableInteractionSource source = (MutableInteractionSource) interactionSource;
            FlowEvent interaction;
            if (focused && focus == null) {
                focus = new FocusInteraction.Focus();
                interaction = focus;
            } else if (!focused && focus != null) {
                interaction = new FocusInteraction.Unfocus(focus);
                focus = null;
            } else {
                return;
            }
            if (now) {
                source.tryEmit(interaction);
            } else {
                LaunchHelpers.launch(getCoroutineScope(), null, null, (Function2) (scope, continuation) -> {
                    source.tryEmit(interaction);
                    return kotlin.Unit.INSTANCE;
                }, 3);
            }
        }

        @Override
        public void onDetach() {
            emitFocus(false, true);
            super.onDetach();
        }

        @Override
        public void applySemantics(SemanticsConfig config) {
            config.set(SemanticsProperties.FOCUSED, focusState.isFocused());
            config.set(SemanticsActionKeys.REQUEST_FOCUS, new SemanticsAction(null, (kotlin.jvm.functions.Function0) () -> requestFocus()));
        }
    }

    /** The elements of the focus modifiers, one class each, so that a node is only updated by an element of its own kind. */
    abstract static class FocusElement extends y34 {
        final Object value;

        FocusElement(Object value) {
            this.value = value;
        }

        @Override
        public void h(s34 node) {
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && ((FocusElement) o).value == value;
        }

        @Override
        public int hashCode() {
            return getClass().hashCode() * 31 + System.identityHashCode(value);
        }
    }

    static final class FocusChangedElement extends FocusElement {
        FocusChangedElement(Function1 onFocusChanged) {
            super(onFocusChanged);
        }

        @Override
        public s34 f() {
            return new FocusChangedNode((Function1) value);
        }

        @Override
        public void h(s34 node) {
            ((FocusChangedNode) node).onFocusChanged = (Function1) value;
        }
    }

    static final class RequesterElement extends FocusElement {
        RequesterElement(FocusRequester requester) {
            super(requester);
        }

        @Override
        public s34 f() {
            return new FocusRequesterNode((FocusRequester) value);
        }

        @Override
        public void h(s34 node) {
            FocusRequesterNode n = (FocusRequesterNode) node;
            if (n.isAttached) {
                n.focusRequester.nodes.remove(n);
                ((FocusRequester) value).nodes.add(n);
            }
            n.focusRequester = (FocusRequester) value;
        }
    }

    static final class TargetElement extends FocusElement {
        TargetElement(boolean canFocus) {
            super(canFocus);
        }

        @Override
        public s34 f() {
            return new df2((Boolean) value ? 0 : df2.NEVER, null);
        }

        @Override
        public void h(s34 node) {
            ((df2) node).canFocus = (Boolean) value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TargetElement && ((TargetElement) o).value.equals(value);
        }
    }

    /**
     * The node of dialog: a group of the focus targets inside, which the D-pad's moves do not leave. Shown, it takes the
     * focus (its first control) unless its content has focused one of its own, as a TV focuses a new window's first view.
     */
    static final class DialogNode extends df2 {
        DialogNode() {
            super(df2.NEVER, null);
        }

        @Override
        public void onAttach() {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                FocusOwner owner = owner();
                if (owner != null && isAttached && !FocusOwner.targetsBelow(this).contains(owner.getActiveFocusTarget())) {
                    // Its first control: a target that takes focus with none inside it that does (not a list around them).
                    for (df2 t : FocusOwner.targetsBelow(this)) {
                        if (FocusPropertiesNode.canFocus(t) && FocusOwner.targetsBelow(t).stream().noneMatch(FocusPropertiesNode::canFocus)
                                && owner.requestFocus(t)) {
                            return;
                        }
                    }
                    owner.requestFocus(this);
                }
            });
        }
    }

    static final class DialogElement extends FocusElement {
        DialogElement() {
            super(Boolean.FALSE);
        }

        @Override
        public s34 f() {
            return new DialogNode();
        }
    }

    static final class PropertiesElement extends FocusElement {
        PropertiesElement(boolean canFocus) {
            super(canFocus);
        }

        @Override
        public s34 f() {
            return new FocusPropertiesNode((Boolean) value);
        }

        @Override
        public void h(s34 node) {
            ((FocusPropertiesNode) node).canFocus = (Boolean) value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PropertiesElement && ((PropertiesElement) o).value.equals(value);
        }
    }

    static final class BlockPropertiesElement extends FocusElement {
        BlockPropertiesElement(Callback block) {
            super(block);
        }

        @Override
        public s34 f() {
            FocusPropertiesNode node = new FocusPropertiesNode(true);
            node.block = (Callback) value;
            return node;
        }

        @Override
        public void h(s34 node) {
            ((FocusPropertiesNode) node).block = (Callback) value;
        }
    }

    static final class FocusableElement extends FocusElement {
        final boolean enabled;

        FocusableElement(boolean enabled, Object interactionSource) {
            super(interactionSource);
            this.enabled = enabled;
        }

        @Override
        public s34 f() {
            return new FocusableNode(enabled, value);
        }

        @Override
        public void h(s34 node) {
            FocusableNode n = (FocusableNode) node;
            if (n.interactionSource != value) {
                n.emitFocus(false);
                n.interactionSource = value;
                n.emitFocus(n.focusState.isFocused());
            }
            if (n.canFocus != enabled) {
                n.canFocus = enabled;
                if (!enabled && n.focusState.isFocused()) {
                    FocusOwner owner = n.owner();
                    if (owner != null) {
                        owner.clearFocus(true);
                    }
                }
                n.invalidateSemantics();
            }
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o) && ((FocusableElement) o).enabled == enabled;
        }
    }

    /** onFocusChanged under the name the home rows call it by. */
    public static Modifier2 withFocusChange(androidx.compose.ui.Modifier modifier, Function1 onFocusChanged) {
        return onFocusChanged(modifier, onFocusChanged);
    }
}
