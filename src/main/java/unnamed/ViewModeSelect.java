/*
 * Applies a chosen view mode to one of two grid models, then closes the picker by setting its cell
 * to false. The model is stored as Object so both public constructors can share one private
 * constructor, and invoke checks its type at run time.
 */
package unnamed;

/** A view mode button's click: the model takes the mode and the picker (target) closes. */
public final class ViewModeSelect implements Action {
    public final Object model;
    public final ViewMode mode;
    public final MutableCell target;
    public final int variant;

    public ViewModeSelect(GridSettingsModel model, ViewMode mode, MutableCell target, int variant) {
        this((Object) model, mode, target, variant);
    }

    public ViewModeSelect(GridPreferenceModel model, ViewMode mode, MutableCell target, int variant) {
        this((Object) model, mode, target, variant);
    }

    private ViewModeSelect(Object model, ViewMode mode, MutableCell target, int variant) {
        this.model = model;
        this.mode = mode;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Any model that is not a GridSettingsModel is cast to GridPreferenceModel. Only the two
        // public constructors set the model, so the cast holds.
        if (model instanceof GridSettingsModel) {
            ((GridSettingsModel) model).selectViewMode(mode);
        } else {
            ((GridPreferenceModel) model).selectViewMode(mode);
        }
        target.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
