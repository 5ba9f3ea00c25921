package unnamed

/** The component a stored entry holds, as Kotlin callers read it. */
val PluginManifest.component: Component? get() = plugin

/**
 * A copy of the stored entry with its component changed: enabled (or paused) sets its status,
 * hidden whether it is listed.
 */
fun PluginManifest.copy(
    component: Component? = this.plugin,
    enabled: Boolean? = null,
    paused: Boolean? = null,
    hidden: Boolean? = null,
): PluginManifest {
    var updated = component
    val on = enabled ?: paused?.not()
    if (updated != null && on != null) {
        updated = updated.copy(status = if (on) ComponentStatus.ENABLED else ComponentStatus.DISABLED)
    }
    if (updated != null && hidden != null) {
        updated = updated.copy(isHidden = hidden)
    }
    return PluginManifest(updated, fallback)
}
