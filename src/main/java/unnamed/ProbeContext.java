package unnamed;

/**
 * The context a DatabaseProbe may be made with; the probe ignores it and keeps only its kind.
 */
public final class ProbeContext {
}
