/*
 * Stateless Callback returning the value held by a ResultWrapper argument; INSTANCE is a shared
 * instance.
 */
package unnamed;

final class ResultValueExtractor implements Callback {
    public static final ResultValueExtractor INSTANCE = new ResultValueExtractor();

    public ResultValueExtractor() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ResultWrapper) obj).getValue();
    }
}
