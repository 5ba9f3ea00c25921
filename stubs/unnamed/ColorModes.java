// Stands in for Compose's blend mode conversions (BlendMode to the platform BlendMode and PorterDuff.Mode), merged with the other API 29 helpers the app names ColorModes.
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

public final class ColorModes {
    private static final BlendMode[] BLEND_MODES = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER,
            BlendMode.DST_OVER, BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
            BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY,
            BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT,
            BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE,
            BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};

    private ColorModes() {
    }

    /** The platform mode of a Compose blend mode (0 Clear .. 28 Luminosity); unknown ones are SrcOver. */
    public static BlendMode toBlendMode(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : BlendMode.SRC_OVER;
    }

    /** The PorterDuff mode of a Compose blend mode; the modes PorterDuff lacks fall back to SrcOver. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    /** Canvas.enableZ for a reorder barrier, disableZ for an in-order one (API 29). */
    public static void insertBarrier(Canvas canvas, boolean isReorder) {
        if (isReorder) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }

    /** The permission the app's not-exported dynamic receivers are registered with. */
    public static String receiverPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
