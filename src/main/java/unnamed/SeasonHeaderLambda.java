package unnamed;

/** Kind 0, a season cover's line under its title (SeasonListLambda): the season's episode count in style, when known. */
public final class SeasonHeaderLambda implements TriFunction {
    public final int kind;
    public final Season season;
    public final TextStyle style;

    public SeasonHeaderLambda(int kind, Season season, TextStyle style) {
        this.kind = kind;
        this.season = season;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Integer count = this.season.episodeCount;
        if (count != null) {
            String label = count + " " + LocalizedStrings.stringResource("\u96c6", "episodes", composer);
            NoteTextKt.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, this.style, composer, 0, 0, 65534);
        }
        return o57.a;
    }
}
