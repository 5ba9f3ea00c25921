/*
 * Packs four unrelated callbacks into one Function1 and picks one by kind when invoke runs. Kind 0
 * handles a backup-import Uri result, kind 1 places measured children, kind 2 draws a checkbox
 * with an animated check mark, and any other kind handles season selection by index. The six
 * Object fields hold the captured values for that branch, and their meaning and cast types change
 * with kind. A field must therefore hold exactly the type its branch casts to, or invoke throws
 * ClassCastException. Each branch returns Unit.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiStepAction implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Always kind 0; the parameter order puts sixth (the view model) before fifth (the
     * pending-action state).
     */
    public MultiStepAction(String first, d94 second, d94 third, d94 fourth, PlayerViewModel2 sixth, d94 fifth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String label = (String) first;
                    d94 authRequestKey = (d94) second;
                    nd6 resetSettingsOpen = (d94) third;
                    nd6 backupScope = (d94) fourth;
                    PlayerViewModel2 viewModel = (PlayerViewModel2) sixth;
                    d94 pendingAuthAction = (d94) fifth;
                    Uri uri = (Uri) arg;
                    // A null Uri only stores "backup-import" in authRequestKey. A real Uri instead
                    // queues a PendingAuthAction whose BackupAction captures the reset flag and
                    // backup scope as they are now, so later changes to those states do not affect
                    // it.
                    if (uri == null) {
                        authRequestKey.setValue("backup-import");
                    } else {
                        boolean booleanValue = (Boolean) resetSettingsOpen.getValue();
                        Set value = (Set) backupScope.getValue();
                        pendingAuthAction.setValue(new PendingAuthAction(label, "backup-import", new BackupAction(viewModel, uri, booleanValue, value, 2)));
                    }
                    return unit;
                }
            case 1:
                {
                    int i = 0;
                    lr4[] placeables = (lr4[]) first;
                    List measurables = (List) second;
                    r33 measureScope = (fw3) third;
                    jg5 boxWidth = (jg5) fourth;
                    jg5 boxHeight = (jg5) fifth;
                    j20 measurePolicy = (j20) sixth;
                    kr4 placementScope = (kr4) arg;
                    // Placeables and measurables are paired by position, so measurables must have
                    // at least as many entries as placeables.
                    for (lr4 placeable : placeables) {
                        placeable.getClass();
                        h20.b(placementScope, placeable, (yv3) measurables.get(i), measureScope.getLayoutDirection(), boxWidth.k, boxHeight.k, measurePolicy.a);
                        i++;
                    }
                    return unit;
                }
            case 2:
                {
                    nd6 boxColorState = (nd6) first;
                    nd6 borderColorState = (nd6) second;
                    nd6 checkColorState = (nd6) third;
                    nd6 checkFractionState = (nd6) fourth;
                    nd6 crossCenterState = (nd6) fifth;
                    qh0 drawingCache = (qh0) sixth;
                    DrawScope ft = (DrawScope) arg;
                    // The stroke width is g0(2.0F) floored to a whole value, and the same
                    // unfloored g0(2.0F) serves as the corner radius.
                    float strokeWidth = (float) Math.floor(ft.g0(2.0F));
                    long boxColor = ((ol0) boxColorState.getValue()).a;
                    long borderColor = ((ol0) borderColorState.getValue()).a;
                    float radius = ft.g0(2.0F);
                    float halfStroke = strokeWidth / 2.0F;
                    uf6 borderStroke = new uf6(strokeWidth, 0.0F, 0, 0, 30);
                    // The high 32 bits of ft.e() give the width, which also serves as the height,
                    // so the box is drawn square.
                    float width = Float.intBitsToFloat((int) (ft.e() >> 32));
                    boolean sameColor = ol0.c(boxColor, borderColor);
                    u92 fill = u92.d;
                    // Geometry values are packed as two floats in one long: high bits x, low bits y
                    if (sameColor) {
                        // When box and border colours are equal, one filled rounded rectangle of
                        // the full size is enough.
                        DrawScope.n0(ft, boxColor, 0L,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(width) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, fill,
                                0.0F, 226);
                    } else {
                        // With different colours, a fill inset by one stroke width is drawn, then
                        // an outline whose stroke is centred half a stroke inside the edge. For
                        // example, width 20, stroke 2 and radius 2 give a fill at (2,2) of size 16
                        // with radius 0, and an outline at (1,1) of size 18 with radius 1, whose
                        // 2-wide stroke spans 0 to 20.
                        long strokeBits = Float.floatToRawIntBits(strokeWidth);
                        int strokeRawBits = Float.floatToRawIntBits(strokeWidth);
                        float innerSize = width - strokeWidth * 2.0F;
                        long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                        float innerRadius = Math.max(0.0F, radius - strokeWidth);
                        DrawScope.n0(ft, boxColor, strokeRawBits & 0xffffffffL | strokeBits << 32, innerSizePacked,
                                (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                                fill, 0.0F, 224);
                        long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        float borderSize = width - strokeWidth;
                        long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
                        float borderRadius = radius - halfStroke;
                        DrawScope.n0(ft, borderColor, borderOffset, borderSizePacked,
                                (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                                borderStroke, 0.0F, 224);
                    }
                    long checkColor = ((ol0) checkColorState.getValue()).a;
                    float checkFraction = ((Number) checkFractionState.getValue()).floatValue();
                    float crossCenter = ((Number) crossCenterState.getValue()).floatValue();
                    uf6 checkStroke = new uf6(strokeWidth, 0.0F, 2, 0, 26);
                    // Check points are fractions of the width: the mark starts at x 0.2, bends at
                    // leftX and ends at x 0.8. Its y values and the bend point come from tl0.k0
                    // applied to crossCenter.
                    float checkWidth = Float.intBitsToFloat((int) (ft.e() >> 32));
                    float leftX = tl0.k0(0.4F, 0.5F, crossCenter);
                    float leftY = tl0.k0(0.7F, 0.5F, crossCenter);
                    float startY = tl0.k0(0.5F, 0.5F, crossCenter);
                    float endY = tl0.k0(0.3F, 0.5F, crossCenter);
                    bf checkPath = drawingCache.a;
                    bf pathToDraw = drawingCache.c;
                    // f() is invoked on both cached objects in drawingCache before they are
                    // refilled, and the mark is rebuilt from one moveTo and two d calls on every
                    // draw.
                    checkPath.f();
                    bf path = drawingCache.a;
                    path.a.moveTo(0.2F * checkWidth, startY * checkWidth);
                    path.d(leftX * checkWidth, leftY * checkWidth);
                    path.d(0.8F * checkWidth, checkWidth * endY);
                    cf pathMeasure = drawingCache.b;
                    pathMeasure.a.setPath(path != null ? path.a : null, false);
                    pathToDraw.f();
                    // Only the leading checkFraction share of the mark's length is copied into
                    // pathToDraw; 0.5 draws the first half of the stroke and 1 draws the whole
                    // mark.
                    pathMeasure.a(0.0F, pathMeasure.a.getLength() * checkFraction, pathToDraw);
                    ft.x(pathToDraw, checkColor, checkStroke);
                    return unit;
                }
            // Reached for kind 3 and for any kind other than 0, 1 or 2.
            default:
                {
                    List seasons = (List) first;
                    rh2 scrollInProgress = (rh2) fourth;
                    FocusTarget focusTarget = (FocusTarget) fifth;
                    SeasonFocusState focusState = (SeasonFocusState) sixth;
                    nd6 hasMounted = (d94) second;
                    nd6 selectedSeason = (d94) third;
                    // arg is the season index; an index outside seasons throws.
                    ResolvedQuery season = (ResolvedQuery) seasons.get((Integer) arg);
                    // Acts only once hasMounted is true and no scroll is in progress. It also
                    // requires the initial focus key to name this season as "episode-season:<id>"
                    // while neither the focus state's current season nor the selected season is
                    // already this one. In that case the focus state is reset before the season id
                    // is stored.
                    if ((Boolean) hasMounted.getValue() && !(Boolean) scrollInProgress.b()) {
                        String focusKey = focusTarget.initialValue;
                        String seasonId = season.id;
                        if (StringUtils3.nullSafeEquals(focusKey, "episode-season:" + seasonId) && !StringUtils3.nullSafeEquals((String) focusState.currentSeason.getValue(), seasonId)) {
                            ResolvedQuery value = (ResolvedQuery) selectedSeason.getValue();
                            if (!StringUtils3.nullSafeEquals(value != null ? value.id : null, seasonId)) {
                                focusState.reset();
                                focusState.currentSeason.setValue(seasonId);
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor that takes kind explicitly and assigns the arguments to the fields in
     * order.
     */
    public MultiStepAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Always kind 3; the arguments arrive in the order first, fourth, fifth, sixth, second, third.
     */
    public MultiStepAction(List first, rh2 fourth, FocusTarget fifth, SeasonFocusState sixth, d94 second, d94 third) {
        kind = 3;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
    }
}
