// Stands in for the value Builder kind 21 is made for under the obfuscated name sf5 (its lambda, mq2 kind 28, keeps it); nothing
// in the first commit reads it.
package unnamed;

public interface sf5 {
}
