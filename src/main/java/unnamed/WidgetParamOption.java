/*
 * Value object pairing an option value with its display label, both required to be non-null.
 * Equality compares both strings. hashCode combines them as value times 31 plus label, so equal
 * options hash alike.
 */
package unnamed;

public final class WidgetParamOption {
    public final String value;
    public final String label;

    public WidgetParamOption(String value, String label) {
        // getClass() throws NullPointerException for a null argument before any field is set.
        value.getClass();
        label.getClass();
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetParamOption)) {
            return false;
        }
        WidgetParamOption widgetParamOption = (WidgetParamOption) obj;
        if (!MediaDetailsKt.nullSafeEquals(this.value, widgetParamOption.value)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.label, widgetParamOption.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Example output: WidgetParamOption(value=a, label=b).
        return Utils.concat5("WidgetParamOption(value=", this.value, ", label=", this.label, ")");
    }
}
