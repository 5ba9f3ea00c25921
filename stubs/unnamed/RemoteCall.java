// Stands in for OkHttp's Call as a loader's callback names it.
package unnamed;

public abstract class RemoteCall extends Call {
}
