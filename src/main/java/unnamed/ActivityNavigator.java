package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends NavigatorBase {

    public final Activity activity;

    /**
     * Keeps the first Activity in the generated context sequence; the field stays null if there is
     * none.
     */
    public ActivityNavigator(Context context) {
        super();
        // First Activity found in the sequence of contexts, or null.
        Iterator iterator = SequenceTools.generate(context, new SharedLambda(5)).iterator();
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
    public final NavDestination createDestination() {
        return new ActivityDestination(this);
    }

    /**
     * Always throws IllegalStateException naming the destination id.
     */
    @Override
    public final NavDestination navigate(NavDestination destination) {
        NavDestination activityDestination = (ActivityDestination) destination;
        String message = StringBuilders.finish(new StringBuilder("Destination "), activityDestination.info.id,
                " does not have an Intent set.");
        throw new IllegalStateException(message.toString());
    }

    /**
     * Finishes the found activity; returns false when the context held no Activity.
     */
    @Override
    public final boolean popBackStack() {
        Activity current = this.activity;
        if (current != null) {
            current.finish();
            return true;
        }
        return false;
    }

}
