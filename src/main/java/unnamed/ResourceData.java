package unnamed;

/**
 * The resource data a WidgetResourceExecution runs with.
 */
public class ResourceData {
}
