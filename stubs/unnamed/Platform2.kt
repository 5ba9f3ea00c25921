// Stands in for platform helpers under the name Platform2, as PlayerUiUtils calls them: Modifier.onPreviewKeyEvent (see KeyModifiers) and Media3's Log.w.
package unnamed

object Platform2 {
    @JvmStatic
    fun onPreviewKey(modifier: androidx.compose.ui.Modifier, onPreviewKeyEvent: Callback): Modifier2 =
        KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent)

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
