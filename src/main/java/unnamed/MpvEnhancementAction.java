/*
 * Runs one player-settings change on b(), chosen by mode and using the stored value: mode 0 sets
 * the FSR level, 1 the super-resolution type, 2 the SDR-to-HDR level, and 3 to 6 step subtitle
 * positions by 5. Settings are read from a fresh repository snapshot and written through
 * updateSection("enhancement", ...) or updateInt. The enhancement branches write only keys whose
 * value would change. Enabling an enhancement needs the mpv backend to be active, but turning one
 * off does not. Every branch returns o27.a.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MpvEnhancementAction implements yf2 {
    /**
     * Selects the branch in b(); any value other than 0 to 5 takes the default branch, which
     * raises subtitlePosition.
     */
    public final int mode;
    public final PlayerSettingsModel player;
    public final int value;

    public MpvEnhancementAction(PlayerSettingsModel player, int value, int mode) {
        this.mode = mode;
        this.player = player;
        this.value = value;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                final PlayerSettingsModel player = this.player;
                final int value = this.value;
                final PlayerSettings mpvConfig = player.settingsRepository.snapshot();
                final int superResolutionType = mpvConfig.getInt("mpvSuperResolutionType", 1);
                // Value 0 means off. Super resolution is reset to type 1 only if it currently uses
                // type 4, so another active type is left alone.
                if (value == 0) {
                    if (superResolutionType == 4) {
                        Map map = Collections.singletonMap("mpvSuperResolutionType", 1);
                        player.updateSection("enhancement", map);
                    }
                }
                else if (player.isMpvActive()) {
                    // Collects only differing entries. For example, value 3 with stored level 2
                    // and type 1 writes mpvFsrLevel 3 and type 4 in one update, while an unchanged
                    // level with type 4 already set writes nothing.
                    final ss3 changedMpvOptions = new ss3();
                    if (mpvConfig.getInt("mpvFsrLevel", 2) != value) {
                        changedMpvOptions.put("mpvFsrLevel", value);
                    }
                    if (superResolutionType != 4) {
                        changedMpvOptions.put("mpvSuperResolutionType", 4);
                    }
                    final ss3 applyMpvOptions = changedMpvOptions.b();
                    if (!applyMpvOptions.isEmpty()) {
                        player.updateSection("enhancement", applyMpvOptions);
                    }
                }
                return o27.a;
            }
            case 1: {
                final PlayerSettingsModel player = this.player;
                final int value = this.value;
                final int superResolutionType = player.settingsRepository.snapshot().getInt("mpvSuperResolutionType", 1);
                // values outside 2..3 switch super resolution back to type 1
                int type = 1;
                if (2 <= value && value < 4) {
                    if (!player.isMpvActive()) {
                        return o27.a;
                    }
                    type = value;
                }
                else if (2 > superResolutionType || superResolutionType >= 4) {
                    return o27.a;
                }
                // A value of 2 that equals the stored type writes nothing.
                if (type != superResolutionType) {
                    Map map = Collections.singletonMap("mpvSuperResolutionType", type);
                    player.updateSection("enhancement", map);
                }
                return o27.a;
            }
            case 2: {
                final PlayerSettingsModel player = this.player;
                final int value = this.value;
                // Enabling SDR-to-HDR (nonzero) requires an active MpvBackend whose display
                // reports an HDR type sharing at least one bit with the EGL supported mask;
                // otherwise nothing is written. Zero skips these checks.
                if (value != 0) {
                    if (!player.isMpvActive()) {
                        return o27.a;
                    }
                    final PlayerBackend backend = player.backend;
                    MpvBackend mpvBackend;
                    if (backend instanceof MpvBackend) {
                        mpvBackend = (MpvBackend) backend;
                    }
                    else {
                        mpvBackend = null;
                    }
                    if (mpvBackend == null) {
                        return o27.a;
                    }
                    final HdrOutputController r = mpvBackend.hdrController;
                    final dh6 eglColorSpaces = HdrSupport.eglColorSpaces;
                    final int displayHdrType = r.displayHdrType;
                    Object unsupportedReason;
                    // For example, displayHdrType 0 stops here outright, and a type of 2 with mask
                    // 4 fails the bit test.
                    if (displayHdrType == 0) {
                        unsupportedReason = "DISPLAY_HDR_UNSUPPORTED";
                    }
                    else if ((displayHdrType & ((EglColorSpaceInfo) HdrSupport.eglColorSpaces.getValue()).supportedMask) == 0) {
                        unsupportedReason = "EGL_COLORSPACE_UNSUPPORTED";
                    }
                    else {
                        unsupportedReason = null;
                    }
                    if (unsupportedReason != null) {
                        return o27.a;
                    }
                }
                // The comparison uses the raw value, while the written value first goes through
                // cb5.l with bounds 0 and 3.
                if (value != player.settingsRepository.snapshot().getInt("mpvSdrToHdrLevel", 0)) {
                    Map map = Collections.singletonMap("mpvSdrToHdrLevel", cb5.l(value, 0, 3));
                    player.updateSection("enhancement", map);
                }
                return o27.a;
            }
            case 3: {
                final PlayerSettingsModel player = this.player;
                final int position = this.value - 5;
                // Steps the secondary subtitle position down by 5 with a floor of 0: value 3
                // stores 0, and value 40 stores 35.
                player.updateInt("subtitleSecondaryPosition", (position >= 0) ? position : 0);
                return o27.a;
            }
            case 4: {
                final PlayerSettingsModel player = this.player;
                final int position = this.value + 5;
                // Steps the secondary position up by 5 with a cap of 100: value 97 stores 100.
                player.updateInt("subtitleSecondaryPosition", (position <= 100) ? position : 100);
                return o27.a;
            }
            case 5: {
                final PlayerSettingsModel player = this.player;
                final int position = this.value - 5;
                // Same as mode 3, but for the primary subtitle position.
                player.updateInt("subtitlePosition", (position >= 0) ? position : 0);
                return o27.a;
            }
            default: {
                final PlayerSettingsModel player = this.player;
                final int position = this.value + 5;
                // Same as mode 4, but for the primary position.
                player.updateInt("subtitlePosition", (position <= 100) ? position : 100);
                return o27.a;
            }
        }
    }
}
