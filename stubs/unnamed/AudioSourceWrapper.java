// Stands in for the audio processor (Media3's AudioProcessor, here DirectBufferSource) that wraps the app's AudioRendererSupplier in
// the audio sink's chain: it stays inactive, so PCM passes through as it is queued.
package unnamed;

import java.nio.ByteBuffer;

public final class AudioSourceWrapper implements DirectBufferSource {
    public final AudioRendererSupplier supplier;
    private ByteBuffer output = EMPTY_BUFFER;
    private boolean inputEnded;

    public AudioSourceWrapper(AudioRendererSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isConsumed() {
        return inputEnded && !output.hasRemaining();
    }

    @Override
    public ByteBuffer getBuffer() {
        ByteBuffer buffer = output;
        output = EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public void setCallback(StreamMetadata listener) {
        output = EMPTY_BUFFER;
        inputEnded = false;
    }

    @Override
    public void setBuffer(ByteBuffer buffer) {
        output = buffer;
    }

    @Override
    public RuntimeConfig process(RuntimeConfig config) {
        return config;
    }

    @Override
    public void close() {
        inputEnded = true;
    }

    @Override
    public void reset() {
        output = EMPTY_BUFFER;
        inputEnded = false;
    }
}
