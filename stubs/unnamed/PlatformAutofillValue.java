// Stands in for Compose UI's AutofillValue under the name PlatformAutofillValue: the platform android.view.autofill.AutofillValue it wraps.
package unnamed;

import android.view.autofill.AutofillValue;

public final class PlatformAutofillValue {
    public final AutofillValue value;

    public PlatformAutofillValue(AutofillValue value) {
        this.value = value;
    }
}
