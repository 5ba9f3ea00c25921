// Stands in for Compose's Orientation under the name WorkerConfig (the values are those of ListOrientation).
package unnamed;

public interface WorkerConfig extends LayoutAxis {
}
