package unnamed;

/** Keeps the HTTP status errors of a failure chain (CachedVideoDataSource's retry decision). */
public final class HttpStatusFilter implements Callback {
    public static final HttpStatusFilter INSTANCE = new HttpStatusFilter();

    private HttpStatusFilter() {
    }

    @Override
    public Object invoke(Object cause) {
        return cause instanceof HttpStatusException;
    }
}
