// Stands in for Compose's SaverImpl (Saver(save, restore)) under the obfuscated name ou5: save a function of the SaverScope and the value, restore a function of what was saved.
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ou5 implements Saver {
    public final int kind;
    public final Function2 save;
    public final Function1 restore;

    public ou5(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return this.save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return this.restore.invoke(saved);
    }
}
