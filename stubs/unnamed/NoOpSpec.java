// Stands in for the empty default value that ArrangementStrategy.NONE holds (ThemeHolder's starting value); it has no members.
package unnamed;

public final class NoOpSpec {
    @Override
    public String toString() {
        return "NoOpSpec";
    }
}
