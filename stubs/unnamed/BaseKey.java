// Stands in for Navigation's NavDestination under the name BaseKey: a destination of the graph with its id, route pattern and argument types.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseKey {
    /** The last id given to a destination; ids count up from it. */
    public static int idSeed;

    public final KeyConfig navigator;
    public int id;
    /** Where the id is read from (the destination itself). */
    public final BaseKey idHolder = this;
    public RouteMap route;
    private final Map<String, ArgumentSpec> argumentSpecs = new LinkedHashMap<>();

    public BaseKey(KeyConfig navigator) {
        this.navigator = navigator;
        this.id = ++idSeed;
    }

    /** Sets the route pattern; every "{arg}" of it becomes a string argument. */
    public final void setRoute(String pattern) {
        this.route = new RouteMap(pattern, this);
        for (String segment : pattern.split("/")) {
            if (segment.startsWith("{") && segment.endsWith("}")) {
                this.argumentSpecs.put(segment.substring(1, segment.length() - 1), new ArgumentSpec(NavArgType.STRING));
            }
        }
    }

    /** The arguments with this destination's defaults added; its arguments have none, so a copy (null stays null). */
    public final android.os.Bundle addInDefaultArgs(android.os.Bundle arguments) {
        return arguments == null ? null : new android.os.Bundle(arguments);
    }

    public final Map<String, ArgumentSpec> getArgumentSpecs() {
        return this.argumentSpecs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseKey)) {
            return false;
        }
        BaseKey key = (BaseKey) other;
        return this.id == key.id && java.util.Objects.equals(this.route == null ? null : this.route.name, key.route == null ? null : key.route.name);
    }

    @Override
    public int hashCode() {
        return this.id * 31 + (this.route == null ? 0 : this.route.name.hashCode());
    }
}
