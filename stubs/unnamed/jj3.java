// Stands in for Media3's DataSource.Factory under the obfuscated name jj3.
package unnamed;

public interface jj3 {
    DataSource2 createDataSource();
}
