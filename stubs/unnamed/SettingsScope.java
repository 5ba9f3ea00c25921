// Stands in for the content scope a Compose layout hands its children (RowScope jq5 and ColumnScope extend it): settings rows, buttons and panels take their content lambdas' receiver as this type and pass it on.
package unnamed;

public interface SettingsScope {
}
