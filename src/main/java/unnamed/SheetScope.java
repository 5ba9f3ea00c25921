package unnamed;

/** The receiver of a focus group's content (a FocusRegistry) as the option sheets use it: accept focuses the item tagged key. */
public interface SheetScope {
    void accept(String key);
}
