// Stands in for Compose's ReusableGraphicsLayerScope under the name Controller2: the layer properties a graphicsLayer block sets (alpha, scale, translation, rotation, shape and clip, compositing strategy), under the names its callers set them by.
package unnamed;

public class Controller2 {
    /** The size of the layer, as GraphicsLayerScope.size gives it. */
    public static final class LayerSize {
        public final long packed;

        LayerSize(long packed) {
            this.packed = packed;
        }

        public float width() {
            return nq0.width(packed);
        }

        public float height() {
            return nq0.height(packed);
        }
    }

    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotationZ;
    /** The point scaled and rotated around, as fractions of the size (two floats packed). */
    public long transformOrigin;
    public y56 shape;
    public boolean clip;
    /** Whether the content is clipped to the shape (clip, as the semantics of the layer read it). */
    public boolean visible;
    /** 0 auto, 1 offscreen, 2 modulate alpha. */
    public int compositingStrategy;
    public long size;
    public LayerSize layerSize;
    public Object density;

    public Controller2() {
        reset();
    }

    /** Back to the defaults, for the next block. */
    public void reset() {
        alpha = 1f;
        scaleX = 1f;
        scaleY = 1f;
        translationX = 0f;
        translationY = 0f;
        rotationZ = 0f;
        transformOrigin = nq0.pack(0.5f, 0.5f);
        shape = OutlineShapes.RECTANGLE;
        clip = false;
        visible = false;
        compositingStrategy = 0;
        setSize(0x7FC000007FC00000L);
    }

    public void setSize(long size) {
        this.size = size;
        this.layerSize = new LayerSize(size);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** alpha, as a fade's progress sets it. */
    public void setProgress(float alpha) {
        setAlpha(alpha);
    }

    /** alpha, as a dimming sets it. */
    public void setFactor(float alpha) {
        setAlpha(alpha);
    }

    /** alpha, as a one-value block sets it. */
    public void setValue(float alpha) {
        setAlpha(alpha);
    }

    /** scaleX and scaleY alike. */
    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /** translationX. */
    public void setTranslation(float translationX) {
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public void setShape(y56 shape) {
        this.shape = shape;
    }

    /** clip. */
    public void setEnabled(boolean clip) {
        this.clip = clip;
        this.visible = clip;
    }

    /** compositingStrategy. */
    public void setMode(int strategy) {
        this.compositingStrategy = strategy;
    }

    /** compositingStrategy, as the blocks that draw offscreen set it. */
    public void update(int strategy) {
        setMode(strategy);
    }

    public void select(int strategy) {
        setMode(strategy);
    }
}
