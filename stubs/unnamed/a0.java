// Stands in for a merged Coil suspend lambda class under the obfuscated name a0: kind 4 is AsyncImagePainter.launchJob's block, which runs
// the painter's (a) input (b) on its image loader, the request completed by no.j, and hands the state it ends in to no.k.
package unnamed;

public final class a0 implements kotlin.jvm.functions.Function2 {
    private final Object a;
    private final Object b;
    private final int kind;

    public a0(Object a, Object b, Object continuation, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        no painter = (no) this.a;
        AsyncImageState input = (AsyncImageState) this.b;
        ImageRequest request = (ImageRequest) no.j(painter, (ix2) input.model, false);
        AsyncImageLoads.loadInto((kotlinx.coroutines.CoroutineScope) scope, input.imageLoader, request, result -> {
            mo state;
            if (result instanceof LoadSuccess) {
                LoadSuccess success = (LoadSuccess) result;
                state = new SuccessState(ImagePainters.createPainter(success.image, request.context, painter.A), success);
            } else {
                ErrorResult error = (ErrorResult) result;
                state = new ActionEvent(error.image == null ? null : ImagePainters.createPainter(error.image, request.context, painter.A), error);
            }
            no.k(painter, state);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
