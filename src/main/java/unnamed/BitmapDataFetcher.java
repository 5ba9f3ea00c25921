/*
 * Wraps a Bitmap that is already in memory as an image fetch result, with false and the MEMORY
 * source, without loading anything.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDataFetcher implements ValueProducer {
    public final Bitmap bitmap;

    public BitmapDataFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object produce(ResumableCallback continuation) {
        return new ImageFetchResult(new BitmapImage(bitmap), false, u61.MEMORY);
    }
}
