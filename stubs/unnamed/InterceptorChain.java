// Stands in for OkHttp's Interceptor.Chain as the app's range cache names it.
package unnamed;

public final class InterceptorChain extends hb3 {
    public InterceptorChain(okhttp3.Interceptor.Chain real) {
        super(real);
    }
}
