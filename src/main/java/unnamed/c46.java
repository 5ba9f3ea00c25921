package unnamed;

/** A group of GroupListContent's side sheet (ComposableLambdaImpl3 kind 22 draws its icon): its id and its icon n. */
public final class c46 {
    public final int id;
    public final MaterialIcon n;

    public c46(int id, MaterialIcon n) {
        this.id = id;
        this.n = n;
    }
}
