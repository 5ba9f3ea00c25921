package unnamed;

/** The seek hook of the Matroska extractor MkvSeekHeadExtractor wraps: told where the Cues element is. */
public interface CuesTarget {
    void seekToCues(long position);
}
