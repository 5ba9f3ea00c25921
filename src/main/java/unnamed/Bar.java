package unnamed;

/** A row bar (ActionLambda kind 17): its focus i, whose d is the key of the focused entry (null before any). */
public final class Bar {
    public static final class Focus {
        public volatile Object d;
    }

    public final Focus i = new Focus();
}
