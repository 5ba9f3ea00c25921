// Stands in for OkHttp's MediaType.Companion under its obfuscated name.
package unnamed;

public final class ug5 extends MediaTypeCompanion {
}
