/*
 * Immutable snapshot of one favorites source: its resource, item list, cursor, four status flags
 * and two error values. copy$default builds a changed snapshot, where each set mask bit keeps the
 * original field and a clear bit takes the argument. equals, hashCode and toString cover all nine
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteSourceState {

    public final MediaServerResource resource;

    public final List items;

    public final Defaults4 cursor;

    public final boolean loaded;

    public final boolean replay;

    public final boolean loading;

    public final boolean loadingMore;

    public final ErrorDetails error;

    public final ErrorDetails nextError;

    /**
     * items must be non-null and is checked at once. resource is not checked here, but equals and
     * hashCode dereference it, so it must be non-null too.
     */
    public FavoriteSourceState(MediaServerResource mediaServerResource, List list,
            Defaults4 cursorV2, boolean z, boolean z2, boolean z3, boolean z4, ErrorDetails errorInfo,
            ErrorDetails errorInfo2) {
        list.getClass();
        this.resource = mediaServerResource;
        this.items = list;
        this.cursor = cursorV2;
        this.loaded = z;
        this.replay = z2;
        this.loading = z3;
        this.loadingMore = z4;
        this.error = errorInfo;
        this.nextError = errorInfo2;
    }

    /**
     * Mask bits map in this order: 1 resource, 2 items, 4 cursor, 8 loaded, 16 replay, 32 loading,
     * 64 loadingMore, 128 error, 256 nextError. The arguments z, z2 and z3 feed replay, loading
     * and loadingMore. For example, a mask of 509 sets every bit except 2, so only items comes
     * from arrayList.
     */
    public static FavoriteSourceState copy$default(FavoriteSourceState favoriteSourceState,
            MediaServerResource mediaServerResource, ArrayList arrayList, Defaults4 cursorV2,
            boolean z, boolean z2, boolean z3, ErrorDetails errorInfo,
            ErrorDetails errorInfo2, int i) {
        boolean z5;

        MediaServerResource mediaServerResource2 = (i & 1) != 0 ? favoriteSourceState.resource : mediaServerResource;
        List list = (i & 2) != 0 ? favoriteSourceState.items : arrayList;
        Defaults4 cursorValue = (i & 4) != 0 ? favoriteSourceState.cursor : cursorV2;
        // No argument supplies loaded, so a clear bit 8 sets it to true instead of taking a caller
        // value.
        if ((i & 8) != 0) {
            z5 = favoriteSourceState.loaded;
        } else {
            z5 = true;
        }
        boolean replay = (i & 16) != 0 ? favoriteSourceState.replay : z;
        boolean loading = (i & 32) != 0 ? favoriteSourceState.loading : z2;
        boolean loadingMore = (i & 64) != 0 ? favoriteSourceState.loadingMore : z3;
        ErrorDetails error = (i & 128) != 0 ? favoriteSourceState.error : errorInfo;
        ErrorDetails nextError = (i & 256) != 0 ? favoriteSourceState.nextError : errorInfo2;
        favoriteSourceState.getClass();
        // The chosen list, from the original or the argument, must be non-null or this throws.
        list.getClass();
        return new FavoriteSourceState(mediaServerResource2, list, cursorValue, z5, replay, loading, loadingMore, error, nextError);
    }

    public final ErrorDetails getError() {
        return this.error;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FavoriteSourceState)) {
                return false;
            }
            FavoriteSourceState favoriteSourceState = (FavoriteSourceState) obj;
            // resource uses its own equals, while the other object fields go through
            // nullSafeEquals, so two null cursors or errors count as equal.
            if (!this.resource.equals(favoriteSourceState.resource) || !MediaDetailsKt.nullSafeEquals(this.items, favoriteSourceState.items) || !MediaDetailsKt.nullSafeEquals(this.cursor, favoriteSourceState.cursor) || this.loaded != favoriteSourceState.loaded || this.replay != favoriteSourceState.replay || this.loading != favoriteSourceState.loading || this.loadingMore != favoriteSourceState.loadingMore || !MediaDetailsKt.nullSafeEquals(this.error, favoriteSourceState.error) || !MediaDetailsKt.nullSafeEquals(this.nextError, favoriteSourceState.nextError)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the order equals compares them. A null
        // cursor or error adds 0, which keeps the hash consistent with equals.
        int hashCombineList = Utils.hashCombineList(this.items, this.resource.hashCode() * 31, 31);
        Defaults4 cursorValue = this.cursor;
        int hashCombineBoolean = Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean((hashCombineList + (cursorValue == null ? 0 : cursorValue.hashCode())) * 31, 31, this.loaded), 31, this.replay), 31, this.loading), 31, this.loadingMore);
        ErrorDetails errorValue = this.error;
        int i = (hashCombineBoolean + (errorValue == null ? 0 : errorValue.hashCode())) * 31;
        ErrorDetails nextErrorValue = this.nextError;
        return i + (nextErrorValue != null ? nextErrorValue.hashCode() : 0);
    }

    public final String toString() {
        return "FavoriteSourceState(resource=" + this.resource + ", items=" + this.items + ", cursor=" + this.cursor + ", loaded=" + this.loaded + ", replay=" + this.replay + ", loading=" + this.loading + ", loadingMore=" + this.loadingMore + ", error=" + this.error + ", nextError=" + this.nextError + ")";
    }
}
