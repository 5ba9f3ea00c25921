// Stands in for Media3's ExoPlayerImplInternal under the name PlayerEngine: the playback thread's message queue (messageQueue:
// 10 re-selects tracks, 40 sets the audio session id) and the analytics collector its events go to. The stand-in player
// decodes nothing: it acts on 10 only (PlaybackSession2).
package unnamed;

public class PlayerEngine {
    public final MessageDispatcher messageQueue;
    public final AnalyticsDispatcher analytics;

    public PlayerEngine(MessageDispatcher messageQueue, AnalyticsDispatcher analytics) {
        this.messageQueue = messageQueue;
        this.analytics = analytics;
    }
}
