package unnamed;

/** What an ItemHolder holds for its item; the holder keeps the same one for its life. */
public interface ItemDelegate {
}
