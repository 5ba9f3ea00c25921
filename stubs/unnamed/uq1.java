// Stands in for jsoup's Document.OutputSettings under the obfuscated name uq1: n the indent amount, o the maximum padding width (-1: none), p pretty printing.
package unnamed;

public final class uq1 {
    public int n = 1;
    public int o = 30;
    public boolean p = true;
}
