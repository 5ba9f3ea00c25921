package unnamed;

/** The remembered key of a pointer input block (ComposableLambda2 case 3): the holder of the node's last drawn bounds. */
public final class HolderRef {
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    public HolderRef(kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.holder = holder;
    }

    /** The bounds last recorded (FloatRectData.EMPTY before the first draw). */
    public FloatRectData bounds() {
        return (FloatRectData) holder.element;
    }
}
