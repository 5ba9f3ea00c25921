// Stands in for Compose's HorizontalAlignmentLine under the obfuscated name zt2: a horizontal line (a baseline), whose position is a y.
package unnamed;

public class zt2 extends AlignmentLine {
    public zt2(kotlin.jvm.functions.Function2 merger) {
        super(true, merger);
    }
}
