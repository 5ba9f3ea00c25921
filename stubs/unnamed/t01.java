// Stands in for Compose's CoreTextFieldSemanticsModifierNode under the obfuscated name t01, with what its setSelection action reads: B the field's value, C its state (v the value change callback), E whether it is enabled, G the offset mapping of the shown text, H its selection manager.
package unnamed;

public class t01 {
    public oo6 B;
    public TextState C;
    public boolean E;
    public OffsetMapper G;
    public go6 H;

    /** The text field's state: v is told each new value. */
    public static final class TextState {
        public th2 v;
    }
}
