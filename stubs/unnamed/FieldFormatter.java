// Stands in for the generated toString helper of Compose's colour classes: appends a colour, then the label of the next field.
package unnamed;

public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static void appendField(long color, String nextLabel, StringBuilder sb) {
        sb.append(ol0.i(color));
        sb.append(nextLabel);
    }
}
