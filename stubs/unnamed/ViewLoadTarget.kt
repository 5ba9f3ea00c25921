// Stands in for Coil's ViewTarget under the name ViewLoadTarget: a load target that is a view.
package unnamed

import android.view.View

interface ViewLoadTarget {
    val view: View
}
