package unnamed;

/** A filter of values (ActionHandler kind 28): c tells whether it accepts one; no filter accepts all. */
public interface Holder11 {
    boolean c(Object value);
}
