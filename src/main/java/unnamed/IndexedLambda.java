package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlinx.serialization.json.JsonElement;

/**
 * The app's small one-argument lambdas, told apart by kind. Kinds 19 and 21 turn a capital letter
 * matched in a field name into "_" and the lower-case letter (BackupSettingsMapper's
 * camelCase-to-snake_case keys); kind 15 is a semantics block that sets nothing; kind 20 gives a JSON string element's text (the blocked danmaku
 * keywords joined into one text). As a composable content (scope, composer, changed), kind 1 shows the
 * name of its genre (a genre chip of the details screen); as one of (composer, changed), kind 2 its media server's mark.
 */
@SuppressWarnings("rawtypes")
public final class IndexedLambda implements Function1, TriFunction, SuspendFunction2, th2 {
    public final int kind;
    public final Object value;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 1) {
            SheetHost.text(((Genre) this.value).name, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedLambda kind " + this.kind + " is no content");
    }

    /** As a composable content (composer, changed), kind 2 shows the mark of its media server (a source picker row's icon). */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 2) {
            MediaServerResource server = (MediaServerResource) this.value;
            SourceArtwork.serverIcon(server.type, server.accessKey, DefaultModifier.instance, null, null, null, (Composer) composer, 0, 56);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedLambda kind " + this.kind + " is no content");
    }

    @Override
    public Object a(Object arg) {
        return invoke(arg);
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 19:
            case 21:
                return "_" + ((MatchResult) arg).getValue().toLowerCase(java.util.Locale.ROOT);
            case 15:
                // The controls overlay's semantics when it does not hold the focus (SkipSegmentContent): cleared, none set.
                return kotlin.Unit.INSTANCE;
            case 20:
                return JsonPrimitives.asJsonPrimitive((JsonElement) arg).getContent();
            default:
                throw new IllegalStateException("IndexedLambda kind " + this.kind + " takes no argument");
        }
    }
}
