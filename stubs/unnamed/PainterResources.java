// Stands in for Compose's painterResource: the drawable of a resource id (vector or bitmap) as a painter, remembered per id.
package unnamed;

import android.content.Context;

public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        boolean changed = composer.changed(id);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyValue.EMPTY) {
            remembered = new lt1(context.getDrawable(id).mutate());
            composer.updateRememberedValue(remembered);
        }
        return (Painter) remembered;
    }
}
