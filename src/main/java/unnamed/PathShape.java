/*
 * Builds an outline by wrapping the path of a new bf holder in sj4, and compares shapes by the
 * identity of their source lambda.
 */
package unnamed;

import android.graphics.Path;

public final class PathShape implements y56 {
    public final ComposableLambda3 source;

    public PathShape(ComposableLambda3 composableLambda3) {
        this.source = composableLambda3;
    }

    @Override // unnamed.y56
    public final nq0 a(long j, e93 layoutDirection, he1 density) {
        bf pathHolder = new bf();
        Path path = pathHolder.a;
        path.close();
        path.close();
        return new sj4(pathHolder);
    }

    @Override
    public final boolean equals(Object obj) {
        PathShape other;
        if (this == obj) {
            return true;
        }
        if (obj instanceof PathShape) {
            other = (PathShape) obj;
        } else {
            other = null;
        }
        // Sources are compared with != (by reference), so two shapes built from equal but distinct
        // lambdas are unequal.
        if ((other != null ? other.source : null) != this.source) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
