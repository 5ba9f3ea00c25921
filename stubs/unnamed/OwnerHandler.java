// Stands in for androidx.activity's OnBackAnimationCallback-style handler under the name OwnerHandler: told of a back gesture's cancel, completion, progress and start.
package unnamed;

public interface OwnerHandler {
    void onPause();

    void onResume();

    void onEvent(BackEventData backEvent);

    void onError();
}
