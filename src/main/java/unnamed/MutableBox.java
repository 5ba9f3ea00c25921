package unnamed;

/** A box whose slot keeps the last value put in (ActionRunnable2 kind 5 puts one when it is disposed). */
public final class MutableBox {
    public final Slot box = new Slot();

    public static final class Slot {
        private volatile Object value;

        public void put(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
