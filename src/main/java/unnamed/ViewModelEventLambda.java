package unnamed;

/**
 * A route the detail page's action menu navigates to through onNavigate (SuspendActionContinuation
 * label 6): kind 1 is the subscription route, for the page's view model. Its string is the
 * subscription route's, so the graph opens the subscription screen.
 */
public final class ViewModelEventLambda implements RouteRef {
    public final DetailPageViewModel viewModel;
    public final int kind;

    public ViewModelEventLambda(DetailPageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SubscriptionRoute";
    }
}
