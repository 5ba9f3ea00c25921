// Stands in for androidx.core's AutofillIdCompat: a view's platform AutofillId.
package unnamed;

import android.view.autofill.AutofillId;

public class AutofillIdHolder {
    private final Object id;

    public AutofillIdHolder(AutofillId id) {
        this.id = id;
    }

    public AutofillId toAutofillId() {
        return (AutofillId) id;
    }
}
