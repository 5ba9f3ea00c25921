// Stands in for Media3's Clock as a renderer's init takes it: see StatsSink.
package unnamed;

public interface ClockSource extends SinkClock {
}
