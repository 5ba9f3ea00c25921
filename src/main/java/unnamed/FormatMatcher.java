/*
 * Predicate that reports whether an audio format fits some rule.
 */
package unnamed;

public interface FormatMatcher {
    boolean matches(AudioFormat formatInfo);
}
