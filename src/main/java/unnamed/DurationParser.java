package unnamed;

/**
 * The saver of an Offset2 (MediaContentParser's serialization rule role, variant 1): save keeps
 * its int, restore (TypeMapper kind 2) boxes it again. TypeMapper kind 1 restores an Anchor's
 * first item through it.
 */
public final class DurationParser {
    public static final MediaContentParser parser = new MediaContentParser(1, new Save(), new TypeMapper(2));

    static final class Save implements SuspendFunction2 {
        @Override
        public Object invoke(Object scope, Object value) {
            return ((Offset2) value).value;
        }
    }
}
