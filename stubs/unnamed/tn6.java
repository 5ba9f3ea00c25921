// Stands in for a text field's tap callback under the obfuscated name tn6 (Kotlin's (Offset) -> Unit): told where the field was tapped (ComposableLambdaImpl3 kind 23, tapPressTextFieldModifier).
package unnamed;

public interface tn6 extends th2 {
}
