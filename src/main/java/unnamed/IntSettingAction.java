package unnamed;

/**
 * A numeric player setting chosen from a row, by kind: 0 an FSR level (0 turns upscaling off), 1 an
 * Anime4K mode (1 off, 2 efficient, 3 quality), 2 an SDR-to-HDR level, 3/4 the secondary subtitle
 * 5% up/down from value, 5/6 the subtitle 5% up/down from value (positions run 0 top to 100 bottom).
 */
public final class IntSettingAction implements Supplier2 {
    public final PlaybackController controller;
    public final int value;
    public final int kind;

    public IntSettingAction(PlaybackController controller, int value, int kind) {
        this.controller = controller;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlaybackController c = this.controller;
        switch (kind) {
            case 0:
                if (value == 0) {
                    c.setSetting("mpvSuperResolutionType", 1);
                } else {
                    c.setSetting("mpvSuperResolutionType", 4);
                    c.setSetting("mpvFsrLevel", value);
                }
                break;
            case 1:
                c.setSetting("mpvSuperResolutionType", value);
                break;
            case 2:
                c.setSetting("mpvSdrToHdrLevel", value);
                break;
            case 3:
                c.setSetting("subtitleSecondaryPosition", Math.max(0, value - 5));
                break;
            case 4:
                c.setSetting("subtitleSecondaryPosition", Math.min(100, value + 5));
                break;
            case 5:
                c.setSetting("subtitlePosition", Math.max(0, value - 5));
                break;
            case 6:
                c.setSetting("subtitlePosition", Math.min(100, value + 5));
                break;
            default:
                throw new IllegalStateException("No setting of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
