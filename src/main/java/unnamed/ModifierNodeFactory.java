/*
 * Factory whose a() builds a new g00 on each call from the source's a field, the given options,
 * and the stored config and ownerScope.
 */
package unnamed;

public final class ModifierNodeFactory implements u81 {
    public final q06 config;
    public final f32 ownerScope;

    public ModifierNodeFactory(q06 config, f32 ownerScope) {
        this.config = config;
        this.ownerScope = ownerScope;
    }

    @Override
    public final v81 a(eb6 source, hj4 options) {
        return new g00(source.a, options, this.config, this.ownerScope);
    }
}
