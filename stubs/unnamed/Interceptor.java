// Stands in for OkHttp's Interceptor as the app's range cache names it.
package unnamed;

public interface Interceptor extends f33 {
    HttpResponse2 intercept(InterceptorChain chain);

    @Override
    default zm5 a(hb3 chain) {
        return intercept((InterceptorChain) chain);
    }
}
