// Stands in for Media3's AudioBecomingNoisyManager.EventListener under the obfuscated name l42 (onAudioBecomingNoisy is a).
package unnamed;

public interface l42 {
    void a();
}
