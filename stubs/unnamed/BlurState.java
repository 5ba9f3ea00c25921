// Stands in for the haze library's HazeState under the name BlurState: the screen area a panel's blur reads (see BlurLocals).
package unnamed;

public final class BlurState {
}
