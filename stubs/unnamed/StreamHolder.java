// Stands in for the holder of a platform media session that NetworkHolder.releaseResources releases (the session is released on API 19+ only).
package unnamed;

public class StreamHolder {
    public NotZombieOperation session;
}
