/*
 * Value object for a home carousel widget: an enabled flag, an optional data source id and a JSON
 * params object. copy builds a changed instance, taking each field either from an argument or from
 * the source according to a mask. equals and hashCode compare all three fields, and toString lists
 * them.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class WidgetHomeCarousel {
    public final boolean enabled;
    public final String dataSourceId;
    public final JsonObject params;

    public WidgetHomeCarousel() {
        // Starts disabled, with no data source and an empty JSON object, so params is non-null.
        this(new JsonObject(EmptyMapImpl.INSTANCE), null, false);
    }

    // Bit 1 keeps enabled, bit 2 keeps dataSourceId, bit 4 keeps params from the source instance.
    public static WidgetHomeCarousel copy(WidgetHomeCarousel carousel, boolean enabled, String dataSourceId,
            JsonObject params, int mask) {
        // For example, mask 5 keeps enabled and params from carousel and takes dataSourceId from
        // the argument.
        if ((mask & 1) != 0) {
            enabled = carousel.enabled;
        }
        if ((mask & 2) != 0) {
            dataSourceId = carousel.dataSourceId;
        }
        if ((mask & 4) != 0) {
            params = carousel.params;
        }
        // Arguments are passed as params, dataSourceId, enabled to match the three-argument
        // constructor.
        return new WidgetHomeCarousel(params, dataSourceId, enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetHomeCarousel)) {
            return false;
        }
        WidgetHomeCarousel that = (WidgetHomeCarousel) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        if (!Equality.areEqual(this.dataSourceId, that.dataSourceId)) {
            return false;
        }
        if (!Equality.areEqual(this.params, that.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        String dataSourceId = this.dataSourceId;
        result = (result + (dataSourceId == null ? 0 : dataSourceId.hashCode())) * 31;
        // params must be non-null here; only dataSourceId is null-checked.
        return this.params.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WidgetHomeCarousel(enabled=" + this.enabled + ", dataSourceId=" + this.dataSourceId + ", params=" + this.params + ")";
    }

    /**
     * The parameter order is the reverse of the field order.
     */
    public WidgetHomeCarousel(JsonObject params, String dataSourceId, boolean enabled) {
        this.enabled = enabled;
        this.dataSourceId = dataSourceId;
        this.params = params;
    }
}
