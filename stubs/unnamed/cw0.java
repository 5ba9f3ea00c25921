// Stands in for the companion of OkHttp's ConscryptSocketAdapter under its obfuscated name.
package unnamed;

public final class cw0 {
}
