package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A media server's settings screen model (ActionLambda kinds 23, 24, 26, 28): its request queue k,
 * which runs the latest request per server id in the model's scope and stores through its loader
 * (a ConnectionRepository), the option the screen has chosen, and a reload count that z() raises.
 */
public class ViewModelState extends androidx.lifecycle.ViewModel {
    public final CacheRequest k;
    public final MutableStateFlow<Integer> selectedOption = StateFlowKt.MutableStateFlow(-1);
    public final MutableStateFlow<Integer> reloads = StateFlowKt.MutableStateFlow(0);

    public ViewModelState(CacheRequest requests, ConnectionRepository store) {
        this.k = requests;
        requests.setLoader(store);
        requests.requestScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    }

    /** Chooses the option at index (ActionLambda kind 26, through OptionChoice). */
    public void selectOption(int index) {
        selectedOption.setValue(index);
    }

    /** Reloads the settings: the screen collects reloads and loads them again. */
    public void z() {
        reloads.setValue(reloads.getValue() + 1);
    }
}
