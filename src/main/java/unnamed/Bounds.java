package unnamed;

/** A box on screen: where it starts (KeyedComparator kind 13 orders by top, then left). */
public interface Bounds {
    float top();

    float left();
}
