/*
 * Element that creates and updates a StateNode bound to one StateSource. Two elements are equal
 * only when they hold the very same source instance. getState builds a fresh node attached to a
 * new StatefulSurface, while setState only rebinds the source of an existing node.
 */
package unnamed;

final class NodeElement2 extends ElementNode {
	public final StateSource source;

	public NodeElement2(StateSource versionsSource) {
		this.source = versionsSource;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof NodeElement2) {
				StateSource a = ((NodeElement2) obj).source;
				if (this.source == a) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Identity-equal sources always give equal hashes, which keeps this consistent with
		// equals.
		return this.source.hashCode();
	}

	@Override
	public final LayoutNode2 getState() {
		StateNode versionsNode = new StateNode();
		versionsNode.source = this.source;

		BootstrapHandler holder = new BootstrapHandler(3, versionsNode);
		StatefulSurface statefulSurface = new StatefulSurface();
		statefulSurface.holder = holder;
		versionsNode.attach(statefulSurface);
		return versionsNode;
	}

	@Override
	public final void setState(LayoutNode2 versionsState) {
		StateNode versionsNode = (StateNode) versionsState;

		StateSource source = this.source;
		versionsNode.source = source;
	}
}
