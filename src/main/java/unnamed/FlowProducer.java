package unnamed;

/**
 * The app's flows that map each value of an upstream flow (its flow.map blocks, merged in one class): kind selects the
 * mapping.
 */
public final class FlowProducer implements jb2 {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final int kind;

    public FlowProducer(kotlinx.coroutines.flow.Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return upstream.collect((value, emitted) -> collector.emit(map(value), emitted), continuation);
    }

    /** 16: the home list's card orientation; 19: the update to offer (found, valid and not forced), or null; 20: the interface language and the card scale in percent; 22: the forced update, or null; 23: the interface language (the startup screen's). */
    public Object map(Object value) {
        switch (kind) {
            case 16:
                return ((SettingsState) value).listDisplay;
            case 19: {
                UpdateInfo info = ((UpdateState) value).info;
                return info == null || !info.valid || info.handled ? null : info;
            }
            case 20: {
                SettingsState settings = (SettingsState) value;
                return new Pair2(settings.language, settings.cardScale);
            }
            case 22: {
                UpdateInfo info = ((UpdateState) value).info;
                return info != null && info.forced ? info : null;
            }
            case 23:
                return ((SettingsState) value).language;
            default:
                throw new IllegalStateException("no flow of kind " + kind);
        }
    }
}
