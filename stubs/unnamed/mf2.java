// Stands in for Compose's FontFamily under the obfuscated name mf2 (see FontFamily).
package unnamed;

public abstract class mf2 extends FontFamily {
}
