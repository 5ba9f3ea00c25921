/*
 * Value holding a keyboard type code and an IME action code; it is compared and hashed by both
 * codes, and its string prints fixed text for every other option.
 */
package unnamed;

public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    /**
     * Bits of mask override the arguments: value 4 forces keyboardType to 0 and value 8 forces
     * imeAction to -1; e.g. mask 12 yields type 0 and action -1 whatever was passed.
     */
    public KeyboardOptions(int keyboardType, int imeAction, int mask) {
        int type = (mask & 4) != 0 ? 0 : keyboardType;
        int action = (mask & 8) != 0 ? -1 : imeAction;
        this.keyboardType = type;
        this.imeAction = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        if (this.keyboardType != keyboardOptions.keyboardType) {
            return false;
        }
        return this.imeAction == keyboardOptions.imeAction;
    }

    @Override
    public final int hashCode() {
        // The seed is a fixed constant, so the hash varies only with the two codes that hashStep
        // mixes in.
        int hashCode = Integer.hashCode(-1) * 961;
        int withType = CollectionUtils.hashStep(this.keyboardType, hashCode, 31);
        return CollectionUtils.hashStep(this.imeAction, withType, 29791);
    }

    @Override
    public final String toString() {
        String str = KeyboardTypes.describe(this.keyboardType);
        String action = ImeActions.describe(this.imeAction);
        return StringBuilders2.concatThree(StringBuilders2.concatFive("KeyboardOptions(capitalization=", "Unspecified", ", autoCorrectEnabled=null, keyboardType=",
                str, ", imeAction="), action, ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
