package unnamed;

/**
 * A search header button's focus callback (SearchScreen; kind 1 the phone assistant, 2 the search type, 3 the
 * sources): when the button takes focus, the collapsed header shows in full again.
 */
public final class ky3 implements th2 {
    public final s17 header;
    public final int kind;

    public ky3(s17 header, int kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public Object a(Object state) {
        if (((FocusState) state).isFocused()) {
            header.d();
        }
        return kotlin.Unit.INSTANCE;
    }
}
