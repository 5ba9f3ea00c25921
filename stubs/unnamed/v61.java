// Stands in for Media3's DataReader under the obfuscated name v61 (see DataReader): what an extractor input reads from.
package unnamed;

public interface v61 extends DataReader {
}
