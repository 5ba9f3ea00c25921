package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The favorite source picker's list (ConfigScreenContent case 1, in its scrolling column): a row
 * for each source, named after its server when one of servers has its id, marked when it is the
 * current one and tagged with its MediaKeys key for the picker's focus; choosing a row hands the
 * source to onSelect and closes the picker as its Close button does (SourcePickerCloseAction).
 */
public final class FavoriteSourceList implements Function3 {
    public final List sources;
    public final List servers;
    public final MediaIdentity current;
    public final d94 openChange;
    public final g11 scope;
    public final th2 onSelect;
    public final d94 isOpen;
    public final re2 requester;

    public FavoriteSourceList(List sources, List servers, MediaIdentity current, d94 openChange, g11 scope, th2 onSelect, d94 isOpen,
            re2 requester) {
        this.sources = sources;
        this.servers = servers;
        this.current = current;
        this.openChange = openChange;
        this.scope = scope;
        this.onSelect = onSelect;
        this.isOpen = isOpen;
        this.requester = requester;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object item : sources) {
            MediaIdentity source = (MediaIdentity) item;
            String key = MediaKeys.keyOf(source);
            composer.startReplaceGroup(key.hashCode());
            kotlin.jvm.functions.Function0 choose = () -> {
                onSelect.invoke(source);
                new SourcePickerCloseAction(scope, isOpen, openChange, requester, 1).b();
                return Unit.INSTANCE;
            };
            SettingsItemKt.selectableItem(label(source), source.equals(current), choose,
                    RememberIconPainter.tagged(DefaultModifier.instance, key, null, composer, 0, 2), null, true, true, null, composer, 0, 0x90);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** The name of the source's server, or the source itself when no server of the list has its id. */
    private String label(MediaIdentity source) {
        if (source.source instanceof ConnectedSource) {
            String id = ((ConnectedSource) source.source).id;
            for (Object server : servers) {
                if (server instanceof MediaServerResource && id.equals(((MediaServerResource) server).id)) {
                    return ((MediaServerResource) server).name;
                }
            }
        }
        return String.valueOf(source.source);
    }
}
