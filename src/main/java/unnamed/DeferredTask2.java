/*
 * Deferred action whose b() runs one of several jobs picked by kind; each constructor fixes kind
 * and packs its arguments into six shared Object slots plus a flag. b() casts the slots back
 * according to kind, so a slot's type depends on which constructor filled it, and changing a
 * constructor's slot order means changing the matching case too. Kind 0 puts a ConfirmDialogState
 * into a holder; kind 2 records errors, reselects the current media and may reload a list.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

public final class DeferredTask2 implements rh2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;

    public DeferredTask2(PlayerViewModel playerViewModel, MediaItem mediaItem, Integer num, Integer num2, String str, boolean z, Long l) {
        this.kind = 1;
        this.second = playerViewModel;
        this.fifth = mediaItem;
        this.third = num;
        this.sixth = num2;
        this.first = str;
        this.flag = z;
        this.fourth = l;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        // Both working branches return this unit value.
        Unit unit = o57.a;
        Object sixth = this.sixth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                {
                    String str = (String) first;
                    String str2 = (String) second;
                    // third is read now, so the SelectionCallback gets the Set held at the moment
                    // b() runs, not the one held when the task was built.
                    nd6 source = (d94) third;
                    PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) fourth;
                    String str3 = (String) fifth;
                    d94 target = (d94) sixth;
                    Set value = (Set) source.getValue();
                    // sixth takes the new dialog state; its callback carries the view model, str3
                    // and flag along with that set.
                    target.setValue(new ConfirmDialogState(str, str2, new SelectionCallback(playerViewModel2, str3, flag, value, 0)));
                    return unit;
                }
            case 1:
                // No file builds this kind, and PlayerViewModel has no selectSeason of this shape to call.
                throw new IllegalStateException("DeferredTask2 kind 1 (PlayerViewModel.selectSeason) is not written");
            // Only the kind 2 constructor reaches here, since the other constructors set kind to 0
            // or 1.
            default:
                {
                    ErrorDetails errorBody = (ErrorDetails) first;
                    ServerListViewModel serverListViewModel = (ServerListViewModel) second;
                    ErrorDetails errorBody2 = (ErrorDetails) fifth;
                    ListViewModel playbackRepository = (ListViewModel) fourth;
                    d94 holder = (d94) third;
                    d94 holder2 = (d94) sixth;
                    // The first error is stored before the media is reselected, whether or not
                    // flag is set.
                    holder.setValue(errorBody);
                    MediaIdentity mediaIdentity = ((ServerListState) serverListViewModel.mutableState.getValue()).source;
                    // With no current source in the server-list state, reselection is skipped but
                    // the rest still runs.
                    if (mediaIdentity != null) {
                        serverListViewModel.selectMedia(mediaIdentity);
                    }
                    // Only when flag is true is the second error stored in sixth and reload called
                    // on the list view model.
                    if (flag) {
                        holder2.setValue(errorBody2);
                        playbackRepository.reload();
                    }
                    return unit;
                }
        }
    }

    public DeferredTask2(String str, String str2, d94 holder, PlayerViewModel2 playerViewModel2, String str3, boolean z, d94 holder2) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.third = holder;
        this.fourth = playerViewModel2;
        this.fifth = str3;
        this.flag = z;
        this.sixth = holder2;
    }

    public DeferredTask2(ErrorDetails errorBody, ServerListViewModel serverListViewModel, boolean z, ErrorDetails errorBody2, ListViewModel playbackRepository, d94 holder, d94 holder2) {
        this.kind = 2;
        this.first = errorBody;
        this.second = serverListViewModel;
        this.flag = z;
        this.fifth = errorBody2;
        this.fourth = playbackRepository;
        this.third = holder;
        this.sixth = holder2;
    }
}
