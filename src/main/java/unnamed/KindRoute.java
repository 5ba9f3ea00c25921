package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

/** The route of one content kind's page (TaskLambda kind 22 navigates to it). */
public final class KindRoute implements RouteRef {
    public final ContentKind kind;

    public KindRoute(ContentKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KindRoute && ((KindRoute) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }

    @Override
    public String toString() {
        return "KindRoute(kind=" + kind + ")";
    }
}
