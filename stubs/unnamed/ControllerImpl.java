// Stands in for the controller a focus effect (FileExportCoroutine's branch 0) turns on once its field has the focus: apply sets the flag of the given index.
package unnamed;

public interface ControllerImpl {
    void apply(int index, boolean on);
}
