// Stands in for Media3's AuxEffectInfo: the id of an auxiliary audio effect (0 none) and its send level.
package unnamed;

public final class AuxEffectSettings {
    public final int effectId;
    public final float sendLevel;

    public AuxEffectSettings(int effectId, float sendLevel) {
        this.effectId = effectId;
        this.sendLevel = sendLevel;
    }
}
