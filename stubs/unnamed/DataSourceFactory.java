// Stands in for Media3's DataSource.Factory: makes a fresh data source for each use.
package unnamed;

public interface DataSourceFactory {
    DataSource2 createDataSource();
}
