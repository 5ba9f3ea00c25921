// Stands in for kotlinx.coroutines' MainDispatcherLoader under the obfuscated name gt3: a is the main dispatcher, a.p its immediate form.
package unnamed;

public final class gt3 {
    public static final gt3 a = new gt3();

    public final DispatcherView p = new DispatcherView(kotlinx.coroutines.Dispatchers.getMain().getImmediate());

    private gt3() {
    }
}
