/*
 * Each callback calls super and then dispatch; unlike androidx's ReportFragment, no
 * process-lifecycle listener hears of create, start or resume.
 */
package unnamed;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

// Stands in for androidx.lifecycle ReportFragment: below API 29 this headless fragment reports
// the activity's events to its lifecycle; from API 29 LifecycleHelper does.
@SuppressWarnings("deprecation")
public final class LifecycleFragment extends Fragment {
    private void dispatch(Event2 event) {
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleInitializer.install(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(Event2.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Event2.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Event2.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Event2.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Event2.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Event2.ON_DESTROY);
    }
}
