package unnamed

import android.content.Context

/**
 * The artwork colours ArtworkColorCache.saveToDisk wrote ("artwork-colors-v2"), read by AppSuspendTask's load (mode 3):
 * a missing or unreadable file gives an empty map, and an unreadable one is deleted.
 */
fun loadFromDisk(context: Context): ArtworkColorMap = AppSuspendTask(context, null, 3).invokeSuspend(Unit) as ArtworkColorMap
