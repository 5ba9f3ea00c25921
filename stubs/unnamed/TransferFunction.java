// Stands in for Compose's DoubleFunction under the name TransferFunction: a colour space's transfer curve (encoded to linear or back) of one component.
package unnamed;

public interface TransferFunction {
    double invoke(double x);
}
