// Stands in for Compose UI's adapter of a transfer curve to the platform's DoubleUnaryOperator (ColorSpace.Rgb takes its OETF and EOTF as such): kind 0 wraps the OETF, kind 1 the EOTF; both apply the wrapped curve.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class TransferFunctionOperator implements DoubleUnaryOperator {
    public final int kind;
    public final TransferFunction function;

    public TransferFunctionOperator(int kind, TransferFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public double applyAsDouble(double operand) {
        return this.function.invoke(operand);
    }
}
