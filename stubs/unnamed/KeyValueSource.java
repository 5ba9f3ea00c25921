// Stands in for Media3's ContentMetadata under the name KeyValueSource: the metadata a cache keeps for a key
// (ByteArrayMap is the one kind).
package unnamed;

public interface KeyValueSource {
}
