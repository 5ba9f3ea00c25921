package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's graphics code drawn on android.graphics.Canvas (native graphics): corner
 * shapes, shader brushes, path nodes, the vector tree's invalidation, and colour space conversion.
 */
@RunWith(RobolectricTestRunner.class)
public class UiGraphicsTest {
    private static final he1 DENSITY = new he1() {
        @Override
        public float a() {
            return 2f;
        }

        @Override
        public float Y() {
            return 1f;
        }
    };

    /** Draws block on a transparent bitmap of the given size, in a draw scope of density 2. */
    private static Bitmap draw(int width, int height, java.util.function.Consumer<CanvasScope> block) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        CanvasScope scope = new CanvasScope();
        scope.draw(DENSITY, LayoutDirection.Ltr, new CanvasAdapter(new Canvas(bitmap)), nq0.pack(width, height), () -> block.accept(scope));
        return bitmap;
    }

    @Test
    public void defaultShapeIsAPillAndFixedCornersScaleWithDensity() {
        long blue = ol0.fromArgb(0xFF0000FF);
        // 50 percent corners: the radius is half the shorter side, so the ends are half circles.
        Bitmap pill = draw(40, 20, s -> s.drawOutline(CornerShapes.DefaultShape.a(s.getSize(), LayoutDirection.Ltr, s), blue, 1f, u92.d, 3));
        assertEquals(0xFF0000FF, pill.getPixel(20, 10));
        assertEquals(0xFF0000FF, pill.getPixel(2, 10));
        assertEquals(0, pill.getPixel(1, 1));
        // 4 dp at density 2 is an 8 px radius: (1, 1) is cut off, (8, 1) is not.
        Bitmap rounded = draw(40, 20, s -> s.drawOutline(CornerShapes.roundedCorners(4f).a(s.getSize(), LayoutDirection.Ltr, s), blue, 1f, u92.d, 3));
        assertEquals(0, rounded.getPixel(1, 1));
        assertEquals(0xFF0000FF, rounded.getPixel(10, 1));
        // Square corners make a rectangle outline.
        assertTrue(CornerShapes.roundedCorners(0f).a(nq0.pack(40f, 20f), LayoutDirection.Ltr, DENSITY) instanceof tj4);
    }

    @Test
    public void fixedShaderBrushPaintsWithItsOwnShaderAtEverySize() {
        Shader shader = new LinearGradient(0f, 0f, 10f, 0f, 0xFFFF0000, 0xFF0000FF, Shader.TileMode.CLAMP);
        FixedShaderBrush brush = new FixedShaderBrush(shader);
        assertSame(shader, brush.createShader(nq0.pack(10f, 10f)));
        assertSame(shader, brush.createShader(nq0.pack(99f, 1f)));
        Bitmap bitmap = draw(20, 4, s -> s.drawRect(brush, 0L, s.getSize(), 1f, u92.d, 3));
        // The gradient ends at x 10 and clamps: blue from there on, red at the start.
        assertEquals(0xFF0000FF, bitmap.getPixel(15, 2));
        assertTrue(((bitmap.getPixel(0, 2) >> 16) & 0xFF) > 200);
    }

    @Test
    public void pathNodesOfThePathParserDrawRelativeVerticalLinesAndClose() {
        // v is the app's RelativeVerticalTo and z its Close (ThreeSpec).
        java.util.List<jo4> nodes = PathParser.parse("M2,2h10v10h-10z");
        assertEquals(new RelativeVerticalTo(10f), nodes.get(2));
        assertSame(ThreeSpec.DEFAULT, nodes.get(4));
        bf path = PathParser.toPath(nodes, new bf());
        Bitmap bitmap = draw(16, 16, s -> s.drawPath(path, ol0.Black, 1f, u92.d, 3));
        assertEquals(0xFF000000, bitmap.getPixel(7, 7));
        assertEquals(0, bitmap.getPixel(7, 14));
    }

    @Test
    public void aChangedPathTellsTheVectorsPainterThroughItsGroups() {
        GroupComponent root = new GroupComponent();
        GroupComponent group = new GroupComponent();
        PathComponent path = new PathComponent();
        group.insertAt(0, path);
        root.insertAt(0, group);
        PainterDelegate vector = new PainterDelegate(root);
        int[] redraws = {0};
        vector.invalidateCallback = () -> {
            redraws[0]++;
            return kotlin.Unit.INSTANCE;
        };
        vector.isDirty = false;
        path.invalidate();
        assertEquals(1, redraws[0]);
        assertTrue(vector.isDirty);
        // A node taken out of the tree no longer reaches the painter (Notifier without a listener).
        group.remove(0, 1);
        int before = redraws[0];
        path.notifyListener();
        assertEquals(before, redraws[0]);
    }

    @Test
    public void absoluteIntentKeepsTheSourceWhiteWhereRelativeMapsWhiteToWhite() {
        long white = ol0.White;
        long relative = new ColorSpaceConverter(ColorSpaceModels.SRGB, ColorSpaceModels.CIE_LAB, 0).convertColor(white);
        long absolute = new ColorSpaceConverter(ColorSpaceModels.SRGB, ColorSpaceModels.CIE_LAB, 3).convertColor(white);
        assertEquals(15, ol0.spaceId(relative));
        assertEquals(100f, ol0.red(relative), 0.2f);
        assertEquals(0f, ol0.blue(relative), 0.5f);
        // D65 white seen against D50: bluer, so b* is well below 0.
        assertTrue(ol0.blue(absolute) < -5f);
        // Both sides RGB: no adaptation even for the absolute intent.
        long p3 = new ColorSpaceConverter(ColorSpaceModels.SRGB, ColorSpaceModels.DISPLAY_P3, 3).convertColor(ol0.fromArgb(0xFFFF0000));
        assertEquals(0.917f, ol0.red(p3), 0.01f);
        assertEquals(0.200f, ol0.green(p3), 0.01f);
    }
}
