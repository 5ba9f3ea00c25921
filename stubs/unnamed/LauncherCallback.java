// Stands in for the result callback activity-compose registers for a launcher (rememberLauncherForActivityResult) under the name LauncherCallback: it hands a result to the latest onResult, kept in a state (flow).
package unnamed;

public class LauncherCallback {
    /** The latest onResult (a Callback). */
    public final ValueHolder flow;

    public LauncherCallback(ValueHolder flow) {
        this.flow = flow;
    }
}
