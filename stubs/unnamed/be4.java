package unnamed;

// Stands in for RecyclerView's AsyncDifferConfig under its obfuscated name: the configuration a
// diff runs with; DiffHelper reads nothing from it.
public final class be4 {
}
