package unnamed;

/**
 * The libass subtitle overlay of the mpv player: the render target it draws for (current) and the
 * generation of the subtitles drawn; a new generation asks for the overlay surface again.
 */
public class AssRenderer extends AssHost {
    public Object current;
    public int generation;
    /** The generation last drawn on the surface, -1 before the first. */
    public int drawnGeneration = -1;
    /** The flags of the last draw (0: the whole frame). */
    public int drawnFlags;

    /** Draws the subtitles of a generation on the overlay surface; an older generation than the last drawn is dropped. */
    public void updateSurface(int generation, int flags) {
        if (generation < drawnGeneration) {
            return;
        }
        drawnGeneration = generation;
        drawnFlags = flags;
    }
}
