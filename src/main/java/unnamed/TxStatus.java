package unnamed;

/**
 * The state of the icon pack's running change (IconLibraryContent case 5): while {@code a} is
 * true a progress line shows.
 */
public final class TxStatus {
    public final boolean a;

    public TxStatus(boolean inProgress) {
        this.a = inProgress;
    }
}
