package unnamed;

/**
 * A resource's text entry (ResumeDispatch kind 24, its setter reference): the consumer that takes
 * the text typed for it.
 */
public final class ResourceItemHolder {
    public final TextConsumer consumer;

    public ResourceItemHolder(TextConsumer consumer) {
        this.consumer = consumer;
    }
}
