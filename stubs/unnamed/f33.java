// Stands in for OkHttp's Interceptor under its obfuscated name; the client runs it inside the served okhttp3 chain.
package unnamed;

import java.io.IOException;

public interface f33 {
    zm5 a(hb3 chain);

    /** This interceptor as an okhttp3 one; a null response means the call was cancelled. */
    static okhttp3.Interceptor toOkHttp(f33 interceptor) {
        return chain -> {
            zm5 response = interceptor.a(new InterceptorChain(chain));
            if (response == null) {
                throw new IOException("Canceled");
            }
            return ((HttpResponse2) response).real;
        };
    }
}
