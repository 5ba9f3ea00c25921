/*
 * Wraps the given supplier with ComposeHelpers2.createDispatcher and keeps the result as a
 * DerivedSnapshotState.
 */
package unnamed;

public final class StateHolderImpl extends PlayerUtils implements StateHolder {
	public final DerivedSnapshotState b;

	public StateHolderImpl(Supplier2 supplier2) {
		super();
		this.b = ComposeHelpers2.createDispatcher(supplier2);
	}
}
