package unnamed;

// Stands in for androidx.lifecycle ViewModel under the name ViewModelBase: the served ViewModel itself.
public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
}
