// Stands in for Compose's IntrinsicMeasureScope under the name IntrinsicScope (see r33).
package unnamed;

public interface IntrinsicScope extends r33 {
    @Override
    LayoutDirection getLayoutDirection();
}
