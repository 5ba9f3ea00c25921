// Stands in for Compose's MutableLongState under the obfuscated name tm4: h reads the long, i writes it (see LongStateHolder).
package unnamed;

public final class tm4 extends LongStateHolder {
    public tm4(long value) {
        super(value);
    }

    public long h() {
        return getLongValue();
    }

    public void i(long value) {
        setLongValue(value);
    }
}
