package unnamed;

/** A registry key as the event that drops it (ObserverBase.onEvent); the keys are CoroutineCallbacks. */
public interface CallbackEvent {
}
