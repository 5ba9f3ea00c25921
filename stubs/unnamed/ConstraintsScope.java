// Stands in for Compose's BoxWithConstraintsScope under the name ConstraintsScope: a BoxScope whose content knows the constraints of its box (BoxConstraintsScope is the one the core makes); as a BoxScope it is also the ImageScope a subcompose image's scope places its content in.
package unnamed;

public interface ConstraintsScope extends ImageScope {
    /** BoxScope.align: places the child at the alignment within the box. */
    Modifier2 measure(Modifier2 modifier, TimeResolver alignment);

    /** BoxScope.align under ImageScope's name (measure). */
    @Override
    default Modifier2 draw(Modifier2 modifier, TimeResolver alignment) {
        return measure(modifier, alignment);
    }

    /** The largest width of the box in dp (infinite when unbounded). */
    float getMaxWidth();

    /** The largest height of the box in dp (infinite when unbounded). */
    float getMaxHeight();

    /** getMaxWidth under its obfuscated name b. */
    default float b() {
        return getMaxWidth();
    }

    /** getMaxHeight under its obfuscated name c. */
    default float c() {
        return getMaxHeight();
    }
}
