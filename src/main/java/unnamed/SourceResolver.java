package unnamed;

/** What a film source plays as (ComposeBlock kind 7: the source panel offers to play a source only while it resolves). */
public interface SourceResolver {
    /** What source plays as, or null while it resolves to nothing playable. */
    Object resolve(MovieSource source);
}
