package unnamed;

/**
 * The digit value of each ASCII character: 0-9 for the digits, 10-35 for the letters in either
 * case, -1 for anything else.
 */
public abstract class sr3 {
    public static final byte[] a = new byte[128];

    static {
        java.util.Arrays.fill(a, (byte) -1);
        for (int i = 0; i < 10; i++) {
            a['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            a['a' + i] = (byte) (10 + i);
            a['A' + i] = (byte) (10 + i);
        }
    }

    protected sr3() {
    }
}
