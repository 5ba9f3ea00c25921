// Stands in for Compose's LazyLayoutIntervalContent.Interval: what one interval of a lazy list's items holds (its members come with the lazy lists).
package unnamed;

public interface IntervalContent {
}
