// Stands in for Compose's BoxWithConstraintsScope under the name ConstraintsScope: a BoxScope whose content knows the constraints of its box (BoxConstraintsScope is the one the core makes).
package unnamed;

public interface ConstraintsScope {
    /** BoxScope.align: places the child at the alignment within the box. */
    Modifier2 measure(Modifier2 modifier, TimeResolver alignment);

    /** The largest width of the box in dp (infinite when unbounded). */
    float getMaxWidth();

    /** The largest height of the box in dp (infinite when unbounded). */
    float getMaxHeight();
}
