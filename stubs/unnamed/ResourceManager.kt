// Stands in for AppCompat's ResourceManagerInternal under the name ResourceManager: the one shared instance hands out a resource's drawable.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

class ResourceManager {
    fun getDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)

    companion object {
        @JvmField
        var instance: ResourceManager? = null
    }
}
