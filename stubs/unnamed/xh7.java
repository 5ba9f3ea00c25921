// Stands in for Compose's WindowInfo under the obfuscated name xh7 (the value of LocalWindowInfo; see yd3 for its members).
package unnamed;

public interface xh7 {
}
