package unnamed;

/**
 * The disc's file access as a disc media source's factory holds it (ExtractorBundle's Blu-ray extractor): what the
 * Dolby Vision transport-stream extractor reads a title's enhancement-layer stream through.
 */
public interface DiscIoFactory {
}
