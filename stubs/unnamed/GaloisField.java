// Stands in for ZXing's GenericGF under the name GaloisField: the field GF(size) made by a primitive polynomial;
// expTable[i] is the generator to the power i and logTable its inverse.
package unnamed;

public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
    }
}
