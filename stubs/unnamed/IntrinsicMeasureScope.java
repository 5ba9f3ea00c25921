// Stands in for Compose's IntrinsicMeasureScope under the name IntrinsicMeasureScope (see r33).
package unnamed;

public interface IntrinsicMeasureScope extends IntrinsicScope {
}
