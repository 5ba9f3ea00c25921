// Stands in for kotlinx.coroutines.flow.Flow under the app's renamed name.
package unnamed;

public interface Flow extends kotlinx.coroutines.flow.Flow {

    /** The given flow as the app's type: itself when it is one, else a view that collects it. */
    static jb2 of(kotlinx.coroutines.flow.Flow flow) {
        if (flow == null || flow instanceof jb2) {
            return (jb2) flow;
        }
        return new FlowView(flow);
    }
}
