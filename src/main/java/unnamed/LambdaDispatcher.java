/*
 * Implements one five-argument function whose behavior is chosen by switchId. Cases 0 and 1 run
 * the same composable body: they fold the caller's change bits into a dirty mask for the state,
 * modifier and picker callback, then either render PickerContent or skip the group. Any other id
 * treats the arguments as a context, a resolved activity, a read-only flag, text and a selection
 * range, and starts that activity with the selected text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class LambdaDispatcher implements FiveArgFunction {
    public final int switchId;

    public LambdaDispatcher(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke2(Object first, Object second, Object third, Object fourth, Object fifth) {
        int switchId = this.switchId;

        switch (switchId) {
            case 0: {
                ContentState state = (ContentState) first;
                ContentModifier modifier = (ContentModifier) second;
                Supplier2 onOpenFilePicker = (Supplier2) third;
                Composer composer = (Composer) fourth;
                int changed = (Integer) fifth;
                int dirty;
                // Each parameter owns a bit slot (state 6, modifier 48, callback 384); when the
                // caller's slot is empty the composer is asked, setting 4, 32 or 256 if changed
                // and 2, 16 or 128 if not, while bits 8 and 64 select instance comparison.
                if ((changed & 6) == 0) {
                    dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= ((changed & 64) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16;
                }

                if ((changed & 384) == 0) {
                    dirty |= composer.changedInstance(onOpenFilePicker) ? 256 : 128;
                }

                // E.g. changed 0 with state changed, modifier same and callback changed gives
                // dirty 4|16|256=276, and 276 & 1171 is 16, not 1170. The second argument is false
                // only for exactly 1170: all three slots unchanged, bit 1024 set, bit 0 clear.
                if (composer.skipping(dirty & 1, (dirty & 1171) != 1170)) {
                    // Passes bits 1 to 9 on, dropping bit 0.
                    PickerContent.render(state, modifier, onOpenFilePicker, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Same body as case 0.
            case 1: {
                ContentState state = (ContentState) first;
                ContentModifier modifier = (ContentModifier) second;
                Supplier2 onOpenFilePicker = (Supplier2) third;
                Composer composer = (Composer) fourth;
                int changed = (Integer) fifth;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= ((changed & 64) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16;
                }

                if ((changed & 384) == 0) {
                    dirty |= composer.changedInstance(onOpenFilePicker) ? 256 : 128;
                }

                if (composer.skipping(dirty & 1, (dirty & 1171) != 1170)) {
                    PickerContent.render(state, modifier, onOpenFilePicker, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) first;
                ResolveInfo info = (ResolveInfo) second;
                boolean readOnly = (Boolean) third;
                CharSequence text = (CharSequence) fourth;
                long packed = ((TextRange) fifth).packed;
                // The packed range supplies start and end indexes into text; only that slice is
                // sent.
                String str = text.subSequence(TextRange.start(packed), TextRange.end(packed)).toString();
                Intent intent = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);

                ActivityInfo activityInfo = info.activityInfo;
                // Names the resolved activity by package and class, so the intent goes to that
                // activity only.
                intent.setClassName(activityInfo.packageName, activityInfo.name);

                intent.putExtra("android.intent.extra.PROCESS_TEXT", str);
                context.startActivity(intent);

                return Unit.INSTANCE;
            }
        }
    }
}
