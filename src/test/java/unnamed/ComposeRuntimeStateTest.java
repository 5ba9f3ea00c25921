/*
 * Exercises ParcelableLongState under Compose snapshots. Writes made inside a MutableSnapshot stay
 * private to it until apply. Two snapshots writing the same value both apply, while different
 * values make the later apply fail. The value also survives a Parcel round trip.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's snapshot states, as compositions read and write them. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeStateTest {
    static MutableSnapshot snapshot() {
        // Both null arguments mean no read observer and no write observer.
        return Snapshot.Companion.takeMutableSnapshot(null, null);
    }

    @Test
    public void longStateWriteIsSeenOnlyAfterItsSnapshotApplies() {
        ParcelableLongState state = new ParcelableLongState(5L);
        List<Object> written = new ArrayList<>();
        // The write observer collects the states written inside the snapshot.
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, o -> {
            written.add(o);
            return kotlin.Unit.INSTANCE;
        });
        snapshot.enter(() -> {
            state.setLongValue(5L);
            state.setLongValue(6L);
            return null;
        });
        // the equal write sent nothing; the other one reported the state once
        assertEquals(1, written.size());
        // Outside the snapshot the value is still 5 until the snapshot applies.
        assertEquals(5L, state.getLongValue());
        assertTrue(snapshot.apply().getSucceeded());
        assertEquals(6L, state.getLongValue());
    }

    @Test
    public void concurrentLongWritesMergeOnlyWhenEqual() {
        ParcelableLongState state = new ParcelableLongState(1L);
        MutableSnapshot first = snapshot();
        MutableSnapshot second = snapshot();
        first.enter(() -> { state.setLongValue(2L); return null; });
        second.enter(() -> { state.setLongValue(2L); return null; });
        assertTrue(first.apply().getSucceeded());
        // Both snapshots wrote 2, so the second apply merges with the first instead of
        // conflicting.
        assertTrue(second.apply().getSucceeded());

        MutableSnapshot third = snapshot();
        MutableSnapshot fourth = snapshot();
        third.enter(() -> { state.setLongValue(3L); return null; });
        fourth.enter(() -> { state.setLongValue(4L); return null; });
        assertTrue(third.apply().getSucceeded());
        // Third applied 3 first, so fourth's 4 conflicts and its apply fails. The failed snapshot
        // is disposed, and the state keeps 3.
        assertFalse(fourth.apply().getSucceeded());
        fourth.dispose();
        assertEquals(3L, state.getLongValue());
    }

    @Test
    public void longStateParcelsItsValue() {
        ParcelableLongState state = new ParcelableLongState(42L);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to the start is needed, or CREATOR would read from where writing ended.
        parcel.setDataPosition(0);
        ParcelableLongState back = (ParcelableLongState) ParcelableLongState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(42L, back.getLongValue());
    }
}
