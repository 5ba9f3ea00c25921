/*
 * Media3 ImageOutput whose onImageAvailable does nothing, so every image the player hands it is
 * dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {

    @Override
    public final void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
    }

}
