package unnamed;

/** A notice handed on to an event sink (DispatchTask3 kind 17): the sink receives its payload. */
public final class Notice {
    public final Object payload;

    public Notice(Object payload) {
        this.payload = payload;
    }
}
