package unnamed;

/**
 * A websocket connection's open session and the job reading it; SwitchLambda2 kind 5 releases
 * both when the connection ends.
 */
public final class WebSocketHolder {
    public WebSocketSession session;
    public CancellableJob job;
}
