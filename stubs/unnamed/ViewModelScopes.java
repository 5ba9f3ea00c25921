package unnamed;

import androidx.lifecycle.ViewModel;

// Stands in for lifecycle's viewModelScope under the name ViewModelScopes.
public abstract class ViewModelScopes {
    public static ContextScope scopeOf(ViewModel viewModel) {
        return ComposeScopes.viewModelScope(viewModel);
    }
}
