package unnamed

import android.content.ContentResolver
import android.provider.Settings
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

/**
 * The system's animator duration scale as Compose's MotionDurationScale, part of the window
 * recomposer's context: animations read scaleFactor; SettingsContentObserver (kind 0) writes the
 * setting's new value into scaleState when it changes.
 */
class SettingsRecomposer(@JvmField val contentResolver: ContentResolver) : MotionDurationScale {
    @JvmField
    val scaleState: MutableFloatState =
        mutableFloatStateOf(Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f))

    override val scaleFactor: Float
        get() = scaleState.floatValue
}
