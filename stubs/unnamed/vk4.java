// Stands in for Compose's Owner under the obfuscated name vk4: the host that a layout node is attached to (ComposeHostView is one, through ComposeOwner).
package unnamed;

public interface vk4 {
}
