// Stands in for Compose's ColorFilter under the name a00 (BlendModeColorFilter is the class of the filters).
package unnamed;

public interface a00 {
}
