package unnamed;

/** What the home-section editor's draft edits: a section (ExistingSource) or the carousel (CarouselSource). */
public abstract class DraftSource {
}
