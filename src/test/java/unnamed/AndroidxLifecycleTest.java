/*
 * Checks a lifecycle and navigation layer against its expected event order: an activity's
 * lifecycle driving a registered observer, a holder replaying missed events to late observers and
 * clamping its state, and a dialog navigator marking popped entries deleted. Each test builds its
 * own objects, so no state is shared between them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidxLifecycleTest {

    /** The activity's events reach its lifecycle through the report fragment copy, in order. */
    @Test
    public void activityLifecycleDrivesObservers() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        HostActivity activity = controller.get();
        List<Object> started = new ArrayList<>();
        TrackedObserver tracked = new TrackedObserver() { };
        // The registrar puts tracked into started once the lifecycle is resumed and takes it out
        // again when it falls back, as the assertions below check.
        activity.payload.add(new LifecycleListRegistrar(tracked, started, false));

        controller.create();
        assertEquals(LifecycleState.CREATED, activity.payload.state);
        assertTrue(started.isEmpty());
        controller.start().resume();
        assertEquals(LifecycleState.RESUMED, activity.payload.state);
        assertEquals(List.of(tracked), started);
        // Pause and stop bring the state back down to CREATED rather than to a state of their own.
        controller.pause().stop();
        assertEquals(LifecycleState.CREATED, activity.payload.state);
        assertTrue(started.isEmpty());
        controller.destroy();
        assertEquals(LifecycleState.DESTROYED, activity.payload.state);
    }

    /** An observer added late is walked up through every event it missed, oldest first. */
    @Test
    public void lateObserverCatchesUp() {
        LifecycleOwnerHolder owner = new LifecycleOwnerHolder(LifecycleState.RESUMED, true);
        List<Event2> events = new ArrayList<>();
        // The cast gives the lambda its observer type; adding it to a holder already at RESUMED
        // replays the three upward events at once.
        owner.g().add((Delegate) (source, event) -> events.add(event));
        assertEquals(List.of(Event2.ON_CREATE, Event2.ON_START, Event2.ON_RESUME), events);
        // Stepping down from RESUMED to CREATED sends ON_PAUSE then ON_STOP, appended after the
        // replayed ones.
        owner.setCurrentState(LifecycleState.CREATED, true);
        assertEquals(List.of(Event2.ON_CREATE, Event2.ON_START, Event2.ON_RESUME, Event2.ON_PAUSE, Event2.ON_STOP), events);
    }

    /** Without the active flag the holder stays at CREATED, and once destroyed it stays there. */
    @Test
    public void holderClampsAndEndsAtDestroyed() {
        // With the second argument false, the requested RESUMED is held at CREATED.
        LifecycleOwnerHolder owner = new LifecycleOwnerHolder(LifecycleState.RESUMED, false);
        assertEquals(LifecycleState.CREATED, owner.g().state);
        owner.setCurrentState(LifecycleState.RESUMED, true);
        assertEquals(LifecycleState.RESUMED, owner.g().state);
        owner.setCurrentState(LifecycleState.DESTROYED, true);
        assertTrue(owner.destroyed);
        // Once DESTROYED, a later state request is ignored.
        owner.setCurrentState(LifecycleState.STARTED, true);
        assertEquals(LifecycleState.DESTROYED, owner.g().state);
    }

    /** A dialog pop marks deleted only the entries popped above popUpTo, not those left below it. */
    @Test
    public void dialogPopMarksOnlyEntriesAbovePopUpTo() {
        DialogNavigator navigator = new DialogNavigator();
        NavigatorState state = new NavigatorState();
        navigator.onAttach(state);
        BackStackEntry first = state.createBackStackEntry(navigator.createDestination(), null);
        BackStackEntry second = state.createBackStackEntry(navigator.createDestination(), null);
        BackStackEntry third = state.createBackStackEntry(navigator.createDestination(), null);
        navigator.navigate(List.of(first, second, third), null);
        // Popping to second with false still removes both second and third, leaving only first;
        // only third, which lay above second, is recorded as deleted.
        navigator.popBackStack(second, false);
        assertEquals(List.of(first), state.backStack.state.getValue());
        assertEquals(java.util.Set.of(third), state.deleted);
    }
}
