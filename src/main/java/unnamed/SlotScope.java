package unnamed;

/** The scope a tab row's slot content is composed in (ComposeScreenLambda case 28's receiver). */
public interface SlotScope {
}
