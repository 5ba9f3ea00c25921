package unnamed;

import kotlin.jvm.functions.Function2;

/** The click of an option sheet's option (option, picked): the sheet focuses the group again and the list folds. */
public final class OptionToggle implements Content {
    public final OptionGroup group;
    public final SheetScope sheet;
    public final ReadCell expanded;
    public final Object extra;
    public final int variant;

    public OptionToggle(OptionGroup group, SheetScope sheet, ReadCell expanded, Object extra, int variant) {
        this.group = group;
        this.sheet = sheet;
        this.expanded = expanded;
        this.extra = extra;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object option, Object picked) {
        ((MutableCell) expanded).setValue(Boolean.FALSE);
        if (group != null) {
            sheet.accept(group.id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
