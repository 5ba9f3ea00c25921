// Stands in for androidx.palette quantization parameters (DisplayState holds one; nothing reads it yet).
package unnamed;

public final class QuantizationParams {
}
