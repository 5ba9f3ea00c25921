package unnamed;

import kotlin.Unit;

/**
 * The backup page's "Restore content" picker hands its new set of categories here (kind 7 on the
 * local form, kind 6 on the WebDAV form); both store it in the holder the restores read.
 */
public final class CategoryAction implements Callback {
    public final MutableValueHolder holder;
    public final int kind;

    public CategoryAction(MutableValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object categories) {
        this.holder.setValue(categories);
        return Unit.INSTANCE;
    }
}
