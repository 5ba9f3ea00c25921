/*
 * Holds a model and a config. It can create a new ContentShadowModifier or refresh an existing one
 * by writing model into alignment and config into shadow. equals and hashCode compare only that
 * pair.
 */
package unnamed;

final class ListStateKey extends AbstractStateHolder {
    public final Shape model;
    public final Border config;

    public ListStateKey(
        Shape Model, Border Config
    ) {
        this.model = Model;
        this.config = Config;
    }

    @Override
    public final boolean equals(Object pair) {
        ListStateKey key;
        if (pair instanceof ListStateKey) {
            key = (ListStateKey)pair;
        } else {
            key = null;
        }
        if (key == null) {
            return false;
        }
        return MediaDetailsKt.nullSafeEquals(this.model, key.model) && MediaDetailsKt.nullSafeEquals(this.config, key.config);
    }

    @Override
    public final LayoutNode2 getState() {
        ContentShadowModifier listStateKeyKind;
        listStateKeyKind = new ContentShadowModifier();
        listStateKeyKind.alignment = this.model;
        listStateKeyKind.shadow = this.config;
        return listStateKeyKind;
    }

    @Override
    public final void setState(LayoutNode2 compositeKey) {
        // Throws ClassCastException for any other node type; the given node is updated in place,
        // not replaced.
        ContentShadowModifier node = (ContentShadowModifier)compositeKey;
        node.alignment = this.model;
        node.shadow = this.config;
    }

    @Override
    public final int hashCode() {
        int result;
        // Both fields are dereferenced here, so hashing needs model and config to be non-null.
        result = this.model.hashCode();
        return this.config.hashCode() + result * 31;
    }
}
