// Stands in for Compose TV's Glow under the name StyledSource: the class every glow is, so that it passes as ik2 and Glow too.
package unnamed;

public final class StyledSource extends Glow {
    public StyledSource(long elevationColor, float elevation) {
        super(elevationColor, elevation);
    }
}
