/*
 * Builds a one-line diagnostic string about a display's HDR support and works out which HDR types
 * it reports. describe combines the per-mode types (API 34 and up), the display-wide capability
 * types and the EGL colorspace mask and names from hdrConfig. It then reports the first blocker it
 * finds. hdrTypeMask turns capability types into bits that describe compares against the EGL mask.
 * Display queries are wrapped so that a thrown error becomes a missing value instead of
 * propagating.
 */
package unnamed;

import android.os.Build;
import android.view.Display;

import java.io.IOException;
import kotlin.Result;

public abstract class DisplayHdrInfo {
    /**
     * describe reads its value three times, for the mask, the colorspace names and the blocker
     * check.
     */
    public static final LazyValue hdrConfig;

    static {
        ValueSupplier2 supplier = new ValueSupplier2(19);
        hdrConfig = new LazyValue(supplier);
    }

    public static String describe(Display display) throws IOException {
        int sdk = Build.VERSION.SDK_INT;
        String blocker = null;
        String modeTypes;
        // modeTypes becomes "-" below API 34. It becomes "?" when the display, mode or type array
        // is missing or the call throws. Otherwise it is the comma-joined list.
        if (sdk >= 34) {
            Object result;
            if (display != null) {
                try {
                    Display.Mode mode = display.getMode();
                    if (mode != null) {
                        int[] supportedHdrTypes = mode.getSupportedHdrTypes();
                        if (supportedHdrTypes != null) {
                            result = ArrayHelpers.joinToString(supportedHdrTypes, ",", null, 62);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    // The failure is recorded instead of rethrown, so the check below can fall
                    // back to "?".
                    result = new Result.Failure(e);
                }
            } else {
                result = null;
            }
            modeTypes = (String) (result instanceof Result.Failure ? null : result);
            if (modeTypes == null) {
                modeTypes = "?";
            }
        } else {
            modeTypes = "-";
        }
        // A null display is shown as display id -1.
        int displayId = display != null ? display.getDisplayId() : -1;
        int api = Build.VERSION.SDK_INT;
        String types = ArrayHelpers.joinToString(supportedHdrTypes(display), ",", null, 62);
        LazyValue config = DisplayHdrInfo.hdrConfig;
        int eglMask = ((ColorSpaceSupport) config.getValue()).mask;
        String egl = ((ColorSpaceSupport) config.getValue()).colorspaceNames;
        int typeMask = hdrTypeMask(display);
        // DISPLAY_HDR_UNSUPPORTED takes priority when neither HDR10 nor HLG is reported. Otherwise
        // EGL_COLORSPACE_UNSUPPORTED is chosen when none of the reported bits is in the EGL mask.
        // For example, typeMask 2 with an EGL mask of 1 gives the EGL blocker, and typeMask 3 with
        // mask 1 gives NONE.
        if (typeMask == 0) {
            blocker = "DISPLAY_HDR_UNSUPPORTED";
        } else if ((typeMask & ((ColorSpaceSupport) config.getValue()).mask) == 0) {
            blocker = "EGL_COLORSPACE_UNSUPPORTED";
        }
        String blockerText = blocker == null ? "NONE" : blocker;
        StringBuilder builder = StringHelpers.builderOf("display=", displayId, " api=", api, " types=[");
        SharedHelpers.appendStrings(builder, types, "] modeTypes=[", modeTypes, "] eglMask=");
        // The string ends with the EGL mask, the EGL names in brackets and the blocker name, or
        // NONE.
        return builder.append(eglMask).append(" egl=[").append(egl).append("] blocker=").append(blockerText).toString();
    }

    // HDR10 (type 2) sets bit 1, HLG (type 3) sets bit 2; other types add nothing.
    public static int hdrTypeMask(Display display) {
        int[] types = supportedHdrTypes(display);
        int mask = 0;
        for (int type : types) {
            // bit starts at 2 for HLG, and the branches lower it to 1 for HDR10 or 0 for any other
            // type. For example, types {1, 2, 3} give 0 | 1 | 2 = 3.
            int bit = 2;
            if (type != 2) {
                if (type != 3) {
                    bit = 0;
                }
            } else {
                bit = 1;
            }
            mask |= bit;
        }
        return mask;
    }

    public static int[] supportedHdrTypes(Display display) {
        // Below API 26 no query is made. Every path returns an array, never null.
        if (Build.VERSION.SDK_INT < 26) {
            return new int[0];
        }
        Object none = null;
        Object supportedHdrTypes;
        if (display != null) {
            try {
                Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
                if (hdrCapabilities != null) {
                    supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
                } else {
                    supportedHdrTypes = null;
                }
            } catch (Throwable e) {
                supportedHdrTypes = new Result.Failure(e);
            }
        } else {
            supportedHdrTypes = null;
        }
        // A thrown error and a null result both end up as an empty array.
        int[] types = (int[]) (!(supportedHdrTypes instanceof Result.Failure) ? supportedHdrTypes : none);
        return types == null ? new int[0] : types;
    }
}
