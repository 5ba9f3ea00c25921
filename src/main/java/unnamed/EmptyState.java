/*
 * An ActiveState that carries no Handle and only records whether it is active, printing itself as
 * Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements ActiveState {
    public EmptyState(final boolean active) {
        this.active = active;
    }
    
    public final boolean active;
    
    public boolean isActive() {
        return this.active;
    }
    
    /**
     * Always null, because this state never owns a Handle.
     */
    public Handle getHandle() {
        return null;
    }
    
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
