package unnamed;

/**
 * The player top bar's handle on the engine of a session: the engine, and the flow of its statistics overlay (null when
 * the engine reports no statistics; then no statistics are shown).
 */
public final class PlayerHandle {
    public final PlaybackSession session;
    public final me5 statsFlow;

    public PlayerHandle(PlaybackSession session, me5 statsFlow) {
        session.getClass();
        this.session = session;
        this.statsFlow = statsFlow;
    }

    /** The handle of a session's engine (no session: null); the engines here report no statistics overlay. */
    public static PlayerHandle of(PlaybackSession session) {
        return session == null ? null : new PlayerHandle(session, null);
    }
}
