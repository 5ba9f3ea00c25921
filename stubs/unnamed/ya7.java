package unnamed;

// Stands in for androidx.lifecycle ViewModel under the name ya7: the served ViewModel itself.
public abstract class ya7 extends androidx.lifecycle.ViewModel {
}
