// Stands in for Compose's SemanticsProperties under the obfuscated name i06. Which property A is cannot be read from its one caller (MediaUiHelper.hasCapability): Text is taken.
package unnamed;

public final class i06 {
    private i06() {
    }

    public static final SemanticsKey A = SemanticsProperties.TEXT;
}
