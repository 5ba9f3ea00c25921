package unnamed;

/**
 * The item keys of the source picker's list (SectionsRenderer kind 3): kind 23 a media server's, "source:" and its id;
 * kind 24 a component source's, "component:" and its id (the tags its rows are focused by, so that no two rows of the
 * list share a key); kind 26 a person's work's (WorkBadgeLambda's works row), "work:" and its identity.
 */
public final class KeySelectorLambda implements Callback {
    public final int kind;

    public KeySelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 26) {
            return "work:" + ((TrackSource) item).getTrack();
        }
        if (kind == 23) {
            return "source:" + ((MediaServerResource) item).id;
        }
        return "component:" + ((Component) item).id;
    }
}
