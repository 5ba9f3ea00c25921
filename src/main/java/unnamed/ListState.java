/*
 * Immutable snapshot of a paged list: its query, the loaded items with total and cursor, three
 * activity flags, three error slots, server capabilities, a header item, two revision counters and
 * an auto-paging pause flag. All fields are final, so any change means building a new instance.
 * The short constructor makes a starting state, and copy builds a new state from an existing one,
 * using a bitmask to pick which fields to keep. equals, hashCode and toString each cover all
 * fifteen fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class ListState {
    public final FetchPolicy query;
    public final List items;
    /**
     * This is a Long, so null is a separate value from 0; the short constructor leaves it null.
     */
    public final Long total;
    public final Defaults4 cursor;
    public final boolean loading;
    public final boolean refreshing;
    public final boolean loadingMore;
    public final ErrorDetails error;
    public final ErrorDetails nextError;
    public final ServerCapabilities capabilities;
    public final MediaItem header;
    public final ErrorDetails headerError;
    public final long firstPageRevision;
    public final long contentRevision;
    /**
     * The short constructor sets this to false; only the full constructor or copy can set it to
     * true.
     */
    public final boolean autoPagingPaused;

    // Each set bit in defaults replaces the matching argument with its default value.
    public ListState(
        FetchPolicy episodeRequest,
        boolean loading,
        ErrorDetails errorDetails,
        long contentRevision,
        int defaults
    ) {
        // These bits match copy's mask: 1 is query, 0x10 is loading, 0x80 is error and 0x2000 is
        // contentRevision. Example: defaults 0x81 gives a null query and a null error, while
        // loading and contentRevision come from the arguments. Every other field gets a fixed
        // start value: EmptyListHolder.EMPTY for items, null for total, cursor, nextError,
        // capabilities, header and headerError, false for the other flags, and 0 for
        // firstPageRevision.
        this(
            (defaults & 1) != 0 ? null : episodeRequest,
            EmptyListHolder.EMPTY,
            null,
            null,
            (defaults & 0x10) != 0 ? false : loading,
            false,
            false,
            (defaults & 0x80) != 0 ? null : errorDetails,
            null,
            null,
            null,
            null,
            0L,
            (defaults & 0x2000) != 0 ? 0L : contentRevision,
            false
        );
    }

    /**
     * Stores each argument as given, with no checks, so a null items list is accepted here.
     */
    public ListState(
        FetchPolicy episodeRequest,
        List items,
        Long total,
        Defaults4 cursors,
        boolean loading,
        boolean refreshing,
        boolean loadingMore,
        ErrorDetails errorDetails,
        ErrorDetails errorDetails2,
        ServerCapabilities caps,
        MediaItem header,
        ErrorDetails errorDetails3,
        long firstPageRevision,
        long contentRevision,
        boolean autoPagingPaused
    ) {
        this.query = episodeRequest;
        this.items = items;
        this.total = total;
        this.cursor = cursors;
        this.loading = loading;
        this.refreshing = refreshing;
        this.loadingMore = loadingMore;
        this.error = errorDetails;
        this.nextError = errorDetails2;
        this.capabilities = caps;
        this.header = header;
        this.headerError = errorDetails3;
        this.firstPageRevision = firstPageRevision;
        this.contentRevision = contentRevision;
        this.autoPagingPaused = autoPagingPaused;
    }

    // Each set bit in i keeps the matching field of state instead of the given argument;
    // loading has no argument and becomes false when its bit is clear.
    public static ListState copy(
        ListState state,
        FetchPolicy query,
        List items,
        Long total,
        Defaults4 cursor,
        boolean refreshing,
        boolean loadingMore,
        ErrorDetails error,
        ErrorDetails nextError,
        ServerCapabilities capabilities,
        MediaItem header,
        ErrorDetails headerError,
        long firstPageRevision,
        long contentRevision,
        boolean autoPagingPaused,
        int i
    ) {
        FetchPolicy episodeRequest;
        List items2;
        Long total2;
        Defaults4 cursor2;
        boolean loading2;
        boolean refreshing2;
        boolean loadingMore2;
        ErrorDetails error2;
        ErrorDetails nextError2;
        ServerCapabilities capabilities2;
        MediaItem header2;
        ErrorDetails headerError2;
        long firstPageRevision2;
        long contentRevision2;
        boolean autoPagingPaused2;
        // Bit values double along declaration order, from 1 for query up to 16384 for
        // autoPagingPaused. Example: i = 34 (2 | 32) keeps state.items and state.refreshing, takes
        // every other field from the arguments, and gives loading false.
        if ((i & 1) != 0) {
            episodeRequest = state.query;
        } else {
            episodeRequest = query;
        }
        if ((i & 2) != 0) {
            items2 = state.items;
        } else {
            items2 = items;
        }
        if ((i & 4) != 0) {
            total2 = state.total;
        } else {
            total2 = total;
        }
        if ((i & 8) != 0) {
            cursor2 = state.cursor;
        } else {
            cursor2 = cursor;
        }
        // With i = 0 the copy's loading is therefore false whatever the source state held.
        if ((i & 16) != 0) {
            loading2 = state.loading;
        } else {
            loading2 = false;
        }
        if ((i & 32) != 0) {
            refreshing2 = state.refreshing;
        } else {
            refreshing2 = refreshing;
        }
        if ((i & 64) != 0) {
            loadingMore2 = state.loadingMore;
        } else {
            loadingMore2 = loadingMore;
        }
        if ((i & 128) != 0) {
            error2 = state.error;
        } else {
            error2 = error;
        }
        if ((i & 256) != 0) {
            nextError2 = state.nextError;
        } else {
            nextError2 = nextError;
        }
        if ((i & 512) != 0) {
            capabilities2 = state.capabilities;
        } else {
            capabilities2 = capabilities;
        }
        if ((i & 1024) != 0) {
            header2 = state.header;
        } else {
            header2 = header;
        }
        if ((i & 2048) != 0) {
            headerError2 = state.headerError;
        } else {
            headerError2 = headerError;
        }
        if ((i & 4096) != 0) {
            firstPageRevision2 = state.firstPageRevision;
        } else {
            firstPageRevision2 = firstPageRevision;
        }
        if ((i & 8192) != 0) {
            contentRevision2 = state.contentRevision;
        } else {
            contentRevision2 = contentRevision;
        }
        if ((i & 16384) != 0) {
            autoPagingPaused2 = state.autoPagingPaused;
        } else {
            autoPagingPaused2 = autoPagingPaused;
        }
        // With i = 0 no field of state is read above, so this is the line that throws
        // NullPointerException for a null state.
        state.getClass();
        // The chosen list must be non-null: when bit 2 is clear and the items argument is null,
        // this throws NullPointerException before any state is built.
        items2.getClass();
        return new ListState(
            episodeRequest,
            items2,
            total2,
            cursor2,
            loading2,
            refreshing2,
            loadingMore2,
            error2,
            nextError2,
            capabilities2,
            header2,
            headerError2,
            firstPageRevision2,
            contentRevision2,
            autoPagingPaused2
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListState) {
            ListState listState = (ListState)obj;
            // References are compared with MediaDetailsKt.nullSafeEquals and primitives with ==,
            // and the method returns false at the first mismatch. The order is the four leading
            // references, then the three flags, then five more references, then the two revisions
            // and the pause flag.
            if (MediaDetailsKt.nullSafeEquals(this.query, listState.query) && MediaDetailsKt.nullSafeEquals(this.items, listState.items) && MediaDetailsKt.nullSafeEquals(this.total, listState.total) && MediaDetailsKt.nullSafeEquals(this.cursor, listState.cursor)) {
                if (this.loading != listState.loading) {
                    return false;
                }
                if (this.refreshing != listState.refreshing) {
                    return false;
                }
                if (this.loadingMore != listState.loadingMore) {
                    return false;
                }
                if (MediaDetailsKt.nullSafeEquals(this.error, listState.error) && MediaDetailsKt.nullSafeEquals(this.nextError, listState.nextError) && MediaDetailsKt.nullSafeEquals(this.capabilities, listState.capabilities) && MediaDetailsKt.nullSafeEquals(this.header, listState.header) && MediaDetailsKt.nullSafeEquals(this.headerError, listState.headerError)) {
                    if (this.firstPageRevision != listState.firstPageRevision) {
                        return false;
                    }
                    if (this.contentRevision != listState.contentRevision) {
                        return false;
                    }
                    return this.autoPagingPaused == listState.autoPagingPaused;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FetchPolicy episodeRequest = this.query;
        // Starts from the query hash, or 0 when query is null, and then adds each later field and
        // multiplies by 31. It uses the same fields that equals compares, so states that are equal
        // give equal hashes.
        int result = (episodeRequest == null ? 0 : episodeRequest.hashCode()) * 31;
        result = Utils.hashCombineList(this.items, result, 31);
        Long total = this.total;
        result = (result + (total == null ? 0 : total.hashCode())) * 31;
        Defaults4 cursor = this.cursor;
        // The nested hashCombineBoolean calls fold loading, then refreshing, then loadingMore,
        // innermost first; each call gets the running value and the multiplier 31.
        result = Utils.hashCombineBoolean(
            Utils.hashCombineBoolean(
                Utils.hashCombineBoolean((result + (cursor == null ? 0 : cursor.hashCode())) * 31, 31, this.loading),
                31,
                this.refreshing
            ),
            31,
            this.loadingMore
        );
        ErrorDetails error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        ErrorDetails nextError = this.nextError;
        result = (result + (nextError == null ? 0 : nextError.hashCode())) * 31;
        ServerCapabilities capabilities = this.capabilities;
        result = (result + (capabilities == null ? 0 : capabilities.hashCode())) * 31;
        MediaItem header = this.header;
        result = (result + (header == null ? 0 : header.hashCode())) * 31;
        ErrorDetails headerError = this.headerError;
        result = (result + (headerError != null ? headerError.hashCode() : 0)) * 31;
        // The two long revisions are folded in with the same multiplier, and the last boolean's
        // hash is then added with no further multiply.
        result = DataClassUtils.hashCombineLong(this.firstPageRevision, result, 31);
        result = DataClassUtils.hashCombineLong(this.contentRevision, result, 31);
        return Boolean.hashCode(this.autoPagingPaused) + result;
    }

    @Override
    public final String toString() {
        // Builds ListState(query=..., items=..., ...) with fields in declaration order. The
        // DataClassUtils calls append the grouped boolean and long values together with the label
        // that follows them.
        StringBuilder stringBuilder = new StringBuilder("ListState(query=");
        stringBuilder.append(this.query);
        stringBuilder.append(", items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", total=");
        stringBuilder.append(this.total);
        stringBuilder.append(", cursor=");
        stringBuilder.append(this.cursor);
        stringBuilder.append(", loading=");
        DataClassUtils.appendBooleanPair(stringBuilder, this.loading, ", refreshing=", this.refreshing, ", loadingMore=");
        stringBuilder.append(this.loadingMore);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", nextError=");
        stringBuilder.append(this.nextError);
        stringBuilder.append(", capabilities=");
        stringBuilder.append(this.capabilities);
        stringBuilder.append(", header=");
        stringBuilder.append(this.header);
        stringBuilder.append(", headerError=");
        stringBuilder.append(this.headerError);
        stringBuilder.append(", firstPageRevision=");
        stringBuilder.append(this.firstPageRevision);
        DataClassUtils.appendLongField(stringBuilder, ", contentRevision=", this.contentRevision, ", autoPagingPaused=");
        return DataClassUtils.appendBooleanAndClose(")", stringBuilder, this.autoPagingPaused);
    }
}
