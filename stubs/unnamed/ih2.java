// Stands in for a merged Kotlin lambda class under the obfuscated name ih2 (kind, captured value). Kind 5: the lazy
// InputMethodManager of Compose's InputMethodManagerImpl (Builder kind 17, whose view is its slot primary).
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ih2 implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public ih2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            View view = (View) ((Builder) captured).primary;
            return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        throw new IllegalStateException("ih2 kind " + kind + " is not written");
    }
}
