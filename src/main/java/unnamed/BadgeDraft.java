package unnamed;

/** A badge pack read from an import and not saved yet (the badge import dialog's draft, ContentLambda kind 4). */
public final class BadgeDraft {
    public final BadgePack pack;

    public BadgeDraft(BadgePack pack) {
        pack.getClass();
        this.pack = pack;
    }
}
