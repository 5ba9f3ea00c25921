package unnamed

/** Content blocks by kind: 3, a back stack entry's content inside its owners (AppUtils2.kt's provideEntryOwners): hostedEntryContent, under the entry's saved-state key. */
class ni1(
    private val kind: Int,
    private val entry: wt5,
    private val content: bs0,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 3) { "ni1 kind $kind" }
        hostedEntryContent(entry, content, composer as bj2, 0)
        return Unit
    }
}
