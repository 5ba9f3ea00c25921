/*
 * Marker interface that gives the Codec contract a timeline-specific type and declares nothing of
 * its own.
 */
package unnamed;

public interface SharedTimeline extends Codec {
}
