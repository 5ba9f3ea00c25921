// Stands in for a Compose Modifier.Node that knows its size (A: width in the high 32 bits, height in the low) under the
// obfuscated name zr1 (a pointer-input node's bounds).
package unnamed;

public abstract class zr1 extends s34 {
    public long A;
}
