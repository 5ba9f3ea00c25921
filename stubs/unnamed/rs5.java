// Another name of Coil's Scale under its obfuscated name (see FitMode).
package unnamed;

public interface rs5 {
    FitMode FILL = FitMode.FILL;
    FitMode FIT = FitMode.FIT;
}
