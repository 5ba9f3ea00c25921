package unnamed;

/**
 * One showing of the phone assistant dialog: done is set when the dialog's DisposableEffect runs,
 * and when the dialog leaves the composition the showing ends (active false, generation moved on),
 * so that work started for it (PreloadTask, the retry action) sees it is stale.
 */
public final class PhoneAssistantCallbacks {
    public boolean done;
    public boolean active = true;
    public long generation;

    /** The DisposableEffect of the dialog: marks the showing and ends it on dispose. */
    public static final class Effect implements th2 {
        private final PhoneAssistantCallbacks callbacks;

        public Effect(PhoneAssistantCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public Object a(Object scope) {
            callbacks.done = true;
            callbacks.active = true;
            return new Disposal(callbacks);
        }
    }

    /** The effect's result: ends the showing. */
    public static final class Disposal {
        private final PhoneAssistantCallbacks callbacks;

        Disposal(PhoneAssistantCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        public void dispose() {
            callbacks.active = false;
            callbacks.generation += 1L;
        }
    }
}
