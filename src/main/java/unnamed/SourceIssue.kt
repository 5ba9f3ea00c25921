package unnamed

/**
 * What is wrong with a home section's or the carousel's data source (UiUtils.checkSource): nothing,
 * the source is gone from its component, or parameters it needs are missing from the arguments.
 * (IssueState is the feedback ticket's state, another thing.)
 */
sealed interface SourceIssue

object IssueNone : SourceIssue

object IssueSourceMissing : SourceIssue

/** The parameters the source needs that the arguments lack. */
class IssueNeedsEdit(@JvmField val missingParams: List<*>) : SourceIssue
