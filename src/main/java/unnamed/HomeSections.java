package unnamed;

/** The home rows the view model builds itself rather than loads from a source. */
public final class HomeSections {
    /**
     * The continue-watching row of all sources: the id the home screen flags; its query is the
     * synced one (QueryTypes.isSynced), which the continue-watching sync fills rather than a load.
     */
    public static final HomeSection CONTINUE_WATCHING = new HomeSection("continueWatching", "继续观看",
            new FetchPolicy(new ResourceSection(AllSourcesKey.INSTANCE, SectionType.CONTINUE_WATCHING, null), null, null, 0, 30),
            null, null, null, 56);

    private HomeSections() {
    }
}
