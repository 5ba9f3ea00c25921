// Another name of Coil's EventListener (see ImageLoadListener).
package unnamed;

public abstract class LoadListener {
}
