package unnamed;

/** Looks a value up by position (ActionHandler kind 19). */
public interface Holder6 {
    Object d(Integer position);
}
