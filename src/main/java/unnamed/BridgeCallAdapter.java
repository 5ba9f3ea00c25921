/*
 * Renders a source through the renderer held in argument 0, padding it first by the offset in
 * argument 1, and wraps a non-null listener in a PlayerDelegate bound to the node.
 */
package unnamed;

public final class BridgeCallAdapter extends RenderBase {
	public static final BridgeCallAdapter LATEST = new BridgeCallAdapter(0, 2, 1);

	@Override
	public final void execute(RenderContext args, Source source, LayoutNode node, ContinueWatchingSync sync, Listener listener) {
		ArgValue offsetArg = (ArgValue) args.arg(1);
		// When argument 1 is missing the offset is 0, so the source is rendered as given.
		int offset = offsetArg != null ? offsetArg.value : 0;
		Renderer renderer = ((Renderer) args.arg(0));

		// A positive offset wraps the source before rendering.
		renderer.render(offset > 0 ? new PaddedSource(source, offset) : source, node, sync, listener != null ? new PlayerDelegate(20, listener, node) : null);
	}

	public BridgeCallAdapter(int first, int second, int third) {
		super(first, second, third);
	}
}
