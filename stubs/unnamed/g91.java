// Stands in for Media3's DecoderReuseEvaluation under the obfuscated name g91: whether a decoder was kept across a format change (result 0 no, 1 with flush, 2 without reconfiguration, 3 with reconfiguration) and why not (discardReasons).
package unnamed;

public final class g91 {
    public final String decoderName;
    public final AudioFormat oldFormat;
    public final AudioFormat newFormat;
    public final int result;
    public final int discardReasons;

    public g91(String decoderName, AudioFormat oldFormat, AudioFormat newFormat, int result, int discardReasons) {
        this.decoderName = decoderName;
        this.oldFormat = oldFormat;
        this.newFormat = newFormat;
        this.result = result;
        this.discardReasons = discardReasons;
    }
}
