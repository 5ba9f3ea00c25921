// Stands in for Compose UI's AndroidAutofill under the name AndroidAutofillHost: the view that takes autofill for a composition and the tree of its autofill nodes (PlatformCompat.applyAutofillValues fills them).
package unnamed;

import android.view.View;

public final class AndroidAutofillHost {
    public final View view;
    public final AutofillTree autofillTree;

    public AndroidAutofillHost(View view, AutofillTree autofillTree) {
        this.view = view;
        this.autofillTree = autofillTree;
    }
}
