// Stands in for Compose's ContentCaptureEventType: a semantics node appeared on screen or left it.
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
