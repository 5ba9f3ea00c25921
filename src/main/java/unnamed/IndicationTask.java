/*
 * Runs one of two deferred actions on a ClickableNode, chosen by the kind fixed at construction.
 * Kind 0 reads the indication factory from the composition local and stores it on the node. When
 * that factory replaces a different earlier one, it detaches the current indication node and asks
 * the node to rebuild it. Any other kind calls the node's event handler and returns Boolean.TRUE
 * instead of Unit.
 */
package unnamed;

import kotlin.Unit;

public final class IndicationTask implements Invokable {
    public final int kind;
    public final ClickableNode node;

    public IndicationTask(ClickableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        int kind = this.kind;
        ClickableNode node = this.node;
        // kind 0 refreshes the indication from the composition local; any other kind forwards to the node
        switch (kind) {
            case 0:
                IndicationFactory factory = (IndicationFactory) CompositionLocalReader.readCompositionLocal(node, IndicationLocals.localIndication);
                // A null read passes the cast but fails instanceof, so it reaches Checks.fail.
                if (!(factory instanceof IndicationFactory)) {
                    Checks.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
                }
                IndicationFactory previous = node.indicationFactory;
                node.indicationFactory = factory;
                // Only a change away from an earlier, unequal factory triggers a rebuild; the
                // first assignment (previous null) or an equal factory changes nothing else.
                if (previous != null && !Equality.equal(factory, previous)) {
                    IndicationNode indicationNode = node.indicationNode;
                    // With no indication node and lazy creation, there is nothing to detach or
                    // recreate here.
                    if (indicationNode == null && node.lazyIndication) {
                        break;
                    } else {
                        if (indicationNode != null) {
                            node.detachNode(indicationNode);
                        }
                        // Cleared after detaching so the field never holds a detached node when
                        // updateIndicationNode runs.
                        node.indicationNode = null;
                        node.updateIndicationNode();
                        break;
                    }
                }
                break;
            default:
                node.handleEvent();
                return Boolean.TRUE;
        }
        return unit;
    }
}
