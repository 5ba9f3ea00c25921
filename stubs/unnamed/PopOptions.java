// Stands in for Navigation's PopUpToBuilder under the name PopOptions: up to which destination a navigation pops (a route class or an id), whether that one goes too and whether the popped state is saved.
package unnamed;

public final class PopOptions {
    public GetEventFlagged routeClass;
    public int destinationId = -1;
    public boolean inclusive;
    public boolean saveState;
}
