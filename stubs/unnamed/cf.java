// Stands in for Compose's AndroidPathMeasure under the obfuscated name cf: a measure over android.graphics.PathMeasure (a).
package unnamed;

import android.graphics.PathMeasure;

public class cf {
    public final PathMeasure a;

    public cf(PathMeasure measure) {
        this.a = measure;
    }

    public void setPath(bf path, boolean forceClosed) {
        a.setPath(path != null ? path.a : null, forceClosed);
    }

    public float getLength() {
        return a.getLength();
    }

    /** getSegment: the part of the path from start to stop (distances along it) into destination. */
    public boolean a(float start, float stop, bf destination) {
        return a.getSegment(start, stop, destination.a, true);
    }
}
