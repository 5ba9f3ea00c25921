/*
 * Lists three states of a crossing: crossed, not crossed or collapsed.
 */
package unnamed;

public enum CrossingState {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED;
}
