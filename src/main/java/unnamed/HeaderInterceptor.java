/*
 * Adds headers to an outgoing request before passing it to the chain argument's f method, in one
 * of two ways chosen by mode. Mode 0 sets config.userAgent as the User-Agent when the request has
 * none. Any other mode asks config.headerProvider for a map, keyed by the request's a field, and
 * copies every entry onto a rebuilt request.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Result;

public final class HeaderInterceptor implements f33 {
    /**
     * 0 selects the User-Agent path; every other value selects the header-provider path.
     */
    public final int mode;
    public final ClientManager config;

    public HeaderInterceptor(ClientManager config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final zm5 a(hb3 chain) {
        int mode = this.mode;
        ClientManager config = this.config;
        switch (mode) {
            case 0:
                ji5 outgoing = (ji5) chain.i;
                // Adds the configured User-Agent only when the request has none
                if (outgoing.c.a("User-Agent") == null) {
                    ql0 builder = outgoing.a();
                    builder.v("User-Agent", config.userAgent);
                    outgoing = new ji5(builder);
                }
                return chain.f(outgoing);
            default:
                ji5 original = (ji5) chain.i;
                // A null map skips the copy, so the original request goes on unchanged.
                Map map = (Map) config.headerProvider.a(original.a);
                Object request = null;
                if (map != null) {
                    Object built;
                    try {
                        ql0 headerBuilder = original.a();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            headerBuilder.v((String) entry.getKey(), (String) entry.getValue());
                        }
                        built = new ji5(headerBuilder);
                    } catch (Throwable e) {
                        built = new Result.Failure(e);
                    }
                    // Any throw while copying, such as a key or value that is not a String,
                    // becomes a Result.Failure and leaves request null, so the original request is
                    // sent instead of a partly built one.
                    if (!(built instanceof Result.Failure)) request = built;
                }
                zm5 response = chain.f(request != null ? (ji5) request : original);
                return response;
        }
    }
}
