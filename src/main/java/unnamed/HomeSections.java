package unnamed;

/** The home rows the view model builds itself rather than loads from a source. */
public final class HomeSections {
    /** The continue-watching row of local history: the id the home screen flags, no query to load. */
    public static final HomeSection CONTINUE_WATCHING = new HomeSection("continueWatching", "继续观看",
            null, null, null, null, 60);

    private HomeSections() {
    }
}
