package unnamed;

/**
 * Reads a track's language for the language matching in LanguageTags: kind 10 over the external
 * tracks of a stream preference, kind 11 over all candidate tracks.
 */
public final class LanguageSelector implements Callback {
    public final int kind;

    public LanguageSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object track) {
        return ((MediaStreamInfo) track).language;
    }
}
