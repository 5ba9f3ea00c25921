// Stands in for the danmaku engine's float property delegate: sets one offset property of its owner.
package unnamed;

public interface OffsetDelegate {
    void setOffset(Object owner, Object property, float value);
}
