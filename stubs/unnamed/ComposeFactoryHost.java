// Stands in for Compose's ViewFactoryHolder: the AndroidViewHolder of a view an AndroidView factory made.
package unnamed;

import android.content.Context;
import android.view.View;

public class ComposeFactoryHost extends ComposeHost {
    public ComposeFactoryHost(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }
}
