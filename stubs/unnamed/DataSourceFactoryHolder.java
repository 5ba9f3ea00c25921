// Stands in for a Media3 source builder's holder of its DataSource.Factory (the factory it builds sources with).
package unnamed;

public class DataSourceFactoryHolder {
    public final Object factory;

    public DataSourceFactoryHolder(Object factory) {
        this.factory = factory;
    }
}
