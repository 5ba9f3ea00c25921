/*
 * Describes a styled node through eight settings. f builds a new rt5 from them, and h pushes them
 * into an existing rt5 through X0. equals and hashCode cover all eight, so two elements with equal
 * settings count as the same.
 */
package unnamed;

final class StyledNodeElement extends y14 {

    public final au5 style;

    public final fh4 alignment;

    public final boolean clipToBounds;

    public final fa1 padding;

    public final a64 shadow;

    public final w20 insets;

    public final boolean enabled;

    public final vd interaction;

    public StyledNodeElement(vd interaction, w20 insets, fa1 padding, a64 shadow, fh4 alignment, au5 style, boolean clipToBounds, boolean enabled) {
        this.interaction = interaction;
        this.style = style;
        this.alignment = alignment;
        this.clipToBounds = clipToBounds;
        this.padding = padding;
        this.shadow = shadow;
        this.insets = insets;
        this.enabled = enabled;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || StyledNodeElement.class != o.getClass()) {
            return false;
        }
        StyledNodeElement styledNodeElement = (StyledNodeElement) o;
        // alignment is compared by identity, unlike the other object fields.
        if (!j23.m(this.style, styledNodeElement.style) || this.alignment != styledNodeElement.alignment) {
            return false;
        }
        boolean z = styledNodeElement.clipToBounds;
        return this.clipToBounds == z && j23.m(this.padding, styledNodeElement.padding) && j23.m(this.shadow, styledNodeElement.shadow) && j23.m(this.insets, styledNodeElement.insets) && this.enabled == styledNodeElement.enabled && j23.m(this.interaction, styledNodeElement.interaction);
    }

    public final int hashCode() {
        int styleHash = this.style.hashCode() * 31;
        // A constant false is folded in after clipToBounds. style and alignment are hashed
        // directly, so neither may be null.
        int hash = al6.a(al6.a((this.alignment.hashCode() + styleHash) * 31, 31, this.clipToBounds), 31, false);
        fa1 padding = this.padding;
        int paddingHash = (hash + (padding != null ? padding.hashCode() : 0)) * 31;
        a64 shadow = this.shadow;
        int shadowHash = (paddingHash + (shadow != null ? shadow.hashCode() : 0)) * 31;
        w20 insets = this.insets;
        int insetsHash = al6.a((shadowHash + (insets != null ? insets.hashCode() : 0)) * 31, 31, this.enabled);
        vd interaction = this.interaction;
        return insetsHash + (interaction != null ? interaction.hashCode() : 0);
    }

    @Override
    public final s14 f() {
        // Copies each setting into the matching rt5 field, B through I.
        rt5 node = new rt5();
        node.B = this.style;
        node.C = this.alignment;
        node.D = this.clipToBounds;
        node.E = this.padding;
        node.F = this.shadow;
        node.G = this.insets;
        node.H = this.enabled;
        node.I = this.interaction;
        return node;
    }

    @Override
    public final void h(s14 s14Node) {
        rt5 node = (rt5) s14Node;
        // X0 takes enabled before clipToBounds, the reverse of this constructor's order, so the
        // two booleans must not be swapped when either call is edited.
        node.X0(this.interaction, this.insets, this.padding, this.shadow, this.alignment, this.style, this.enabled, this.clipToBounds);
    }
}
