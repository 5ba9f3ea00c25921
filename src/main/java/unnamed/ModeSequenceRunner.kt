/*
 * Walks modes in order and hands each Blocking or LogOnly entry to target with a running stage
 * index.
 */
package unnamed

suspend fun runModeSequence(
    modes: Array<ModeKind>,
    target: ModeTarget,
    source: PlaybackSource,
) {
    var stage = 0
    for (mode in modes) {
        when (mode) {
            // Gap only advances the stage, so [Blocking, Gap, LogOnly] calls runStepOne with 0 and
            // runStepTwo with 2.
            ModeKind.Gap -> stage += 1
            ModeKind.Blocking -> target.runStepOne(source, stage++)
            ModeKind.LogOnly -> target.runStepTwo(source, stage++)
        }
    }
}
