package unnamed;

import kotlin.Unit;

/**
 * Records where the node was last drawn (its bounds, from the draw scope's size) in the holder
 * (ComposableLambda2 case 3, kind 2), for the pointer handling that reads it (HolderRef).
 */
public final class PointerHandler implements Callback {
    public final kotlin.jvm.internal.Ref.ObjectRef holder;
    public final int kind;

    public PointerHandler(kotlin.jvm.internal.Ref.ObjectRef holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        long size = ((g83) drawScope).getSize();
        holder.element = new FloatRectData(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
        return Unit.INSTANCE;
    }
}
