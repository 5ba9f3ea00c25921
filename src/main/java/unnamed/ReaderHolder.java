package unnamed;

/** A value shared across threads: the decoder details a video renderer publishes, or a reader's settings. */
public final class ReaderHolder {
    public volatile Object info;

    public ReaderHolder() {
    }

    public ReaderHolder(Object info) {
        this.info = info;
    }
}
