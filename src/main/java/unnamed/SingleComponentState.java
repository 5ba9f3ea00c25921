package unnamed;

public final class SingleComponentState implements ComponentPreview {
    public final Component component;
    public final boolean installed;

    public SingleComponentState(Component component, boolean installed) {
        component.getClass();
        this.component = component;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SingleComponentState)) {
            return false;
        }
        SingleComponentState singlecomponentstate = (SingleComponentState) object;
        if (!MediaDetailsKt.nullSafeEquals(component, singlecomponentstate.component)) {
            return false;
        }
        if (installed != singlecomponentstate.installed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(installed) + (component.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Single(component=" + component + ", installed=" + installed + ")";
    }
}
