// Stands in for androidx.activity's ActivityResultRegistry.CallbackAndContract under the name ResultCallbackPair: a registered key's callback and its contract.
package unnamed;

public class ResultCallbackPair {
    public final LauncherCallback config;
    public final Object contract;

    public ResultCallbackPair(LauncherCallback config, Object contract) {
        this.config = config;
        this.contract = contract;
    }
}
