// Stands in for the ASS subtitle parser wrapper under the obfuscated name mw3: parses through the parser while holding the
// ASS session (when there is one), so the session is not released in the middle of a parse.
package unnamed;

import java.util.function.Consumer;

public final class mw3 implements wh6 {
    private final wh6 parser;
    private final hn session;

    public mw3(wh6 parser, hn session) {
        this.parser = parser;
        this.session = session;
    }

    @Override
    public void b(byte[] data, int offset, int length, TimeOffset options, Consumer output) {
        if (session == null) {
            parser.b(data, offset, length, options, output);
            return;
        }
        session.b(() -> {
            parser.b(data, offset, length, options, output);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int c() {
        return parser.c();
    }

    @Override
    public void reset() {
        parser.reset();
    }
}
