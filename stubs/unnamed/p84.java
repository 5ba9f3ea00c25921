package unnamed;

// Stands in for a list snapshot (paging's item snapshot) under its obfuscated name: g(index) is
// the item at that position.
public interface p84 {
    Object g(int index);
}
