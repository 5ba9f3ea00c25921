package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The badge import dialog's editor (ContentLambda kind 4, its footer): the draft read from the import, its
 * validation, whether a save runs; saveBadge registers a valid draft's pack with the badge repository.
 */
public final class BadgeEditor {
    public final BadgeRepository repository;
    public final MutableStateFlow draft = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow validation = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow saving = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public BadgeEditor(BadgeRepository repository) {
        repository.getClass();
        this.repository = repository;
    }

    /** Takes pack as the draft and checks it. */
    public void setDraft(BadgePack pack) {
        draft.setValue(pack == null ? null : new BadgeDraft(pack));
        validation.setValue(pack == null ? null : BadgeValidation.of(pack));
    }

    /** Saves the draft when it is valid and a save is not running: its pack is registered, and the draft is done. */
    public void saveBadge() {
        BadgeDraft current = (BadgeDraft) draft.getValue();
        BadgeValidation checked = (BadgeValidation) validation.getValue();
        if (current == null || checked == null || !checked.isValid() || (Boolean) saving.getValue()) {
            return;
        }
        saving.setValue(Boolean.TRUE);
        try {
            repository.register(current.pack, false, (pack, result) -> kotlin.Unit.INSTANCE);
            setDraft(null);
        } finally {
            saving.setValue(Boolean.FALSE);
        }
    }
}
