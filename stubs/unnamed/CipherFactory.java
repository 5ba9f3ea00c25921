// Stands in for the role under which the app's strategy object makes AES/GCM ciphers; it declares no members.
package unnamed;

public interface CipherFactory {
}
