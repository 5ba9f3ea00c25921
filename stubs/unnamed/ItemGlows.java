// Stands in for Compose TV's ListItemGlow under the name ItemGlows: the list item's glow per state.
package unnamed;

public class ItemGlows {
    public final GlowStyle glow;
    public final GlowStyle focusedGlow;
    public final GlowStyle pressedGlow;
    public final GlowStyle selectedGlow;
    public final GlowStyle focusedSelectedGlow;
    public final GlowStyle pressedSelectedGlow;

    public ItemGlows(GlowStyle glow, GlowStyle focusedGlow, GlowStyle pressedGlow, GlowStyle selectedGlow,
            GlowStyle focusedSelectedGlow, GlowStyle pressedSelectedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
        this.selectedGlow = selectedGlow;
        this.focusedSelectedGlow = focusedSelectedGlow;
        this.pressedSelectedGlow = pressedSelectedGlow;
    }
}
