package unnamed;

/**
 * An event of a channel list (ResumeDispatch kind 20): its type, and for a channel choice (type 7)
 * the channel's id and name.
 */
public final class ChannelEvent {
    public static final int CHANNEL_SELECTED = 7;

    public final int type;
    public final String channelId;
    public final String channelName;

    public ChannelEvent(int type, String channelId, String channelName) {
        this.type = type;
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
