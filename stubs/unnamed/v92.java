// Stands in for Compose's Modifier under the obfuscated name v92 (every modifier is a Modifier2); it holds the empty modifier that Modifier2.Companion names.
package unnamed;

public interface v92 extends androidx.compose.ui.Modifier {
    // Kept in an interface without default methods, so that making DefaultModifier never reads them half-made.
    DefaultModifier Companion = DefaultModifier.instance;
    DefaultModifier instance = DefaultModifier.instance;
    DefaultModifier INSTANCE = DefaultModifier.instance;
}
