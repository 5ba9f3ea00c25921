package unnamed;

/** The lazy layout's current item provider (ComposeScreenLambda case 6, kind 19): what the provider state's function gives now. */
public final class PrefetchRequest implements Supplier2 {
    public final MutableValueHolder itemProvider;
    public final int kind;

    public PrefetchRequest(MutableValueHolder itemProvider, int kind) {
        this.itemProvider = itemProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function0) itemProvider.getValue()).invoke();
    }
}
