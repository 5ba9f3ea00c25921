// Stands in for Media3's ExtractorsFactory under the obfuscated name kj3: the extractors a progressive source tries.
package unnamed;

public interface kj3 {
    Extractor[] createExtractors();
}
