/*
 * LoadCallback that also handles a MediaPeriod.
 */
package unnamed;

public interface ReportListener extends LoadCallback {

    void handle(MediaPeriod period);
}
