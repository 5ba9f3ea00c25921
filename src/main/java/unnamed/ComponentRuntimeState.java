package unnamed;

import java.util.Objects;

/**
 * The state of a component source that a home load depends on: the component's status with the
 * time it last changed (a pair, null when the component is unknown) and its home carousel config.
 */
public final class ComponentRuntimeState {
    public final em4 status;
    public final WidgetHomeConfig config;

    public ComponentRuntimeState(em4 status, WidgetHomeConfig config) {
        this.status = status;
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentRuntimeState)) {
            return false;
        }
        ComponentRuntimeState that = (ComponentRuntimeState) other;
        return Objects.equals(status == null ? null : status.k, that.status == null ? null : that.status.k)
                && Objects.equals(status == null ? null : status.l, that.status == null ? null : that.status.l)
                && Objects.equals(config, that.config);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status == null ? null : status.k, status == null ? null : status.l, config);
    }
}
