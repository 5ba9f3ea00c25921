package unnamed

import android.graphics.Paint
import android.graphics.drawable.Drawable

/** The detail screen's backdrop: the artwork an entry shows behind the screen, and the composable that draws it. */
object BackdropUi {
    /** The artwork URL of an entry: its item's backdrop, else the episode's, else its thumbnail; fallback when it has none. */
    @JvmStatic
    fun artworkFor(entry: SourcePlaybackEntry?, fallback: String?): String? {
        val item = entry?.item() ?: return fallback
        return item.backdropUrl ?: item.episodeBackdropUrl ?: item.thumbUrl ?: fallback
    }

    /**
     * Fills modifier's area with the drawable (when there is one) and lays the tone over it; the
     * tone grows from a quarter to three quarters opaque as the blur provider goes from 0 to 1.
     */
    @JvmStatic
    fun Backdrop(drawable: Drawable?, toneProvider: rh2, modifier: t34, blurProvider: rh2, composer: bj2, changed: Int) {
        composer.startReplaceGroup(-2118032311)
        val tone = (toneProvider.b() as ol0).a
        val blur = (blurProvider.b() as Number).toFloat()
        val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
        val locals = composer.currentCompositionLocalMap
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(PlaybackNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0))
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals)
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier.d(Element(drawable, tone, 0.25f + 0.5f * blur)))
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash)
        composer.endNode()
        composer.endReplaceGroup()
    }

    private class Element(val drawable: Drawable?, val tone: Long, val toneAlpha: Float) : y34() {
        override fun f(): s34 = Node(drawable, tone, toneAlpha)

        override fun h(node: s34) {
            val n = node as Node
            n.drawable = drawable
            n.tone = tone
            n.toneAlpha = toneAlpha
        }

        override fun equals(other: Any?): Boolean =
            other is Element && other.drawable === drawable && other.tone == tone && other.toneAlpha == toneAlpha

        override fun hashCode(): Int = (System.identityHashCode(drawable) * 31 + tone.hashCode()) * 31 + toneAlpha.hashCode()
    }

    private class Node(var drawable: Drawable?, var tone: Long, var toneAlpha: Float) : LayoutNode2(), fs1 {
        override fun o0(scope: g83) {
            val canvas = scope.drawContext.canvas.nativeCanvas
            val size = scope.size
            val width = java.lang.Float.intBitsToFloat((size ushr 32).toInt())
            val height = java.lang.Float.intBitsToFloat(size.toInt())
            drawable?.let {
                it.setBounds(0, 0, width.toInt(), height.toInt())
                it.draw(canvas)
            }
            val paint = Paint()
            paint.color = ol0.toArgb(tone)
            paint.alpha = (toneAlpha * 255).toInt().coerceIn(0, 255)
            canvas.drawRect(0f, 0f, width, height, paint)
            scope.drawContent()
        }
    }
}
