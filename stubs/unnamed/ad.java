// Stands in for Compose's AndroidCompositionLocals under the obfuscated name ad: a LocalConfiguration, b LocalContext.
package unnamed;

public final class ad {
    public static final SharedFlowBase a = CompositionLocals.LocalConfiguration;
    public static final SharedFlowBase b = CompositionLocals.LocalContext;

    private ad() {
    }
}
