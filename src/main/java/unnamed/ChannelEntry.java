package unnamed;

/** One channel (tab) of an about page (AboutDetails.channels): its id and label. */
public final class ChannelEntry {
    public final String id;
    public final String label;

    public ChannelEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
