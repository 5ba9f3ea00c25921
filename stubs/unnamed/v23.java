// Another name of kotlin.ranges.IntProgression as a type: IntProgression implements it.
package unnamed;

public interface v23 extends Iterable<Integer> {
}
