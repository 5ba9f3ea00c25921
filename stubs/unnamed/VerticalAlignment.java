// Stands in for Compose's Alignment.Vertical under the name VerticalAlignment: it is the served interface (the stand-in rz, BiasAlignment.Vertical, is one), so a row's alignment is taken where Compose's own Row wants one.
package unnamed;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
