// Stands in for Compose's Material ColorScheme under the name ColorSource: j is onSurfaceVariant (yl0 is the colour scheme class).
package unnamed;

public interface ColorSource {
    long j();
}
