// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner holder under the obfuscated name pm3 (a the local;
// the host view provides it, see LifecycleLocals).
package unnamed;

public final class pm3 {
    private pm3() {
    }

    public static final SharedFlowBase a = CompositionLocals.LocalLifecycleOwner;
}
