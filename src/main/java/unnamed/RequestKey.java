/*
 * Value key made of a string plus headers, query parameters and form fields, for use in hash-based
 * collections. equals and hashCode both cover all four parts, so two keys built from equal inputs
 * match even when they are different objects.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class RequestKey {
    public final String key;
    public final ImmutableMap headers;
    public final ImmutableMap queryParams;
    public final ImmutableMap formFields;

    public RequestKey(String key, HashMap headers, HashMap queryParams, HashMap formFields) {
        this.key = key;
        // Each map is converted through ImmutableMap.copyOf once, at construction time.
        this.headers = ImmutableMap.copyOf(headers);
        this.queryParams = ImmutableMap.copyOf(queryParams);
        this.formFields = ImmutableMap.copyOf(formFields);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestKey)) {
            return false;
        }
        RequestKey that = (RequestKey) other;
        // Objects.equals and Objects.hash also accept a null key.
        return Objects.equals(key, that.key) && Objects.equals(headers, that.headers)
                && Objects.equals(queryParams, that.queryParams) && Objects.equals(formFields, that.formFields);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.headers, this.queryParams, this.formFields);
    }
}
