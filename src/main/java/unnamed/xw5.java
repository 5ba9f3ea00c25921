package unnamed;

/**
 * A search header button's click (SearchScreen): kind 0 the phone assistant, 1 the search type, 2 the sources. The
 * header shows in full again (header, the collapsing header's scroll connection) and onPickSection is told which
 * side section the button opens (SearchContentLambda's toggle: a second click closes it).
 */
public final class xw5 implements rh2 {
    public final s17 header;
    public final th2 onPickSection;
    public final int kind;

    public xw5(s17 header, th2 onPickSection, int kind) {
        this.header = header;
        this.onPickSection = onPickSection;
        this.kind = kind;
    }

    @Override
    public Object b() {
        header.d();
        onPickSection.a(kind == 0 ? SearchSection.Assistant : kind == 1 ? SearchSection.Type : SearchSection.Sources);
        return kotlin.Unit.INSTANCE;
    }
}
