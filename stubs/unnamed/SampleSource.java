// Stands in for the danmaku engine's display (the area comments are laid out in): its width, total size and offset (partial: the members its renderers read).
package unnamed;

public interface SampleSource {
    float getSize();
}
