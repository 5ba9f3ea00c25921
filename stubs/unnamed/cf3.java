package unnamed;

// Stands in for androidx.lifecycle LifecycleOwner under its obfuscated name: g() is getLifecycle().
public interface cf3 {
    ef3 g();
}
