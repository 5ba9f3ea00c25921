package unnamed;

/** An open websocket session; close ends it. */
public interface WebSocketSession {
    void close();
}
