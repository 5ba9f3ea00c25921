/*
 * One-argument function whose mode picks the behaviour, with value holding that mode's captured
 * object. The modes are: an equality test, placing measured items at the origin, converting a Lab
 * colour, an inequality test against a selector's current value, pushing a progress value to a
 * controller, and drawing a layer with an optional clip.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ConfiguredAction extends ConstantBase implements SuspendFunction {
    public final int mode;
    public final Object value;

    public ConfiguredAction(int i, Object obj) {
        super(1);
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = 0;
        int i3 = this.mode;
        Object obj2 = this.value;
        Unit unit = UnitValue.INSTANCE;
        switch (i3) {
            case 0:
                // Mode 0 is true when the argument equals the captured value, compared
                // null-safely.
                return Boolean.valueOf(StringUtils3.nullSafeEquals(obj, obj2));
            case 1:
                LayoutPlacer layout = (LayoutPlacer) obj;
                ArrayList arrayList = (ArrayList) obj2;
                int size = arrayList.size();
                // Every item in the list is placed at offset 0,0.
                while (i2 < size) {
                    LayoutPlacer.placeAt(layout, (MeasuredItem) arrayList.get(i2), 0, 0);
                    i2++;
                }
                return unit;
            case 2:
                LabColor labColor = (LabColor) obj;
                ColorSpaceModel colorSpace = (ColorSpaceModel) obj2;
                // Before packing, lightness is clamped to 0..1, a and b to -0.5..0.5, and alpha to
                // 0..1. Example: lightness 1.2 and a -0.7 become 1.0 and -0.5.
                float f = labColor.lightness;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                }
                float f2 = labColor.aAxis;
                if (f2 < -0.5f) {
                    f2 = -0.5f;
                }
                if (f2 > 0.5f) {
                    f2 = 0.5f;
                }
                float f3 = labColor.bAxis;
                if (f3 < -0.5f) {
                    f3 = -0.5f;
                }
                if (f3 > 0.5f) {
                    f3 = 0.5f;
                }
                float f4 = labColor.alpha;
                float f5 = f4 < 0.0f ? 0.0f : f4;
                if (f5 > 1.0f) {
                    f5 = 1.0f;
                }
                // The packed Lab colour is converted into the captured colour space.
                return new ColorUtils(ColorUtils.convert(BuildersKt2.packColor(f, f2, f3, f5, ColorSpaceTable.labSpace), colorSpace));
            case 3:
                // Mode 3 is true when the argument differs from the selector's current value.
                return Boolean.valueOf(!StringUtils3.nullSafeEquals(obj, ((ValueSelector) obj2).current.getValue()));
            case 4:
                Controller2 controller2 = (Controller2) obj;
                // Mode 4 reads the flow's current value as a Number and sets it as the
                // controller's progress.
                controller2.setProgress(((Number) ((FlowProperty) obj2).getValue()).floatValue());
                return unit;
            default:
                DrawingScope drawScope = (DrawingScope) obj;
                LayerDrawNode node = (LayerDrawNode) obj2;
                ClipOutline clipOutline = node.clipOutline;
                // Clips only when clipping is enabled, the outline is ready and an outline exists.
                // Otherwise the layer is drawn without a clip.
                if (node.clipEnabled && node.outlineReady && clipOutline != null) {
                    DrawingContext context = drawScope.getDrawingContext();
                    long size2 = context.getSize();
                    // The canvas is saved before clipping, and restoreDrawing runs in finally with
                    // the saved size even if drawLayer throws.
                    context.getCanvas().save();
                    try {
                        ((DrawingContext) ((DrmHandle) context.transformHolder).delegate).getCanvas().clip(clipOutline);
                        node.drawLayer(drawScope);
                    } finally {
                        CommonHelpers.restoreDrawing(context, size2);
                    }
                } else {
                    node.drawLayer(drawScope);
                }
                return unit;
        }
    }
}
