package unnamed;

/** The channel chosen last (ResumeDispatch kind 20): its id and name, and whether one is chosen. */
public final class ChannelHolder {
    public volatile String channelId;
    public volatile String channelName;
    public volatile boolean selected;
}
