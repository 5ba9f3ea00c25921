// Stands in for the base interface of the app's Composer2 handler (the app names it ComposeFunction); it declares nothing.
package unnamed;

public interface ComposeFunction {
}
