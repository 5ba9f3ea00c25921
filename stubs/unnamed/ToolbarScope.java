// Stands in for the content scope of TV Material's buttons and icon buttons (their content lambdas' receiver): a Row's
// (jq5) or a Box's (BoxScopeImpl) scope.
package unnamed;

public interface ToolbarScope {
}
