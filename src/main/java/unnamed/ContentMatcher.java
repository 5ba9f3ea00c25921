/*
 * Abstract test of a slot owner, and resolution of its callbacks.
 */
package unnamed;

public abstract class ContentMatcher {
    public abstract boolean matches(final SlotOwner owner);

    public abstract ResumableCallback[] resolve(final SlotOwner owner);
}
