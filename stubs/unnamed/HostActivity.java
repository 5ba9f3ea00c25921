package unnamed;

import android.app.Activity;
import android.os.Bundle;

// Stands in for androidx.activity ComponentActivity (an Android-only AAR, on no class path here):
// an Activity that owns a lifecycle (payload), fed by the renamed ReportFragment copy
// (LifecycleInitializer).
public class HostActivity extends Activity implements Context2 {
    public final Payload payload = new Payload(this);

    @Override
    public Payload g() {
        return payload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleInitializer.install(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        payload.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }
}
