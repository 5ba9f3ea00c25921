// Stands in for Media3's AudioSink.ConfigurationException: the sink cannot be set up for a format.
package unnamed;

public final class SinkConfigurationException extends Exception {
    public final AudioFormat format;

    public SinkConfigurationException(String message, AudioFormat format) {
        super(message);
        this.format = format;
    }
}
