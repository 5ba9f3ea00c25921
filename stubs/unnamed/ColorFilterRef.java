// Stands in for Compose's ColorFilter under the name ColorFilterRef (BlendModeColorFilter is the class of the filters).
package unnamed;

public interface ColorFilterRef {
}
