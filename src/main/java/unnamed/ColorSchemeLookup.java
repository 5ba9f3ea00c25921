/*
 * Resolves a shape for a slot from the ShapeTheme that the composer supplies under colorKey. Some
 * slots return a theme shape as it is, others return a ShapeSet.copy of one with two size
 * arguments set to zero, and slots 4 and 9 return fixed values that are not read from the theme.
 */
package unnamed;

public abstract /* synthetic */ class ColorSchemeLookup {

	public static final FlowHolder colorKey;

	static {
		ColorIndex defaultValueFactory = new ColorIndex(23);
		colorKey = new ScopedStateFlow(defaultValueFactory);
	}

	public static final ShapeValue resolveColor(ColorSlot colorSlot, ComposerContext composer) {
		// The cast assumes the value held under colorKey is a ShapeTheme.
		ShapeTheme currentColors = (ShapeTheme) composer.consume(colorKey);
		return switch (colorSlot.ordinal()) {
			case 0 -> currentColors.extraLarge;
			case 1 -> ShapeSet.copy(currentColors.extraLarge, null, new DpValue(0.0F), new DpValue(0.0F), 3);
			case 2 -> currentColors.extraSmall;
			case 3 -> ShapeSet.copy(currentColors.extraSmall, null, new DpValue(0.0F), new DpValue(0.0F), 3);
			case 4 -> CornerShapes.DefaultShape;
			case 5 -> currentColors.large;
			case 6 -> ShapeSet.copy(currentColors.large, new DpValue(0.0F), null, new DpValue(0.0F), 6);
			case 7 -> ShapeSet.copy(currentColors.large, null, new DpValue(0.0F), new DpValue(0.0F), 3);
			case 8 -> currentColors.medium;
			case 9 -> StringUtils3.BUFFER_POOL;
			case 10 -> currentColors.small;
			// An ordinal above 10 goes to noWhenBranchMatched, and null is yielded only if that
			// call returns.
			default -> {
				IllegalStates.noWhenBranchMatched();
				yield null;
			}
		};
	}
}
