/*
 * Flow event that carries one content source in a public final field.
 */
package unnamed;

public final class ContentHolder implements FlowEvent {

    public final ContentSource source;

    public ContentHolder(ContentSource source) {
        this.source = source;
    }
}
