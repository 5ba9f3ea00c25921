package unnamed;

/** A playback engine's event. Whether the current item has shown its first video frame (false again when the item changes). */
public final class FirstFrameEvent extends PlayerEvent {
    public final boolean rendered;

    public FirstFrameEvent(boolean rendered) {
        this.rendered = rendered;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FirstFrameEvent && ((FirstFrameEvent) other).rendered == this.rendered;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.rendered);
    }

    @Override
    public String toString() {
        return "FirstFrameEvent(rendered=" + this.rendered + ")";
    }
}
