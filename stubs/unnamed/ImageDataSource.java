// Stands in for Coil's DataSource as a type (u61 holds its values): where a loaded image came from.
package unnamed;

public interface ImageDataSource {
    String name();

    int ordinal();
}
