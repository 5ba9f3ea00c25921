// Stands in for the task of Media3's DefaultAnalyticsCollector that passes a new period queue on, under the name SessionStep: the collector it works for.
package unnamed;

public class SessionStep {
    public final SessionContext session;

    public SessionStep(SessionContext session) {
        this.session = session;
    }
}
