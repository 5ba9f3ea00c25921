package unnamed;

/** A filter a FilterModel applies. */
public interface FilterOption {
}
