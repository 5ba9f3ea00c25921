package unnamed;

/** Which way a sort button's arrow points: down for descending, up for ascending. */
public enum ArrowDirection {
    UP,
    DOWN
}
