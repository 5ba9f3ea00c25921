// Stands in for Media3's Clock as the audio sink takes it: see StatsSink.
package unnamed;

public interface SinkClock {
    long elapsedRealtime();

    long uptimeMillis();

    long currentTimeMillis();
}
