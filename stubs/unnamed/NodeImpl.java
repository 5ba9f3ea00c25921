// Stands in for Compose's TriStateToggleableNode under the name NodeImpl (NodeElement makes it): a ClickableNode whose semantics also give its toggleable state (style).
package unnamed;

public final class NodeImpl extends ClickableNode {
    public ToggleValue style;

    public NodeImpl(Object interactionSource, Object indicationNodeFactory, boolean useLocalIndication, boolean enabled, String onClickLabel,
            Role role, Supplier2 onClick) {
        super(interactionSource, true, enabled, onClickLabel, role, onClick, null);
    }

    /** The same arguments as the constructor, applied to this node. */
    public void reconfigure(Object interactionSource, Object indicationNodeFactory, boolean useLocalIndication, boolean enabled,
            String onClickLabel, Role role, Supplier2 onClick) {
        update(interactionSource, enabled, onClickLabel, role, onClick, null);
    }

    @Override
    public void applySemantics(SemanticsConfig config) {
        super.applySemantics(config);
        if (style != null) {
            config.set(SemanticsProperties.TOGGLEABLE_STATE, style);
        }
    }
}
