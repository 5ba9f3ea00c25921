// Stands in for Media3's DataReader under the name DataSource2 extends: see DataReader.
package unnamed;

public interface ReadableSource extends DataReader {
}
