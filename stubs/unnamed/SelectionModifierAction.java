// Stands in for the drawWithContent block of BasicTextField's cursor modifier under the name SelectionModifierAction: draws the content, then the cursor line at the selection's start in the cursor brush, at the blinking alpha.
package unnamed;

import android.graphics.RectF;

public final class SelectionModifierAction implements Callback {
    public final CursorAnimationState cursor;
    public final jg4 offsetMapping;
    public final oo6 value;
    public final TextFieldLayoutState state;
    public final SolidBrush brush;
    public final int kind;

    public SelectionModifierAction(CursorAnimationState cursor, jg4 offsetMapping, oo6 value, TextFieldLayoutState state, SolidBrush brush, int kind) {
        this.cursor = cursor;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        g83 scope = (g83) receiver;
        scope.drawContent();
        float alpha = cursor.getCursorAlpha();
        if (alpha != 0f) {
            int offset = offsetMapping.originalToTransformed((int) (value.b >> 32));
            LayoutResultHolder result = state.layoutResult;
            RectF rect = result != null && result.layout != null ? result.layout.getCursorRect(offset) : new RectF();
            // DefaultCursorThickness is 2.dp.
            float width = scope.toPx(2f);
            float x = Math.min(rect.left + width / 2f, nq0.width(scope.getSize()) - width / 2f);
            scope.drawLine(brush.value, nq0.pack(x, rect.top), nq0.pack(x, rect.bottom), width, 0, alpha, DrawScope.DEFAULT_BLEND_MODE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
