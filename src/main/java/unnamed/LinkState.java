package unnamed;

/** The link a label tag opens (ComposeScreenLambda case 19): its address; the tag only requires that one is set. */
public final class LinkState {
    public final String url;

    public LinkState(String url) {
        this.url = url;
    }
}
