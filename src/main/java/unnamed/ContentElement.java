/*
 * Modifier element that carries one target value. f() creates a z66 node holding that target, and
 * h() copies the target into an existing node instead of creating a new one. equals and hashCode
 * both look only at the target, so two elements whose targets match are treated as
 * interchangeable.
 */
package unnamed;

public final class ContentElement extends y34 {
    public final zt2 target;

    public ContentElement(zt2 target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ContentElement other = obj instanceof ContentElement ? (ContentElement) obj : null;
        // Any object that is not a ContentElement, including null, compares unequal. Otherwise the
        // targets are compared through z33.s.
        return other == null ? false : z33.s(this.target, other.target);
    }

    @Override
    public final s34 f() {
        z66 contentState = new z66();
        contentState.y = this.target;
        return contentState;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final void h(s34 node) {
        ((z66) node).y = this.target;
    }
}
