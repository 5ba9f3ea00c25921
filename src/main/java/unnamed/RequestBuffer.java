/*
 * Fixed-capacity storage made of two parallel arrays of the same length, an owner, and a size
 * counter that starts at 0.
 */
package unnamed;

public final class RequestBuffer {

    public final Object[] slots;

    public final pq6[] entries;

    public final x01 owner;

    public int size;

    public RequestBuffer(int capacity, x01 owner) {
        this.owner = owner;
        this.slots = new Object[capacity];
        this.entries = new pq6[capacity];
    }
}
