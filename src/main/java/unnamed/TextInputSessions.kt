/*
 * Starts a text input session through the owner view of an attached node, refusing when the layout
 * node's modifier map already holds a value for INPUT_MODIFIER.
 */
package unnamed

object TextInputSessions {
    // Key looked up in the node's local map; a session only starts when it has no value there.
    val INPUT_MODIFIER = RatingCache(SettingsBuilder(8))

    suspend fun establishTextInputSession(ce: ChainedContinuation2, pe: SuspendAction3) {
        // An unattached node reports a failure and returns without starting anything.
        if (!ce.node.attached) {
            Errors.fail("establishTextInputSession called from an unattached node")
            return
        }

        val vk = ce.owner()

        val vo = ce.layoutNode().modifiers as PersistentSetMap
        val found = CoroutineHelper.get(vo, INPUT_MODIFIER)
        if (found == null) {
            runInputSession(vk, pe)
        } else {
            ThrowHelpers.unsupported()
        }
    }

    suspend fun runInputSession(vk: CrashHandler2, hi: suspend (Nothing) -> Any?) {
        (vk as OwnerView).awaitSession(hi)
    }
}
