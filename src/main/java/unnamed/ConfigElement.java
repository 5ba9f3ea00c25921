/*
 * Immutable description of four settings that creates a ConfigNode on first use and later copies
 * its values onto an existing node. Copying target and filter is silent, while a changed mode or
 * enabled flag makes NodeUpdater.update run on the node.
 */
package unnamed;

final class ConfigElement extends AbstractStateHolder {
    public final ValueSupplier target;
    public final FilterSpec filter;
    public final WorkerConfig mode;
    public final boolean enabled;

    public ConfigElement(ValueSupplier target, FilterSpec filter, WorkerConfig mode, boolean enabled) {
        this.target = target;
        this.filter = filter;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigElement)) {
            return false;
        }
        ConfigElement configElement = (ConfigElement) obj;
        // target and mode compare by identity, filter through Equality.
        return this.target == configElement.target && Equality.areEqual(this.filter, configElement.filter) && this.mode == configElement.mode && this.enabled == configElement.enabled;
    }

    @Override
    public final ElementNode getState() {
        return new ConfigNode(this.target, this.filter, this.mode, this.enabled);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.target.hashCode() * 31;
        int hashCode2 = (this.filter.hashCode() + hashCode) * 31;
        // The trailing Boolean.hashCode(false) adds only a constant, so it never changes which
        // elements hash alike.
        return HashCodes.hashCombineBoolean((this.mode.hashCode() + hashCode2) * 31, 31, this.enabled) + Boolean.hashCode(false);
    }

    @Override
    public final void setState(ElementNode elementNode) {
        ConfigNode configNode = (ConfigNode) elementNode;
        configNode.target = this.target;
        configNode.filter = this.filter;
        if (configNode.mode != this.mode) {
            configNode.mode = this.mode;
            NodeUpdater.update(configNode);
        }
        boolean wasEnabled = configNode.enabled;
        // Enabled changes call onEnabledChanged before the update, so the node has reacted to the
        // new flag when the update runs; changing mode and enabled together updates twice.
        if (wasEnabled != this.enabled) {
            configNode.enabled = this.enabled;
            configNode.onEnabledChanged();
            NodeUpdater.update(configNode);
        }
    }
}
