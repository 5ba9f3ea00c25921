// Stands in for Media3's audio offload mode: disabled, enabled, or enabled only for gapless playback.
package unnamed;

public enum OffloadMode {
    DISABLED, ENABLED, GAPLESS_REQUIRED
}
