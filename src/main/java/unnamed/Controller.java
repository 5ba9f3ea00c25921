package unnamed;

/**
 * Controller with a settable listener, a binding step and a release step.
 */
public interface Controller {
    void bind(Binding binding);

    int getStatus();

    Listener getCallback();

    void release();

    void setCallback(Listener listener);
}
