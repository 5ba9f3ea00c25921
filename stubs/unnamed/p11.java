// Stands in for an obfuscated marker interface of the merged helper class PlayerUtils; nothing calls through it.
package unnamed;

public interface p11 {
}
