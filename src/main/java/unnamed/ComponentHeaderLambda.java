package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The header card of a component's icon settings (IconLibraryContent case 1, kind 1): the
 * component's title, and the icon now chosen for it drawn as the resource's page draws its own
 * (ServerIcon.image): the icon editing view model's custom image URL when one is set, else the
 * component's own icon URL.
 */
public final class ComponentHeaderLambda implements TriFunction {
    public final MutableValueHolder state;
    public final ComponentEntry component;
    public final HeaderController selection;
    public final int kind;

    public ComponentHeaderLambda(MutableValueHolder state, ComponentEntry component, HeaderController selection, int kind) {
        this.state = state;
        this.component = component;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 0x1, (changed & 0x11) != 0x10)) {
            String name = component.title != null ? component.title : component.component.name;
            NoteTextKt.b(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(CacheHolder.cache)).k, composer, 0, 0, 65534);
            Object chosen = selection.getTitleState().getValue();
            String icon = chosen instanceof String && !((String) chosen).isEmpty() ? (String) chosen : component.component.iconUrl;
            ServerIcon.image(icon, MediaUiUtils2.withAspectRatio(IconSet.base, 1.7777778f, false), name, null, composer);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
