package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScratchCoreTest {
    static MeasurePolicy column = (scope, measurables, c) -> {
        List<Placeable> ps = new ArrayList<>();
        int w = 0, h = 0;
        for (Object m : measurables) {
            Placeable p = ((Measurable) m).measure(kw0.createConstraints(0, ConstraintsHolder.maxWidth(c), 0, ConstraintsHolder.Infinity));
            ps.add(p);
            w = Math.max(w, p.width);
            h += p.height;
        }
        return scope.layout(w, h, null, (kotlin.jvm.functions.Function1) s -> {
            int y = 0;
            for (Placeable p : ps) {
                ((kr4) s).place(p, 0, y);
                y += p.height;
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    static MeasurePolicy fixed(int w, int h) {
        return (scope, measurables, c) -> scope.layout(w, h, null, (kotlin.jvm.functions.Function1) s -> kotlin.Unit.INSTANCE);
    }

    static void node(Composer composer, MeasurePolicy policy, Modifier2 modifier, Runnable children) {
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        if (children != null) children.run();
        composer.endNode();
    }

    @Test
    public void composesMeasuresAndPlaces() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        kc host = new kc(activity);
        SnapshotMutableState count = new SnapshotMutableState(2, Clock.STRUCTURAL);
        kotlin.jvm.functions.Function2[] content = new kotlin.jvm.functions.Function2[1];
        content[0] = (c, ch) -> {
            Composer composer = ((Composer) c).startRestartGroup(1);
            node(composer, column, DefaultModifier.instance, () -> {
                int n = (Integer) count.getValue();
                for (int i = 0; i < n; i++) {
                    node(composer, fixed(40 + i, 10), DefaultModifier.instance, null);
                }
            });
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) scope.updateScope(content[0]);
            return kotlin.Unit.INSTANCE;
        };
        host.setContent(content[0]);
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();
        host.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
        PlaybackNode col = host.root.getChildren().get(0);
        assertEquals(2, col.getChildren().size());
        assertEquals(41, col.getWidth());
        assertEquals(20, col.getHeight());
        assertEquals(10, (int) col.getChildren().get(1).getOuterCoordinator().position);
        count.setValue(3);
        ShadowLooper.idleMainLooper();
        host.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
        assertEquals(3, col.getChildren().size());
        assertEquals(30, col.getHeight());
        assertEquals(42, host.getMeasuredWidth());
    }
}
