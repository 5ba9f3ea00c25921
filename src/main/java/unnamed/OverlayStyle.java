/*
 * Immutable style record for an overlay: text, offsets, rotation, scales, translationZ, elevation
 * and an item list, plus a mutable children list that starts empty. The constructor follows a
 * default-argument mask, so callers may pass any placeholder for a masked argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OverlayStyle {
    public final float elevation;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final String text;
    public final float translationZ;
    public final List items;
    public final ArrayList children;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public OverlayStyle(String text, float offsetX, float offsetY, float rotation, float scaleX, float scaleY, float translationZ, float elevation, List items, int defaultsMask) {
        // Bits follow argument order: 1 text, 2 offsetX, 4 offsetY, 8 rotation, 16 scaleX, 32
        // scaleY, 64 translationZ, 128 elevation, 256 items. For example, mask 48 sets both scales
        // to 1 and keeps the rest as passed.
        if ((defaultsMask & 1) != 0) {
            text = "";
        }

        if ((defaultsMask & 2) != 0) {
            offsetX = 0.0F;
        }

        if ((defaultsMask & 4) != 0) {
            offsetY = 0.0F;
        }

        if ((defaultsMask & 8) != 0) {
            rotation = 0.0F;
        }

        if ((defaultsMask & 16) != 0) {
            scaleX = 1.0F;
        }

        if ((defaultsMask & 32) != 0) {
            scaleY = 1.0F;
        }

        if ((defaultsMask & 64) != 0) {
            translationZ = 0.0F;
        }

        if ((defaultsMask & 128) != 0) {
            elevation = 0.0F;
        }

        if ((defaultsMask & 256) != 0) {
            int unused = q77.a;
            items = oy1.k;
        }

        this.text = text;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationZ = translationZ;
        this.elevation = elevation;
        this.items = items;
        // children never comes from an argument; every instance gets its own new empty list.
        this.children = new ArrayList();
    }
}
