/*
 * Provides one shared EmptyInstance, created when the class loads and kept in instance.
 */
package unnamed;

public final class EmptyInstance extends EmptyBase {

    public static final EmptyInstance instance = new EmptyInstance();

}
