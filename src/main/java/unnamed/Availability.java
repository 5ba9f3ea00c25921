/*
 * Declares isAvailable and a shared DefaultAvailability instance named fallback.
 */
package unnamed;

public interface Availability {
    public static final DefaultAvailability fallback = new DefaultAvailability();

    boolean isAvailable();
}
