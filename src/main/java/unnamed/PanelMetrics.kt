package unnamed

/** Sizes of the detail screen's side panel. */
object PanelMetrics {
    /** The width of the navigation rail beside the panel, in dp. */
    @JvmStatic
    fun railWidth(): Float = 80.0f
}
