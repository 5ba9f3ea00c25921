// Stands in for Compose's Rect under the name FloatRect (see FloatRectData).
package unnamed;

public class FloatRect extends FloatRectData {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
