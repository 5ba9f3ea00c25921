// Stands in for Media3's LoudnessCodecController.LoudnessParameterUpdateListener: DEFAULT leaves the codec's loudness parameters as they are.
package unnamed;

public interface Dispatcher {
    Dispatcher DEFAULT = new Dispatcher() {
    };
}
