// Stands in for Compose's MotionDurationScale under the obfuscated name c44: the served interface, z() its scaleFactor.
package unnamed

import androidx.compose.ui.MotionDurationScale

typealias c44 = MotionDurationScale

fun MotionDurationScale.z(): Float = scaleFactor
