package unnamed;

import kotlin.Unit;

/**
 * Click actions that set a screen's state holder. Kinds 4 and 5 are the resource settings' Genres and
 * Matching method rows (HomeSettingsRenderer): they open that editor by naming it in the expanded
 * section ("genres", "match"; MediaUiHelper.resourceSettingsItem shows it, CloseAction clears it).
 */
public final class ActionFinisher implements rh2 {
    public final MutableValueHolder holder;
    public final int kind;

    public ActionFinisher(MutableValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 4:
                this.holder.setValue("genres");
                break;
            case 5:
                this.holder.setValue("match");
                break;
            case 10:
                // SettingsContent's "Hidden-resource PIN": its dialog shows while the holder is true.
                this.holder.setValue(Boolean.TRUE);
                break;
            case 11:
            case 12:
                // CacheSettingsContent's PIN dialog: its Cancel (11), and its OK once the PIN is taken (12), close it.
                this.holder.setValue(null);
                break;
            default:
                throw new IllegalStateException("ActionFinisher kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
