/*
 * Supplier2 that applies one player-settings change, chosen by kind, using the captured controller
 * and an int value. Kinds 0 to 2 change video-enhancement keys through sendSettings with the
 * "enhancement" group. They compare with the stored snapshot first and send only values that
 * differ. Kinds 3 and up move a subtitle position by 5 within 0 to 100 through putSetting. Every
 * branch returns o57.a.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PlayerSettingsAction implements Supplier2 {
    /**
     * 0 to 5 have their own branches; any other value moves subtitlePosition up.
     */
    public final int kind;

    public final PlaybackController player;
    public final int value;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PlaybackController playerController = this.player;
                int sliderValue = this.value;
                SettingsSnapshot state = playerController.settings.snapshot();
                // The stored super-resolution type, or 1 when the snapshot has none.
                int currentResType = (int) state.getInt("mpvSuperResolutionType", 1);
                // Slider 0 resets type 4 to 1. A nonzero slider needs enhancement support; slider
                // 3 with stored level 2 and type 1 sends both level 3 and type 4, and an empty
                // update sends nothing.
                if (sliderValue == 0) {
                    if (currentResType == 4) {
                        Map request = Collections.singletonMap("mpvSuperResolutionType", 1);
                        request.getClass();
                        playerController.sendSettings("enhancement", request);
                    }
                } else if (playerController.supportsVideoEnhancement()) {
                    ValueList updates = new ValueList();

                    if (((int) state.getInt("mpvFsrLevel", 2)) != sliderValue) {
                        updates.put("mpvFsrLevel", sliderValue);
                    }
                    if (currentResType != 4) {
                        updates.put("mpvSuperResolutionType", 4);
                    }

                    ValueList effectiveUpdates = updates.build();
                    if (!effectiveUpdates.isEmpty()) {
                        playerController.sendSettings("enhancement", effectiveUpdates);
                    }
                }
                return o57.a;
            }
            case 1: {
                PlaybackController playerController = this.player;
                int sliderValue = this.value;

                int srType = (int) playerController.settings.snapshot().getInt("mpvSuperResolutionType", 1);
                Integer typeToApply;
                // Sliders 2 and 3 request that type, but only with enhancement support. Any other
                // slider value turns a stored type 2 or 3 back to 1, so slider 0 with stored 3
                // sends 1.
                if (2 <= sliderValue && sliderValue < 4) {
                    typeToApply = (playerController.supportsVideoEnhancement()) ? sliderValue : null;
                    if (typeToApply == null) return o57.a;
                } else if (2 <= srType && srType < 4) {
                    typeToApply = 1;
                } else {
                    return o57.a;
                }

                // typeToApply is unboxed, so this compares values, not references.
                if (typeToApply != srType) {
                    Map request = Collections.singletonMap("mpvSuperResolutionType", typeToApply);
                    request.getClass();
                    playerController.sendSettings("enhancement", request);
                }
                return o57.a;
            }
            case 2: {
                PlaybackController playerController = this.player;
                int view = this.value;

                // Level 0 is always allowed; any other level also needs enhancement support and an
                // mpv core that reports HDR support.
                if (view != 0) {
                    if (!playerController.supportsVideoEnhancement()) return o57.a;
                    PlaybackSession adapter = playerController.player;
                    MpvPlayerCore mpv = (adapter instanceof MpvPlayerCore) ? (MpvPlayerCore) adapter : null;
                    if (mpv == null || !mpv.hdrState.isHdrSupported()) return o57.a;
                }

                int savedState = (int) playerController.settings.snapshot().getInt("mpvSdrToHdrLevel", 0);
                if (view != savedState) {
                    // The comparison uses the raw view but the clamped value is sent, so view 5
                    // against a saved 3 still sends 3.
                    Map request = Collections.singletonMap("mpvSdrToHdrLevel", UiUtils.coerceInInt(view, 0, 3));
                    request.getClass();
                    playerController.sendSettings("enhancement", request);
                }
                return o57.a;
            }
            case 3: {
                PlaybackController controller = this.player;
                int current = this.value;
                // Steps the secondary position down by 5 with a floor of 0; 3 becomes 0.
                int next = current - 5;
                controller.putSetting("subtitleSecondaryPosition", (next >= 0) ? next : 0);
                return o57.a;
            }
            case 4: {
                PlaybackController controller = this.player;
                int current = this.value;
                // Steps it up by 5 with a ceiling of 100; 98 becomes 100.
                int next = current + 5;
                controller.putSetting("subtitleSecondaryPosition", (next <= 100) ? next : 100);
                return o57.a;
            }
            case 5: {
                PlaybackController controller = this.player;
                int current = this.value;
                int next = current - 5;
                // The primary position uses the same step and bounds under its own key.
                controller.putSetting("subtitlePosition", (next >= 0) ? next : 0);
                return o57.a;
            }
            default: {
                PlaybackController controller = this.player;
                int current = this.value;
                int subtitleCount = current + 5;
                controller.putSetting("subtitlePosition", (subtitleCount <= 100) ? subtitleCount : 100);
                return o57.a;
            }
        }
    }

    /**
     * Creates instance of [PlayerSettingsAction].
     */
    public PlayerSettingsAction(PlaybackController playbackController, int value, int kind) {
        // The argument order is controller, value, then kind.
        this.kind = kind;
        this.player = playbackController;
        this.value = value;
    }
}
