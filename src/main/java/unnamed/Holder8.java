package unnamed;

/** A lookup with a default: k(key, d) gives the value for key, d when there is none (ActionHandler kind 24). */
public abstract class Holder8 {
    public Object d;

    public abstract Object k(Integer key, Object defaultValue);
}
