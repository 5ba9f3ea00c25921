// Stands in for Coil's AsyncImagePreviewHandler under the obfuscated name po: what an async image painter shows in a preview (none here).
package unnamed;

public interface po {
}
