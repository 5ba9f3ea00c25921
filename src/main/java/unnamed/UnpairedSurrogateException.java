/*
 * Rejects a string holding an unpaired surrogate. The message comes from
 * StringBuilders2.buildMessage, given the two ints and the fragments "Unpaired surrogate at index
 * " and " of ".
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(StringBuilders2.buildMessage(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
