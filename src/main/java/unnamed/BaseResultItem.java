package unnamed;

/** A named result item. */
public abstract class BaseResultItem {
    public abstract String getName();
}
