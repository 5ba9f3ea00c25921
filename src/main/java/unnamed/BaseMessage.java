/*
 * Abstract base for messages that compute their encoded size and write themselves to a writer.
 */
package unnamed;

public abstract class BaseMessage {
    protected int memoizedHashCode;

    public abstract int computeSize(ContainerOps params);

    public abstract void writeTo(MessageWriter output);
}
