/*
 * Packs three untyped slots and an int kind into one callable action. invoke casts the slots
 * according to kind, runs one of four behaviours and returns Unit. b simply forwards to invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunnable implements rh2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj = this.third;
        Object obj3 = this.first;
        // Kinds 0 and 1 forward to the BiCallback held in first. Kind 2 and any other value clear
        // the LibraryManager's pending state first, so that state is already null when the
        // callback or the holder receives the value.
        switch (kind) {
            case 0:
                ((BiCallback) obj3).invoke((TrackSource) obj2, (FetchPolicy) obj);
                return unit;
            case 1:
                MediaItem mediaItem = (MediaItem) obj2;
                Genre genre = (Genre) obj;
                ((BiCallback) obj3).invoke(new FetchPolicy(new GenreItems(mediaItem.identity.source, genre, mediaItem.libraryId), java.util.Collections.singleton(mediaItem.identity.kind), null, 0, 28), genre.name);
                return unit;
            case 2:
                ((LibraryManager) obj3).getPendingState().setValue(null);
                ((Callback) obj2).apply(((ValueBox) obj).value);
                return unit;
            default:
                ((LibraryManager) obj3).getPendingState().setValue(null);
                ((MutableValueHolder) obj).setValue(((MediaServerResource) obj2).id);
                return unit;
        }
    }
}
