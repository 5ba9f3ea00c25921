package unnamed;

/**
 * The supporting lines of a picked parameter's row in the home-section editor (ContentLambda kind 0):
 * the value chosen now (its key's text), then the hint or the "Required" message when there is one.
 */
public final class ParamSupportLambda implements hi2 {
    public final String supporting;
    public final ParamInfo param;
    public final String value;
    public final boolean missing;

    public ParamSupportLambda(String supporting, ParamInfo param, String value, boolean missing) {
        this.supporting = supporting;
        this.param = param;
        this.value = value;
        this.missing = missing;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.value.length() != 0) {
            SheetHost.text(this.value, c);
        }
        if (this.supporting != null) {
            SheetHost.text(this.supporting, c);
        }
        return o57.a;
    }
}
