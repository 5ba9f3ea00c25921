// Stands in for Media3's ExtractorOutput under the obfuscated name nb5, as the extractor adapter passes it to the chosen extractor (see ExtractorOutputHost).
package unnamed;

public interface nb5 extends ExtractorOutputHost {
}
