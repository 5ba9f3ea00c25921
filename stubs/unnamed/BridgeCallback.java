// Stands in for the QuickJS binding's FunctionBinding under the name BridgeCallback: a host function a script calls
// with its arguments converted to Kotlin values.
package unnamed;

import com.dokar.quickjs.binding.FunctionBinding;

public interface BridgeCallback extends FunctionBinding<Object> {
    @Override
    Object invoke(Object[] args);
}
