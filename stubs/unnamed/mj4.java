// Stands in for Compose's Orientation under the obfuscated name mj4 (the values are those of ListOrientation).
package unnamed;

public interface mj4 extends LayoutAxis {
}
