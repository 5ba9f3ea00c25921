// Stands in for Compose's Painter under the name Painter (a hy2; see bm4): the painters written here derive from it, so that they pass under every painter name.
package unnamed;

public abstract class Painter extends hy2 {
}
