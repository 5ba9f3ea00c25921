// Another name of kotlin.ranges.IntProgression as a type: IntProgression implements it.
package unnamed;

public interface IntSteps extends Iterable<Integer> {
}
