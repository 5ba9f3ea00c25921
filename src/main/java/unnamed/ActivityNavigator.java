/*
 * Navigator that finds the Activity behind a Context and can only close it: the constructor walks
 * the chain of base contexts, navigate always throws, and popBackStack finishes the found Activity
 * when there is one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

@NavigatorName("activity")
public class ActivityNavigator extends KeyConfig {

    public final Activity activity;

    public ActivityNavigator(Context context) {
        super();
        // First Activity found in the sequence of contexts, or null.
        Iterator iterator = SequenceTools.generate(context, (Function1<Object, Object>) c -> c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!(candidate instanceof Activity));

        this.activity = (Activity) candidate;
    }

    @Override
    public final BaseKey createDestination() {
        return new ActivityDestination(this);
    }

    @Override
    public final BaseKey navigate(BaseKey destination) {
        // The cast throws ClassCastException for any other destination type; otherwise the
        // destination's id goes into the message.
        BaseKey activityDestination = (ActivityDestination) destination;
        String message = StringBuilders.finish(new StringBuilder("Destination "), activityDestination.idHolder.id,
                " does not have an Intent set.");
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final boolean popBackStack() {
        Activity current = this.activity;
        // Returns false when the constructor found no Activity in the chain.
        if (current != null) {
            current.finish();
            return true;
        }
        return false;
    }

}
