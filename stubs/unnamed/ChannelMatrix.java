// Stands in for Media3's ChannelMixingMatrix: how much each input channel feeds each output channel (row per input channel).
package unnamed;

public final class ChannelMatrix {
    public final int inputChannelCount;
    public final int outputChannelCount;
    public final float[] coefficients;

    public ChannelMatrix(int inputChannelCount, float[] coefficients) {
        TextAppender.ensureTrueOrExit(coefficients.length % inputChannelCount == 0);
        this.inputChannelCount = inputChannelCount;
        this.outputChannelCount = coefficients.length / inputChannelCount;
        this.coefficients = coefficients;
    }

    public float getMixingCoefficient(int inputChannel, int outputChannel) {
        return coefficients[inputChannel * outputChannelCount + outputChannel];
    }
}
