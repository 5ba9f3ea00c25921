/*
 * Callback with three behaviors, chosen by kind. Kind 0 turns an array of levels into a smooth
 * filled curve across the drawing area, with a vertical gradient in the stored color. Kind 1
 * returns a media item with the stored play position applied. Kind 2 draws a gradient band over
 * 60% of the width, transparent at both ends. Sizes come packed as two floats in one long, with
 * width in the high 32 bits and height in the low 32.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class ShaderLambda implements Callback {
    public final int kind;
    /**
     * A packed color in kinds 0 and 2, a play position in kind 1.
     */
    public final long colorOrPosition;
    public final Object target;

    /**
     * Always builds kind 2.
     */
    public ShaderLambda(long j, PlayerOverlayLambda playerOverlayLambda) {
        this.kind = 2;
        this.colorOrPosition = j;
        this.target = playerOverlayLambda;
    }

    public ShaderLambda(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.colorOrPosition = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                float[] fArr = (float[]) this.target;
                DensityProvider density = (DensityProvider) obj;
                density.getClass();
                float fIntBitsToFloat = Float.intBitsToFloat((int) (density.density.getSize() >> 32));
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & density.density.getSize()));
                // A zero-sized area, or fewer than 2 levels, draws an empty placeholder instead.
                if (fIntBitsToFloat <= 0.0f || fIntBitsToFloat2 <= 0.0f || fArr.length < 2) {
                    return density.drawBehind(new EmptyStateLambda(15));
                }
                PathHolder pathHolderA = PathPool.create();
                Path path = pathHolderA.path;
                PathHolder pathHolderA2 = PathPool.create();
                int length = fArr.length;
                // Levels may rise at most 82% of the height.
                float f3 = fIntBitsToFloat2 * 0.82f;
                // Each level gets an equal column; e.g. width 300 and 10 levels give 30 per
                // column, with points at x 15, 45, 75 and so on.
                float f4 = fIntBitsToFloat / length;
                // Two extra points pin the curve to the bottom-left and bottom-right corners.
                float[] fArr2 = new float[length + 2];
                float[] fArr3 = new float[length + 2];
                fArr2[0] = 0.0f;
                fArr3[0] = fIntBitsToFloat2;
                int i = 0;
                while (i < length) {
                    int i2 = i + 1;
                    fArr2[i2] = (i + 0.5f) * f4;
                    float f5 = fArr[i];
                    // Levels at or below 0.02 lie on the bottom edge; otherwise y = height - level
                    // * 0.82 * height, e.g. height 100 and level 0.5 give y 59.
                    fArr3[i2] = f5 <= 0.02f ? fIntBitsToFloat2 : fIntBitsToFloat2 - (f5 * f3);
                    i = i2;
                }
                fArr2[length + 1] = fIntBitsToFloat;
                fArr3[length + 1] = fIntBitsToFloat2;
                path.moveTo(fArr2[0], fArr3[0]);
                UiHelpers.quadraticPath(pathHolderA, fArr2, fArr3);
                // The first path is closed for the fill; the second is built from the same points
                // and left open.
                path.close();
                float f6 = fArr2[0];
                float f7 = fArr3[0];
                pathHolderA2.path.moveTo(f6, f7);
                UiHelpers.quadraticPath(pathHolderA2, fArr2, fArr3);
                long j = this.colorOrPosition;
                // Gradient stops use the color at alpha 0.88, 0.31 and 0, spread over the height.
                ShaderSpec shaderSpecX = ArrangementStrategy.gradient(fIntBitsToFloat2, 8, CollectionHelpers.listOf(new ColorUtils[]{new ColorUtils(ColorUtils.withAlpha(j, 0.88f)), new ColorUtils(ColorUtils.withAlpha(j, 0.31f)), new ColorUtils(ColorUtils.withAlpha(j, 0.0f))}));
                // 1.5 times the density, converting 1.5 dp to pixels.
                float f = density.getDensity() * 1.5f;
                return density.drawBehind(new ShaderScaleCoroutine(pathHolderA, shaderSpecX, pathHolderA2, j, f));
            }
            case 1: {
                MediaItem mediaItem = (MediaItem) this.target;
                MediaItem mediaItem2 = (MediaItem) obj;
                mediaItem2.getClass();
                long j2 = this.colorOrPosition;
                MediaItem mediaItemWithPlayPosition = PlayerViewModel.withPlayPosition(mediaItem, j2, mediaItem2);
                mediaItemWithPlayPosition.getClass();
                return mediaItemWithPlayPosition;
            }
            default: {
                PlayerOverlayLambda playerOverlayLambda = (PlayerOverlayLambda) this.target;
                DensityProvider density2 = (DensityProvider) obj;
                density2.getClass();
                if (Float.intBitsToFloat((int) (density2.density.getSize() >> 32)) <= 0.0f || Float.intBitsToFloat((int) (density2.density.getSize() & 4294967295L)) <= 0.0f) {
                    return density2.drawBehind(new CardSizeLambda(21));
                }
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (density2.density.getSize() >> 32)) * 0.6f;
                float fIntBitsToFloat4 = Float.intBitsToFloat((int) (density2.density.getSize() & 4294967295L));
                // Packs 60% of the width and the full height back into one long.
                long jA = ((long) Float.floatToRawIntBits(fIntBitsToFloat3) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat4) & 4294967295L);
                long j3 = this.colorOrPosition;
                long transparent = ColorUtils.withAlpha(j3, 0.0f);
                List list = CollectionHelpers.listOf(new ColorUtils[]{new ColorUtils(transparent), new ColorUtils(j3), new ColorUtils(transparent)});
                // The gradient runs from (0, 0) to (60% width, 0), so it is horizontal, with the
                // full color in the middle.
                long end = ((long) Float.floatToRawIntBits(fIntBitsToFloat3) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                ShaderSpec shaderSpec = new ShaderSpec(list, null, 0L, end);
                return density2.drawBehind(new PlayerOverlayScale(playerOverlayLambda, fIntBitsToFloat3, shaderSpec, jA));
            }
        }
    }
}
