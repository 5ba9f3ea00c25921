package unnamed;

/** A dialog's close: it hides the dialog and focuses the item that opened it ("open", in the sheet's focus group). */
public final class CloseDialog implements Action, FunctionRef {
    public final MutableCell visible;
    public final TaskScope tasks;
    public final SheetScope sheet;
    public final int variant;

    public CloseDialog(MutableCell visible, TaskScope tasks, SheetScope sheet, int variant) {
        this.visible = visible;
        this.tasks = tasks;
        this.sheet = sheet;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        sheet.accept("open");
        return kotlin.Unit.INSTANCE;
    }
}
