// Stands in for the host of focus slots under the obfuscated name h27 (ComposeContentLambda2 kind 1): the slot that is active; focus enters no other slot.
package unnamed;

public class h27 {
    public g27 active;
}
