// Stands in for akdanmaku's engine system lookup (Engine.getSystem): the systems of a DanmakuContext by class.
package unnamed;

import java.util.ArrayList;

public final class EngineSystems {
    private final ArrayList<Object> systems = new ArrayList<>();

    public void add(Object system) {
        systems.add(system);
    }

    /** The system of that class, or null. */
    public Object find(Class type) {
        for (Object system : systems) {
            if (type.isInstance(system)) {
                return system;
            }
        }
        return null;
    }
}
