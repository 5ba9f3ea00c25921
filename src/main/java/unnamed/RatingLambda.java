package unnamed;

/**
 * A rating badge's provider logo (ProgressRowContent, kind 3): the provider's drawable in a square of
 * size, described by its name in the interface language; nothing for a provider the row does not know.
 */
public final class RatingLambda implements hi2 {
    public final RatingInfo info;
    public final float size;
    public final int kind;

    public RatingLambda(RatingInfo info, float size, int kind) {
        this.info = info;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2) && info != null) {
            String name = LocalizedStrings.stringResource(info.nameZh, info.nameEn, composer);
            Icons.icon(PainterResources.painterResource(info.icon, composer), name, IconSet.size(size, size),
                    SpanStyle.UNSPECIFIED_COLOR, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
