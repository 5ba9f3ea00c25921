// Stands in for OkHttp's Headers.Builder: names and values in the order they were added.
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder {
    /** name0, value0, name1, value1 and so on. */
    public final ArrayList b = new ArrayList(20);

    public HeadersBuilder(int unusedMask, byte unusedMarker) {
    }

    public HeadersBuilder() {
    }

    public final HeadersBuilder add(String name, String value) {
        HttpUtil.checkName(name);
        HttpUtil.checkValue(value, name);
        this.b.add(name);
        this.b.add(value.trim());
        return this;
    }

    /** Replaces every header named name with this one. */
    public final HeadersBuilder set(String name, String value) {
        HttpUtil.checkName(name);
        HttpUtil.checkValue(value, name);
        k(name);
        this.b.add(name);
        this.b.add(value.trim());
        return this;
    }

    /** Removes every header named name, ignoring case. */
    public final HeadersBuilder k(String name) {
        for (int i = 0; i < this.b.size(); i += 2) {
            if (name.equalsIgnoreCase((String) this.b.get(i))) {
                this.b.remove(i);
                this.b.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    public final String get(String name) {
        for (int i = this.b.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase((String) this.b.get(i))) {
                return (String) this.b.get(i + 1);
            }
        }
        return null;
    }

    public final HeaderList build() {
        return new HeaderList((String[]) this.b.toArray(new String[0]));
    }

    public final HeaderList i() {
        return build();
    }
}
