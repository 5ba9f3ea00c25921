// Stands in for Compose's ColorSpace under the name ColorSpace2 (ColorSpaceModel is the class every colour space is).
package unnamed;

public interface ColorSpace2 {
}
