/*
 * Forwards the analytics enabled flag to the view model's tracker.
 */
package unnamed

internal suspend fun PlayerViewModel2.applyAnalyticsEnabled(v: Boolean) {
    analyticsTracker.setEnabled(v)
}
