/*
 * Android EdgeEffect that reads the display density once at construction and sets its offset field
 * to 0 at the start of every absorb, pull and release. Each override resets offset first and then
 * delegates to the platform behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OffsetEdgeEffect extends EdgeEffect {
    public float offset;
    public final float density;

    public OffsetEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0f leaves the density unchanged. The value is read once, so later
        // density changes are not picked up.
        density = Closeables.densityOf(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        offset = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float delta, float displacement) {
        offset = 0.0f;
        super.onPull(delta, displacement);
    }

    @Override
    public final void onRelease() {
        offset = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float delta) {
        offset = 0.0f;
        super.onPull(delta);
    }
}
