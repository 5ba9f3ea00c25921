// Stands in for Compose's Painter under the obfuscated name hy2 (a qj4; see bm4), as the drawable painters are.
package unnamed;

public abstract class hy2 extends qj4 {
}
