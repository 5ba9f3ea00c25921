/*
 * Value key that pairs a Pair2 state with a WidgetHomeConfig. Equality and hashing use both
 * fields, and either field may be null.
 */
package unnamed;

public final class WidgetKey {
    public final Pair2 state;
    public final WidgetHomeConfig home;

    public WidgetKey(Pair2 pair2, WidgetHomeConfig widgetHomeConfig) {
        this.state = pair2;
        this.home = widgetHomeConfig;
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }

        if (!(x instanceof WidgetKey)) {
            return false;
        }

        WidgetKey y = (WidgetKey) x;

        // Equality requires both fields to match through MediaDetailsKt.nullSafeEquals, and
        // hashCode combines the same two fields.
        if (MediaDetailsKt.nullSafeEquals(this.state, y.state) && MediaDetailsKt.nullSafeEquals(this.home, y.home)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Pair2 pair2 = this.state;
        // A null field hashes as 0. With state null the result is just home's hash, and with both
        // fields null it is 0.
        int hashCode = (pair2 == null ? 0 : pair2.hashCode()) * 31;
        WidgetHomeConfig widgetHomeConfig = this.home;
        return hashCode + (widgetHomeConfig != null ? widgetHomeConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WidgetKey(state=" + this.state + ", home=" + this.home + ")";
    }
}
