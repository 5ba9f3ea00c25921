// Stands in for the composition local that tells content it is shown inside a sheet (TitledSheet provides true).
package unnamed;

public final class SheetLocals {
    private SheetLocals() {
    }

    public static final LocalProvider IN_SHEET = new LocalProvider(() -> Boolean.FALSE);
}
