package com.renvorio.capyplayer.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start: runs the program in Robolectric, its host here, and plays the TV's part. It is no test;
 * the README's start command runs it (mvn test -Dtest=StartLauncher -Dstart.keys=FILE).
 *
 * <p>Each line of the key file is a step: a D-pad key name (DPAD_UP, DPAD_DOWN, DPAD_LEFT,
 * DPAD_RIGHT, DPAD_CENTER, ENTER, BACK, MENU, or any KeyEvent.KEYCODE_ name without the prefix),
 * "text:..." to type into the focused field, or "wait:MS" to let the program run. After each step
 * it prints the text the windows show and saves a PNG of them under target/start/.
 * Without -Dstart.keys it reads src/test/start-keys.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {

    private static final String PACKAGE = "com.renvorio.capyplayer.tv";

    private final File out = new File(System.getProperty("start.out", "target/start"));
    private Activity foreground;
    /** Each stand-in's address by the name of its option (-Dstart.NAME), which "text:${NAME}" types. */
    private final Map<String, String> addresses = new HashMap<>();
    private final List<AutoCloseable> standIns = new ArrayList<>();
    private final List<ActivityController<?>> started = new ArrayList<>();
    /** The file the user chooses in the system's document picker (-Dstart.document): a backup's Export writes it, Import reads it. */
    private final String document = System.getProperty("start.document");

    @Test
    // the app is made at its first use, so a damaged database (-Dstart.damaged) is in place before it starts
    @LazyApplication(LazyLoad.ON)
    public void start() throws Exception {
        out.mkdirs();
        if (System.getProperty("start.damaged") != null) {
            damageDatabase();
        }
        AppRun.mediaExtension();
        AppRun.tvDecoders();
        AppRun.badgeMatchService();
        String media = System.getProperty("start.server");
        if (media != null && !media.isEmpty()) {
            com.renvorio.capyplayer.tv.stub.EmbyServer server = new com.renvorio.capyplayer.tv.stub.EmbyServer(new File(media), "demo", "demo", 0);
            run("server", server, server.address(), "Media server: " + server.address() + ", user demo/demo (over " + new File(media).getAbsolutePath() + ")");
        }
        String davFolder = System.getProperty("start.webdav");
        if (davFolder != null && !davFolder.isEmpty()) {
            com.renvorio.capyplayer.tv.stub.WebDavServer webDav = new com.renvorio.capyplayer.tv.stub.WebDavServer(new File(davFolder), "demo", "demo", false, 0);
            run("webdav", webDav, webDav.address(), "WebDAV server: " + webDav.address() + ", user demo/demo (files in " + new File(davFolder).getAbsolutePath() + ")");
        }
        String plexFolder = System.getProperty("start.plex");
        if (plexFolder != null && !plexFolder.isEmpty()) {
            com.renvorio.capyplayer.tv.stub.PlexServer plex = new com.renvorio.capyplayer.tv.stub.PlexServer(new File(plexFolder), true, 0);
            run("plex", plex, plex.address(), "Plex: plex.tv (PINs approved once polled) and a media server at " + plex.address() + " (over " + new File(plexFolder).getAbsolutePath() + ")");
        }
        if (System.getProperty("start.trakt") != null) {
            com.renvorio.capyplayer.tv.stub.TraktServer trakt = new com.renvorio.capyplayer.tv.stub.TraktServer();
            trakt.approveOnPoll = true;
            run("trakt", trakt, "https://api.trakt.tv", "Trakt: api.trakt.tv and auth.trakt.tv on this machine, user capyfan; a device code is approved once the app has polled it");
        }
        if (System.getProperty("start.moviepilot") != null) {
            com.renvorio.capyplayer.tv.stub.MoviePilotServer moviePilot = new com.renvorio.capyplayer.tv.stub.MoviePilotServer("demo", "demo", "demo-token", 0);
            run("moviepilot", moviePilot, moviePilot.address(), "MoviePilot server: " + moviePilot.address() + ", user demo/demo, API token demo-token");
        }
        String extras = System.getProperty("start.extras");
        if (extras != null && !extras.isEmpty()) {
            com.renvorio.capyplayer.tv.stub.SubtitleSites subtitles = new com.renvorio.capyplayer.tv.stub.SubtitleSites(com.renvorio.capyplayer.tv.stub.SubtitleSites.DATA, "demo-token", media == null ? null : new File(media));
            run("subtitles", subtitles, "https://assrt.net", "Subtitle sites: https://assrt.net, https://makedie.me (token demo-token), https://shooter.cn (the videos of -Dstart.server)");
            com.renvorio.capyplayer.tv.stub.AiServer ai = new com.renvorio.capyplayer.tv.stub.AiServer("sk-demo", "demo-model", 0);
            run("ai", ai, ai.address(), "AI provider: " + ai.address() + ", API key sk-demo, model demo-model");
            com.renvorio.capyplayer.tv.stub.PackHost packs = new com.renvorio.capyplayer.tv.stub.PackHost(com.renvorio.capyplayer.tv.stub.PackHost.DATA, 0);
            com.renvorio.capyplayer.tv.stub.DanmakuServer danmaku = new com.renvorio.capyplayer.tv.stub.DanmakuServer(com.renvorio.capyplayer.tv.stub.DanmakuServer.DATA, "demo-app", "demo-secret", 0);
            run("danmaku", danmaku, danmaku.address(), "Danmaku API: " + danmaku.address() + ", app ID demo-app, app secret demo-secret");
            run("packs", packs, packs.address(), "Pack host: " + packs.address() + " (/icons/icons.json, /badges/pack.json, /components/demo.js, /components/catalog.json; Fusion: https://sample-user.example/BetterFormatter/)");
        }
        String meta = System.getProperty("start.meta");
        if (meta != null) {
            File titles = new File(meta).isFile() ? new File(meta) : com.renvorio.capyplayer.tv.stub.TmdbServer.TITLES;
            com.renvorio.capyplayer.tv.stub.TmdbServer tmdb = new com.renvorio.capyplayer.tv.stub.TmdbServer(titles, "tmdb-token");
            run("tmdb", tmdb, "https://tmdb.example", "TMDB: https://tmdb.example (its default address; api.themoviedb.org/3 with token tmdb-token), images https://image.tmdb.org/t/p, titles of " + titles.getAbsolutePath());
            com.renvorio.capyplayer.tv.stub.ChartServer charts = new com.renvorio.capyplayer.tv.stub.ChartServer(titles);
            run("charts", charts, "https://rec.example", "Charts: https://rec.example and https://recommend-service.example/tmdb");
            com.renvorio.capyplayer.tv.stub.SegmentServer segments = new com.renvorio.capyplayer.tv.stub.SegmentServer(com.renvorio.capyplayer.tv.stub.SegmentServer.SEGMENTS);
            run("segments", segments, "https://introdb.example", "Segment databases: https://introdb.example, https://theintrodb.example, https://todb.example");
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Class<? extends Activity> main = startClass(PACKAGE + ".MainActivity");
        if (main == null) {
            return;
        }
        launch(main, null);
        settle(2000);
        show(0, "start");

        String keys = System.getProperty("start.keys", "src/test/start-keys.txt");
        int step = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(keys))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                step++;
                perform(line);
                show(step, line);
            }
        }
        for (AutoCloseable standIn : standIns) {
            standIn.close();
        }
    }

    /**
     * A damaged install (-Dstart.damaged): the app's database, made as the app makes it, with the page of its servers table
     * overwritten by zeros (its index stays whole), made as the app starts (its first use; the app is made lazily). The startup's
     * count of the servers reads the index and passes, also when it runs before the zeros (its steps on the IO threads may end
     * before the main thread waits for them); the servers' first load (ResourceRepository) reads the table and fails the start.
     */
    static void damageDatabase() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        CapyDatabase db = (CapyDatabase) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new DatabaseOpenTask(app, null, 3).invoke(scope, c));
        // its first use makes the schema
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.resourceDao().getAll(c));
        db.close();
        File file = app.getDatabasePath("capyplayer.db");
        // Room closes its connections only once its invalidation refresh is done, on that thread, and until then the
        // write-ahead log (capyplayer.db-wal) may hold the table's pages: fold it into the file first, so the zeros are what
        // the app reads and no later close copies the pages back over them
        try (SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(file.getPath(), null,
                    SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
                Cursor checkpoint = sqlite.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null)) {
            if (!checkpoint.moveToFirst() || checkpoint.getInt(0) != 0) {
                throw new IllegalStateException("the write-ahead log is still in use");
            }
        }
        try (SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor roots = sqlite.rawQuery("SELECT rootpage FROM sqlite_master WHERE name = 'resources'", null);
                RandomAccessFile damaged = new RandomAccessFile(file, "rw")) {
            while (roots.moveToNext()) {
                damaged.seek((roots.getLong(0) - 1) * 4096);
                damaged.write(new byte[4096]);
            }
        }
        System.out.println("Damaged install: " + file + " (its servers table overwritten by zeros)");
    }

    /** Keeps a stand-in that the start runs, to close at its end, and its address for "text:${name}"; says where it is. */
    private void run(String name, AutoCloseable standIn, String address, String message) {
        standIns.add(standIn);
        addresses.put(name, address);
        System.out.println(message);
    }

    /** The class of the start, or null after saying plainly that it is still left out. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> startClass(String name) {
        try {
            Class.forName(PACKAGE + ".CapyApplication");
        } catch (ClassNotFoundException e) {
            System.out.println("CapyApplication is still left out of the build (left-out.txt).");
        }
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is still left out of the build (left-out.txt); the start stops here.");
            return null;
        }
    }

    private void launch(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = intent == null
                ? Robolectric.buildActivity(type)
                : Robolectric.buildActivity(type, intent);
        // the activity below pauses before the new one starts and stops once it shows, as Android does
        ActivityController<?> below = started.isEmpty() ? null : started.get(started.size() - 1);
        started.add(controller);
        if (foreground != null) {
            foreground.onWindowFocusChanged(false);
        }
        if (below != null) {
            below.pause();
        }
        // a TV has no touch screen: the window starts out of touch mode, so focus and Back act as on the device
        android.app.ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
        controller.setup();
        foreground = controller.get();
        controller.windowFocusChanged(true);
        if (below != null) {
            below.stop();
        }
        System.out.println("Started " + type.getName());
    }

    private void perform(String step) throws Exception {
        System.out.println("> " + step);
        if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5).trim()));
            return;
        }
        if (foreground == null) {
            System.out.println("no activity takes it: the app has exited");
            return;
        }
        if (step.startsWith("text:")) {
            String text = step.substring(5);
            for (Map.Entry<String, String> address : addresses.entrySet()) {
                text = text.replace("${" + address.getKey() + "}", address.getValue());
            }
            type(text);
        } else {
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + step.toUpperCase());
            if (code == KeyEvent.KEYCODE_UNKNOWN) {
                System.out.println("unknown key " + step);
                return;
            }
            press(code);
        }
        settle(600);
    }

    private void press(int code) {
        long now = android.os.SystemClock.uptimeMillis();
        foreground.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
        foreground.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
    }

    /** Types into the focused view: through its input connection, else as key presses. */
    private void type(String text) {
        View focused = foreground.getWindow().getDecorView().findFocus();
        if (focused != null && focused.onCheckIsTextEditor()) {
            InputConnection connection = focused.onCreateInputConnection(new EditorInfo());
            if (connection != null) {
                connection.commitText(text, 1);
                return;
            }
        }
        KeyEvent[] events = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
                .getEvents(text.toCharArray());
        if (events != null) {
            for (KeyEvent event : events) {
                foreground.dispatchKeyEvent(event);
                // a frame between keys, as a person types: the field takes each key before the next
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Lets the main looper and the program's background threads run for about {@code millis}. */
    private void settle(long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            followStartedActivities();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the foreground one asked for, as Android would, and drops finished ones. */
    @SuppressWarnings("unchecked")
    private void followStartedActivities() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && foreground != null) {
            next = shadowOf(foreground).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(PACKAGE)) {
            try {
                launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                System.out.println(next.getComponent().getClassName() + " is still left out of the build.");
            }
        } else if (next != null && document != null && (Intent.ACTION_CREATE_DOCUMENT.equals(next.getAction())
                || Intent.ACTION_OPEN_DOCUMENT.equals(next.getAction()))) {
            // the system's document picker: the user chooses the file of -Dstart.document, and the asking activity gets it
            System.out.println("Document picker (" + next.getAction() + "): chose " + new File(document).getAbsolutePath());
            shadowOf(foreground).receiveResult(shadowOf(foreground).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(new File(document))));
        } else if (next != null) {
            System.out.println("Asked the system for: " + next);
        }
        // one that finished below the top (a player that handed its item to the other engine's) is destroyed, as Android does
        for (ActivityController<?> below : new ArrayList<>(started.subList(0, Math.max(0, started.size() - 1)))) {
            if (below.get().isFinishing()) {
                started.remove(below);
                below.destroy();
            }
        }
        if (foreground != null && foreground.isFinishing()) {
            // the finished one pauses, the one below restarts (onRestart, onStart, onResume), then the finished one stops
            ActivityController<?> done = started.remove(started.size() - 1);
            done.pause();
            foreground = started.isEmpty() ? null : started.get(started.size() - 1).get();
            if (foreground != null) {
                started.get(started.size() - 1).restart().resume().windowFocusChanged(true);
            }
            done.stop().destroy();
        }
    }

    /** Prints the text the windows show and saves a PNG of them. */
    private void show(int step, String label) throws Exception {
        List<View> roots = rootViews();
        StringBuilder text = new StringBuilder();
        for (View root : roots) {
            collectText(root, text);
        }
        System.out.println("== step " + step + " (" + label + ") "
                + (foreground == null ? "no activity" : foreground.getClass().getSimpleName()) + " ==");
        System.out.println(text.length() == 0 ? "(no text)" : text.toString().trim());
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File png = new File(out, String.format("step-%02d.png", step));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("(screen: " + png.getPath() + ")");
    }

    /** The root views of the windows on screen, bottom first. */
    private List<View> rootViews() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field field = global.getDeclaredField("mRoots");
        field.setAccessible(true);
        List<View> views = new ArrayList<>();
        for (Object root : new ArrayList<>((List<?>) field.get(instance))) {
            Method getView = root.getClass().getMethod("getView");
            View view = (View) getView.invoke(root);
            if (view != null && view.isShown()) {
                views.add(view);
            }
        }
        if (views.isEmpty() && foreground != null) {
            views.add(foreground.getWindow().getDecorView());
        }
        return views;
    }

    /** Text views and, as a screen reader would, the nodes of a view's accessibility provider. */
    static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) {
            collectNode(provider, AccessibilityNodeProvider.HOST_VIEW_ID, text, 0);
        } else if (view instanceof TextView) {
            line(text, ((TextView) view).getText(), view.isFocused());
        } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
            line(text, view.getContentDescription(), view.isFocused());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    private static void collectNode(AccessibilityNodeProvider provider, int id, StringBuilder text, int depth) {
        AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(id);
        if (node == null || depth > 64) {
            return;
        }
        line(text, node.getText() != null ? node.getText() : node.getContentDescription(), node.isFocused());
        for (int i = 0; i < node.getChildCount(); i++) {
            long child = getChildId(node, i);
            if (child != -1) {
                collectNode(provider, (int) child, text, depth + 1);
            }
        }
    }

    private static long getChildId(AccessibilityNodeInfo node, int index) {
        try {
            Method method = AccessibilityNodeInfo.class.getMethod("getChildId", int.class);
            long id = (long) method.invoke(node, index);
            return id >>> 32;
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }

    private static void line(StringBuilder text, CharSequence value, boolean focused) {
        if (value != null && value.length() > 0) {
            text.append(focused ? "[focused] " : "").append(value).append('\n');
        }
    }
}
