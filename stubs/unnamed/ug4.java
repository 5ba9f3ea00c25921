// Stands in for OkHttp's OkHttpClient under its obfuscated name: its settings and the served okhttp3 client built from them.
package unnamed;

import okhttp3.OkHttpClient;

public class ug4 {
    public final tg4 settings = new tg4();
    public final OkHttpClient real;

    public ug4(tg4 builder) {
        this.settings.copyFrom(builder);
        this.real = builder.buildOkHttp();
        this.settings.base = this.real;
    }

    public ug4() {
        this(new tg4());
    }

    /** A builder holding this client's settings; clients it builds share this one's pool and dispatcher. */
    public final ConfigBuilder newBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.copyFrom(this.settings);
        return builder;
    }

    public final se5 newCall(ji5 request) {
        return new se5(this, request);
    }

    public final se5 newCall(okhttp3.Request request) {
        return new se5(this, ji5.of(request));
    }
}
