// Stands in for the marker interface of a Kotlin file class that the app names LazyValueProvider.
package unnamed;

public interface LazyValueProvider {
}
