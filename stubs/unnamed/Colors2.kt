// Stands in for Compose's Color.copy(alpha) under the name Colors2: see ColorUtils.
package unnamed

typealias Colors2 = ColorUtils
