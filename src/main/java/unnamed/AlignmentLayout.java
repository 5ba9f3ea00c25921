/*
 * Measures one child with the incoming constraints and places it at offsets computed per axis from
 * the alignment spec and a bias. invoke casts its three arguments to the scope, the measurable and
 * the constraints, then hands the offsets to a PlacementBlock that the scope's layout call runs.
 */
package unnamed;

public final class AlignmentLayout implements TriFunction {
	public final AlignmentSpec alignment;
	public final float horizontalBias;
	public final float verticalBias;

	public AlignmentLayout(AlignmentSpec alignmentSpec, float f, float f2) {
		this.alignment = alignmentSpec;
		this.horizontalBias = f;
		this.verticalBias = f2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		MeasureScope measureScope = (MeasureScope) obj;
		TagHolder measurable = (TagHolder) obj2;
		ConstraintsHolder constraintsHolder = (ConstraintsHolder) obj3;

		measureScope.getClass();
		measurable.getClass();
		MeasuredNode placeable = measurable.measure(constraintsHolder.constraints);

		// Each axis passes that axis's spec offset, its bias, the child's extent and the spec's
		// align value; the horizontal axis uses width and the vertical axis uses height.
		int iComputeAlignedOffset = ComposeHelpers4.computeAlignedOffset(this.alignment.offsetX, this.horizontalBias, placeable.width, this.alignment.alignX);
		int iComputeAlignedOffset2 = ComposeHelpers4.computeAlignedOffset(this.alignment.offsetY, this.verticalBias, placeable.height, this.alignment.alignY);

		int i = placeable.width;
		int i2 = placeable.height;

		PlacementBlock placar = new PlacementBlock(placeable, iComputeAlignedOffset, iComputeAlignedOffset2, 2);
		// The reported layout is exactly the child's measured size, with an empty map of extra
		// values.
		Object response = measureScope.layout(i, i2, EmptyMaps.EMPTY, placar);
		return response;
	}
}
