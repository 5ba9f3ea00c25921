// Stands in for the other Media3 extractor an extractors factory kind builds, of a format this program does not carry either.
package unnamed;

public final class PrimaryExtractor extends FallbackExtractor {
}
