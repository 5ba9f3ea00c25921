package unnamed;

/** A shape's outline path, kept to draw it with a brush (SwitchLambda2 kind 11). */
public final class PainterHolder {
    public final bf painter;

    public PainterHolder(bf painter) {
        this.painter = painter;
    }
}
