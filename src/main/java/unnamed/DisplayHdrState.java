package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/** What the display an engine renders to can show in HDR: its HDR10/HLG type bits (DisplayHdrInfo.hdrTypeMask). */
public final class DisplayHdrState {
    public final int supportedTypes;

    public DisplayHdrState(int supportedTypes) {
        this.supportedTypes = supportedTypes;
    }

    /** The default display's state. */
    public static DisplayHdrState of(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = manager != null ? manager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        return new DisplayHdrState(DisplayHdrInfo.hdrTypeMask(display));
    }

    /** HDR output needs a type of the display that EGL has a color space for. */
    public boolean isHdrSupported() {
        return (supportedTypes & ((ColorSpaceSupport) DisplayHdrInfo.hdrConfig.getValue()).mask) != 0;
    }
}
