// Stands in for Compose's OffsetMapping under the obfuscated name jg4: the served androidx.compose.ui.text.input.OffsetMapping.
package unnamed;

public interface jg4 extends androidx.compose.ui.text.input.OffsetMapping {
}
