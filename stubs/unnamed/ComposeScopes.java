package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

// Stands in for lifecycle's viewModelScope under the name ComposeScopes: the served scope of the
// view model (cancelled when the view model is cleared), under the app's scope names.
public abstract class ComposeScopes {
    public static ContextScope viewModelScope(ViewModel viewModel) {
        return new xj0(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
