/*
 * Composable lambda that renders UiUtils.SourceIcon for a session, an item and an event name. Mode
 * 0 renders only when the composer's shouldExecute check passes and otherwise skips the group;
 * mode 1 renders every time, with updated changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class ReportingLambda implements SuspendFunction2 {
    public final String eventName;
    public final int no;
    public final MediaServerResource item;
    public final CacheEntry session;

    public ReportingLambda(CacheEntry session, MediaServerResource item, String str) {
        no = 0;
        this.session = session;
        this.item = item;
        eventName = str;
    }

    /**
     * The int argument is ignored; choosing this overload is what selects mode 1.
     */
    public ReportingLambda(CacheEntry session, MediaServerResource item, String str, int i) {
        no = 1;
        this.session = session;
        this.item = item;
        eventName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int no = this.no;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (no) {
            case 0:
                // Passes bit 0 of the flags and whether the low two bits differ from 2. Example:
                // num 2 gives 0 and false, and num 3 gives 1 and true.
                if (composer.shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    UiUtils.SourceIcon(this.session, this.item, this.eventName, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Mode 1 always runs entryContent, passing updateChangedFlags(1) as the last argument.
                UiUtils.SourceIcon(session, item, eventName, composer, CommonUtilsKt.updateChangedFlags(1));
                return unit;
        }
    }
}
