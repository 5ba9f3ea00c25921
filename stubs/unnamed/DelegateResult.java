package unnamed;

// Stands in for Room's RoomOpenDelegate.ValidationResult under the name of Room's renamed copy.
public final class DelegateResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public DelegateResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
