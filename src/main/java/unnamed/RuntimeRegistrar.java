/*
 * Contains only a static initializer, which applies an UpdateAction(4) once when the class loads.
 */
package unnamed;

public final class RuntimeRegistrar {

    static {
		NodeUpdater.apply(new UpdateAction(4));
    }
}
