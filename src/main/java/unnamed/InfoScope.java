package unnamed;

/** The receiver of a media item's info row content (rating, subtitle and tag). */
public interface InfoScope {
}
