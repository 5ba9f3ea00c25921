package unnamed;

/**
 * What the disposable effect of SectionsRenderer kind 1 returns: its four actions and four states, kept until the
 * effect leaves. Nothing in the build makes that effect, so what it undoes then cannot be read from a caller; it
 * undoes nothing.
 */
public final class SectionStateHolder implements DisposeHandle {
    public final ClickAction first;
    public final ClickAction second;
    public final ClickAction third;
    public final ClickAction fourth;
    public final MutableValueHolder firstState;
    public final MutableValueHolder secondState;
    public final MutableValueHolder thirdState;
    public final MutableValueHolder fourthState;

    public SectionStateHolder(ClickAction first, ClickAction second, ClickAction third, ClickAction fourth, MutableValueHolder firstState,
            MutableValueHolder secondState, MutableValueHolder thirdState, MutableValueHolder fourthState) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public void dispose() {
    }
}
