/*
 * Its toString returns the description it was built with; NONE is the shared instance labelled
 * CharMatcher.none().
 */
package unnamed;

/**
 * A matcher that matches no character.
 */
public final class NoneMatcher extends BaseMatcher {

  public static final NoneMatcher NONE = new NoneMatcher("CharMatcher.none()");

  public final String description;

  public NoneMatcher(final String description) {
    this.description = description;
  }

  @Override
  public boolean matches(char c) {
    return false;
  }

  @Override
  public String toString() {
    return description;
  }
}
