// Stands in for kotlinx's ContextScope under the app's renamed name PhoneScope.
package unnamed;

public class PhoneScope extends xj0 {

    public PhoneScope(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
