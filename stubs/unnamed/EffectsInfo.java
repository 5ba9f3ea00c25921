// Stands in for Media3's AudioProcessor.UnhandledAudioFormatException: a processor cannot take its input format.
package unnamed;

public final class EffectsInfo extends Exception {
    public final RuntimeConfig inputAudioFormat;

    public EffectsInfo(RuntimeConfig inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
