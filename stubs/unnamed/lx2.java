// Stands in for Coil's ImageRequests extras keys under the obfuscated name lx2: a is the transition factory's key (Transition.Factory.NONE
// unless a request sets one).
package unnamed;

public final class lx2 {
    public static final ua1 a = new ua1(oc4.NONE);

    private lx2() {
    }
}
