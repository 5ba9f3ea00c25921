// Stands in for Compose's FillElement under the name FillModifier: the fill modifiers are ones (see g86.FillElement).
package unnamed;

public interface FillModifier extends Modifier2 {
}
