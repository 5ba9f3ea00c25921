/*
 * Groups static helpers that cast to platform types, return the empty log session id, or throw
 * exceptions whose messages are built by appending arguments to a prefix. Instances also act as an
 * extractor factory and an identity double mapper, with kind choosing which extractor is created.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import android.app.RemoteAction;
import android.media.metrics.LogSessionId;
import android.view.textclassifier.TextClassifier;

public final class TypeCasts implements ExtractorsFactory, DoubleMapper {
    public static final int DEFAULT_KIND = 0;
    public final int kind;

    public TypeCasts(int i) {
        this.kind = i;
    }

    /**
     * Throws ClassCastException when the object is not a RemoteAction.
     */
    public static final RemoteAction castRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static final LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static final TextClassifier castTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    /**
     * None of the throw helpers below return normally, so callers can treat a call as the end of
     * their path.
     */
    public static final void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static final void throwUnknownField(int i) {
        throw new UnknownFieldException(StringBuilders.concatStringAndInt("An unknown field for index ", i));
    }

    public static final void throwIndexOutOfBounds(int i, StringBuilder sb) {
        // Appends the index to the caller's builder, so sb is changed even though the method never
        // returns.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static final void throwIllegalState(Object obj) {
        // Calling toString on a null obj raises NullPointerException instead of the intended
        // exception.
        throw new IllegalStateException(obj.toString());
    }

    public static final void throwParseError(String str) throws ParseFailure {
        throw new ParseFailure(str);
    }

    public static final void throwIllegalStateWithInt(String str, int i) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static final void throwIllegalStateWithObject(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static final void throwIllegalArgumentWithChar(String str, Object obj, int i) {
        // The int is appended as a char, so 65 adds 'A' after obj.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    public static final void throwIllegalArgumentWithTwo(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static final void throwIllegalArgumentWithThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString().toString());
    }

    public static final void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        // The cause is kept as the exception's cause, while obj only goes into the message.
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static final void throwIllegalArgumentWithMessage(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static final void throwIllegalStateWithMessage(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    @Override
    public final double identity(double d) {
        return d;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Returns a new one-element array on each call: PrimaryExtractor for kind 4 and
        // FallbackExtractor for every other kind, DEFAULT_KIND 0 included.
        switch (this.kind) {
            case 4:
                return new Extractor[]{new PrimaryExtractor()};
            default:
                return new Extractor[]{new FallbackExtractor()};
        }
    }
}
