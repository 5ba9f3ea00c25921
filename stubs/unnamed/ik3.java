// Stands in for Compose UI's LocalLifecycleOwner holder under the obfuscated name ik3 (a the local; one local with pm3.a
// and LifecycleLocals.LOCAL_OWNER).
package unnamed;

public final class ik3 {
    private ik3() {
    }

    public static final SharedFlowBase a = CompositionLocals.LocalLifecycleOwner;
}
