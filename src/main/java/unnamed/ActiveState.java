/*
 * Singleton pending state whose only behaviour is printing as "Active".
 */
package unnamed;

public final class ActiveState implements PendingState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
