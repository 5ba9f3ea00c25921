// Stands in for Compose UI's autofill helper under the name AutofillCasts: the platform AutofillValue an entry of the values autofill hands in is.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillCasts {
    private AutofillCasts() {
    }

    public static AutofillValue toAutofillValue(Object value) {
        return (AutofillValue) value;
    }
}
