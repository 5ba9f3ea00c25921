package unnamed;

/**
 * A change event as its callbacks read it: b() tells whether the changed thing is now on.
 */
public interface ChangeEvent {
    boolean b();
}
