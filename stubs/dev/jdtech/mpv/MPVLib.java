// Stands in for libmpv's Android binding (dev.jdtech.mpv.MPVLib, native libmpv): options and properties in maps, a playback whose position advances with the clock, and events delivered to observers on an event thread.
// It demuxes nothing: the streams of a loaded file (its track-list) are those FILE_TRACKS gives for its path (the Emby stand-in tells it those of
// the files it serves) and the subtitle files sub-add adds, and aid/sid select among them; its first video track's size gives video-params/aspect;
// a capycache:// file is read ahead through the app's VideoCacheStreams, as the capy build's stream protocol reads it.
package dev.jdtech.mpv;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MPVLib {
    public static final int MPV_FORMAT_NONE = 0;
    public static final int MPV_FORMAT_STRING = 1;
    public static final int MPV_FORMAT_FLAG = 3;
    public static final int MPV_FORMAT_INT64 = 4;
    public static final int MPV_FORMAT_DOUBLE = 5;

    public static final int MPV_EVENT_SHUTDOWN = 1;
    public static final int MPV_EVENT_START_FILE = 6;
    public static final int MPV_EVENT_END_FILE = 7;
    public static final int MPV_EVENT_FILE_LOADED = 8;
    public static final int MPV_EVENT_SEEK = 20;
    public static final int MPV_EVENT_PLAYBACK_RESTART = 21;

    /** How often observed properties are read again while playing, in milliseconds. */
    private static final long TICK_MS = 500;

    public interface EventObserver {
        void eventProperty(String property);

        void eventProperty(String property, long value);

        void eventProperty(String property, boolean value);

        void eventProperty(String property, String value);

        void eventProperty(String property, double value);

        void event(int eventId);
    }

    public interface LogObserver {
        void logMessage(String prefix, int level, String text);
    }

    /**
     * The streams of the files this stand-in can open, as mpv's track-list lists them (a JSON array of
     * {"id", "type": video/audio/sub, "title", "lang", "codec", "demux-channel-count", "default", "external"}), by a part of the
     * file's path (the first key the path contains); a file none matches has no tracks.
     */
    public static final Map<String, String> FILE_TRACKS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The loaded file's streams (track-list without the selected flags). */
    private org.json.JSONArray tracks = new org.json.JSONArray();

    private final Map<String, String> options = new HashMap<>();
    private final Map<String, String> properties = new HashMap<>();
    private final Map<String, Integer> observed = new HashMap<>();
    private final Map<String, String> lastSent = new HashMap<>();
    private final List<EventObserver> observers = new ArrayList<>();
    private final List<LogObserver> logObservers = new ArrayList<>();
    private final HandlerThread eventThread = new HandlerThread("mpv-events");
    private final Handler events;
    private Surface surface;
    private boolean destroyed;
    /** The position at positionTimeMs, in seconds, while a file is loaded. */
    private double position;
    private long positionTimeMs;
    private final Runnable tick = this::onTick;
    /** Reads the loaded capycache:// stream, while one is loaded. */
    private Thread cacheReader;

    protected MPVLib(Context context) {
        eventThread.start();
        events = new Handler(eventThread.getLooper());
        properties.put("idle-active", "yes");
        properties.put("pause", "no");
        properties.put("speed", "1.000000");
        properties.put("playlist-count", "0");
        properties.put("eof-reached", "no");
        // The capy build's ISO runtime (capy-iso:// files); like any file here, an image is not demuxed.
        properties.put("capy-iso-version", "1");
    }

    public static MPVLib create(Context context) {
        return new MPVLib(context);
    }

    /** Ends option setting; mpv starts idle. */
    public void init() {
        log("cplayer", 30, "mpv stand-in initialized");
    }

    public synchronized void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        stopCacheReader();
        events.removeCallbacksAndMessages(null);
        deliverEvent(MPV_EVENT_SHUTDOWN);
        eventThread.quitSafely();
    }

    public synchronized void attachSurface(Surface surface) {
        this.surface = surface;
        properties.put("current-vo", "gpu");
    }

    public synchronized void detachSurface() {
        this.surface = null;
        properties.remove("current-vo");
    }

    public synchronized void addObserver(EventObserver observer) {
        observers.add(observer);
    }

    public synchronized void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public synchronized void addLogObserver(LogObserver observer) {
        logObservers.add(observer);
    }

    public synchronized void removeLogObserver(LogObserver observer) {
        logObservers.remove(observer);
    }

    /** Reports the property now and whenever it changes. */
    public synchronized void observeProperty(String property, int format) {
        observed.put(property, format);
        lastSent.remove(property);
        sendChanges();
    }

    public synchronized int setOptionString(String name, String value) {
        options.put(name, value);
        properties.put(name, value);
        return 0;
    }

    public synchronized void command(String[] command) {
        if (destroyed || command.length == 0) {
            return;
        }
        switch (command[0]) {
            case "loadfile":
                loadFile(command);
                break;
            case "stop":
                stop(2);
                break;
            case "seek":
                seek(command);
                break;
            case "sub-add":
                addSubtitle(command);
                break;
            case "set":
                if (command.length >= 3) {
                    setProperty(command[1], command[2]);
                }
                break;
            case "cycle":
                if (command.length >= 2 && isFlag(properties.get(command[1]))) {
                    setProperty(command[1], "yes".equals(properties.get(command[1])) ? "no" : "yes");
                }
                break;
            default:
                // Commands of the app's own mpv build (capy-*) and track commands change nothing here.
                log("cplayer", 50, "command " + command[0]);
                break;
        }
    }

    public synchronized String getPropertyString(String name) {
        return readProperty(name);
    }

    public synchronized Integer getPropertyInt(String name) {
        String value = readProperty(name);
        if (value == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized Double getPropertyDouble(String name) {
        String value = readProperty(name);
        if (value == null) {
            return null;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized Boolean getPropertyBoolean(String name) {
        String value = readProperty(name);
        return isFlag(value) ? "yes".equals(value) : null;
    }

    public synchronized void setPropertyString(String name, String value) {
        setProperty(name, value);
    }

    public synchronized void setPropertyInt(String name, Integer value) {
        setProperty(name, String.valueOf(value));
    }

    public synchronized void setPropertyDouble(String name, Double value) {
        setProperty(name, String.format(Locale.US, "%.6f", value));
    }

    public synchronized void setPropertyBoolean(String name, Boolean value) {
        setProperty(name, value ? "yes" : "no");
    }

    private void setProperty(String name, String value) {
        if ("pause".equals(name) || "speed".equals(name)) {
            // The position so far is kept before the pace changes.
            position = currentPosition();
            positionTimeMs = SystemClock.uptimeMillis();
        }
        if ("time-pos".equals(name) && properties.get("path") != null) {
            position = Double.parseDouble(value);
            positionTimeMs = SystemClock.uptimeMillis();
            deliverEvent(MPV_EVENT_SEEK);
            deliverEvent(MPV_EVENT_PLAYBACK_RESTART);
        } else {
            properties.put(name, value);
        }
        sendChanges();
        scheduleTick();
    }

    private void loadFile(String[] command) {
        if (command.length < 2) {
            return;
        }
        if (properties.get("path") != null) {
            stop(4);
        }
        double start = 0;
        for (int i = 2; i < command.length; i++) {
            for (String option : command[i].split(",")) {
                if (option.startsWith("start=")) {
                    try {
                        start = Double.parseDouble(option.substring(6));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        properties.put("path", command[1]);
        // A new file's duration is unknown until it is read (readDuration).
        properties.remove("duration");
        if (command[1].startsWith("capycache://")) {
            readCacheStream(command[1]);
        }
        loadTracks(command[1]);
        properties.put("idle-active", "no");
        properties.put("eof-reached", "no");
        properties.put("playlist-count", "1");
        properties.put("playlist-pos", "0");
        position = start;
        positionTimeMs = SystemClock.uptimeMillis();
        deliverEvent(MPV_EVENT_START_FILE);
        deliverEvent(MPV_EVENT_FILE_LOADED);
        deliverEvent(MPV_EVENT_PLAYBACK_RESTART);
        sendChanges();
        scheduleTick();
        readDuration(command[1]);
    }

    /**
     * The file's duration, as mpv's demuxer finds it once the file opens: this stand-in demuxes nothing, so it is the length
     * the medium's server gives with it (its response's X-Content-Duration, in seconds), asked for on a thread of its own with
     * the http-header-fields, and set while the file is still the one loaded. A file of no http(s) address (under the
     * capy-iso:// and capycache:// schemes, the address they read), or one its server gives no length for, has none.
     */
    private void readDuration(String path) {
        String url = path.replaceFirst("^capy-iso://", "").replaceFirst("^capycache://\\d+/", "");
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return;
        }
        String headers = options.get("http-header-fields");
        Thread reader = new Thread(() -> {
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                for (String field : headers == null || headers.isEmpty() ? new String[0] : headers.split("(?<!\\\\),")) {
                    String[] pair = field.replace("\\,", ",").replace("\\\\", "\\").split(":\\s*", 2);
                    connection.setRequestProperty(pair[0].trim(), pair.length > 1 ? pair[1] : "");
                }
                String seconds = connection.getHeaderField("X-Content-Duration");
                connection.disconnect();
                synchronized (this) {
                    if (seconds != null && parse(seconds) != null && path.equals(properties.get("path")) && !destroyed) {
                        setProperty("duration", seconds.trim());
                    }
                }
            } catch (java.io.IOException e) {
                log("demux", 30, "no duration for " + url + ": " + e);
            }
        }, "mpv-demux");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * The capy build's capycache:// stream protocol, as its demuxer fills its cache: a thread reads the stream ahead, to its
     * end, through the app's VideoCacheStreams (open, read, close) until the file is stopped.
     */
    private void readCacheStream(String url) {
        Thread reader = new Thread(() -> {
            long handle = com.renvorio.capyplayer.player.cache.VideoCacheStreams.open(url);
            if (handle == 0L) {
                log("stream", 20, "Failed to open " + url);
                return;
            }
            try {
                byte[] buffer = new byte[64 * 1024];
                while (!Thread.currentThread().isInterrupted()
                        && com.renvorio.capyplayer.player.cache.VideoCacheStreams.read(handle, buffer, buffer.length) > 0) {
                }
            } finally {
                com.renvorio.capyplayer.player.cache.VideoCacheStreams.close(handle);
            }
        }, "mpv-capycache");
        reader.setDaemon(true);
        cacheReader = reader;
        reader.start();
    }

    /** Stops the stream's reader and, as mpv ends a file, waits for it to close the stream. */
    private void stopCacheReader() {
        Thread reader = cacheReader;
        cacheReader = null;
        if (reader != null) {
            reader.interrupt();
            try {
                reader.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The file's streams from FILE_TRACKS; as mpv does by default, its first audio track and its default subtitle track play, and its first video track's size gives video-params/aspect. */
    private void loadTracks(String path) {
        tracks = new org.json.JSONArray();
        for (Map.Entry<String, String> entry : FILE_TRACKS.entrySet()) {
            if (path.contains(entry.getKey())) {
                try {
                    tracks = new org.json.JSONArray(entry.getValue());
                } catch (org.json.JSONException e) {
                    log("cplayer", 20, "unreadable tracks for " + path);
                }
                break;
            }
        }
        String aid = "no";
        String sid = "no";
        properties.remove("video-params/aspect");
        for (int i = tracks.length() - 1; i >= 0; i--) {
            org.json.JSONObject track = tracks.optJSONObject(i);
            if ("video".equals(track.optString("type")) && track.optInt("demux-w") > 0 && track.optInt("demux-h") > 0) {
                // The first video track's picture: its display aspect, as mpv's video-params give it.
                properties.put("video-params/aspect", String.format(Locale.US, "%.6f", (double) track.optInt("demux-w") / track.optInt("demux-h")));
            } else if ("audio".equals(track.optString("type"))) {
                aid = String.valueOf(track.optInt("id"));
            } else if ("sub".equals(track.optString("type")) && track.optBoolean("default")) {
                sid = String.valueOf(track.optInt("id"));
            }
        }
        properties.put("aid", aid);
        properties.put("sid", sid);
    }

    /** sub-add URL [FLAGS [TITLE [LANG]]]: the file joins the loaded file's tracks as an external subtitle track, selected unless FLAGS is auto or cached. */
    private void addSubtitle(String[] command) {
        if (command.length < 2 || properties.get("path") == null) {
            return;
        }
        int id = 1;
        for (int i = 0; i < tracks.length(); i++) {
            org.json.JSONObject track = tracks.optJSONObject(i);
            if ("sub".equals(track.optString("type"))) {
                id = Math.max(id, track.optInt("id") + 1);
            }
        }
        String url = command[1];
        String name = url.substring(url.lastIndexOf('/') + 1);
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String codec = "srt".equals(extension) ? "subrip" : "vtt".equals(extension) ? "webvtt" : extension;
        try {
            tracks.put(new org.json.JSONObject().put("id", id).put("type", "sub").put("title", command.length > 3 ? command[3] : name)
                    .put("lang", command.length > 4 ? command[4] : "").put("codec", codec)
                    .put("external", true).put("external-filename", url));
        } catch (org.json.JSONException e) {
            return;
        }
        if (command.length < 3 || "select".equals(command[2])) {
            properties.put("sid", String.valueOf(id));
        }
        sendChanges();
    }

    /** mpv's track-list: the loaded file's streams, each marked selected when it is the one playing (vid, aid, sid). */
    private String trackList() {
        org.json.JSONArray list = new org.json.JSONArray();
        try {
            boolean videoSeen = false;
            for (int i = 0; i < tracks.length(); i++) {
                org.json.JSONObject track = new org.json.JSONObject(tracks.optJSONObject(i).toString());
                String type = track.optString("type");
                String id = String.valueOf(track.optInt("id"));
                boolean selected = "video".equals(type) ? !videoSeen
                        : "audio".equals(type) ? id.equals(properties.get("aid"))
                        : "sub".equals(type) && (id.equals(properties.get("sid")) || id.equals(properties.get("secondary-sid")));
                videoSeen |= "video".equals(type);
                track.put("selected", selected);
                list.put(track);
            }
        } catch (org.json.JSONException e) {
            return "[]";
        }
        return list.toString();
    }

    /** Unloads the file; reason follows mpv's end-file reasons (2 stop, 4 redirect to the next file). */
    private void stop(int reason) {
        if (properties.get("path") == null) {
            return;
        }
        properties.remove("path");
        stopCacheReader();
        properties.put("idle-active", "yes");
        properties.put("playlist-count", "0");
        properties.remove("playlist-pos");
        events.removeCallbacks(tick);
        deliverEvent(MPV_EVENT_END_FILE);
        sendChanges();
    }

    private void seek(String[] command) {
        if (command.length < 2 || properties.get("path") == null) {
            return;
        }
        double target;
        try {
            target = Double.parseDouble(command[1]);
        } catch (NumberFormatException e) {
            return;
        }
        String mode = command.length > 2 ? command[2] : "relative";
        double now = currentPosition();
        Double duration = parse(properties.get("duration"));
        if (mode.startsWith("absolute-percent")) {
            target = duration == null ? now : duration * target / 100;
        } else if (!mode.startsWith("absolute")) {
            target = now + target;
        }
        position = Math.max(0, duration == null ? target : Math.min(target, duration));
        positionTimeMs = SystemClock.uptimeMillis();
        deliverEvent(MPV_EVENT_SEEK);
        deliverEvent(MPV_EVENT_PLAYBACK_RESTART);
        sendChanges();
    }

    /** The position now: it advances with the clock at the set speed while a file plays unpaused, up to the duration when known. */
    private double currentPosition() {
        if (properties.get("path") == null) {
            return 0;
        }
        double now = position;
        if (!"yes".equals(properties.get("pause"))) {
            Double speed = parse(properties.get("speed"));
            now += (SystemClock.uptimeMillis() - positionTimeMs) / 1000.0 * (speed == null ? 1 : speed);
        }
        Double duration = parse(properties.get("duration"));
        return duration == null ? now : Math.min(now, duration);
    }

    private String readProperty(String name) {
        switch (name) {
            case "time-pos":
            case "playback-time":
                return properties.get("path") == null ? null : String.format(Locale.US, "%.6f", currentPosition());
            case "percent-pos": {
                Double duration = parse(properties.get("duration"));
                return duration == null || duration <= 0 ? null : String.format(Locale.US, "%.6f", currentPosition() * 100 / duration);
            }
            case "track-list":
                return properties.get("path") == null ? "[]" : trackList();
            case "core-idle":
                return properties.get("path") == null || "yes".equals(properties.get("pause")) ? "yes" : "no";
            default:
                return properties.get(name);
        }
    }

    private void onTick() {
        synchronized (this) {
            if (destroyed || properties.get("path") == null) {
                return;
            }
            Double duration = parse(properties.get("duration"));
            if (duration != null && currentPosition() >= duration && !"yes".equals(properties.get("eof-reached"))) {
                properties.put("eof-reached", "yes");
                sendChanges();
                stop(0);
                return;
            }
            sendChanges();
            scheduleTick();
        }
    }

    private void scheduleTick() {
        events.removeCallbacks(tick);
        if (!destroyed && properties.get("path") != null && !"yes".equals(properties.get("pause"))) {
            events.postDelayed(tick, TICK_MS);
        }
    }

    /** Reports each observed property whose value differs from the one last reported. */
    private void sendChanges() {
        for (Map.Entry<String, Integer> entry : observed.entrySet()) {
            String name = entry.getKey();
            String value = readProperty(name);
            String key = value == null ? "\0" : value;
            if (key.equals(lastSent.get(name))) {
                continue;
            }
            lastSent.put(name, key);
            deliverProperty(name, entry.getValue(), value);
        }
    }

    private void deliverProperty(String name, int format, String value) {
        List<EventObserver> targets = new ArrayList<>(observers);
        events.post(() -> {
            for (EventObserver observer : targets) {
                if (value == null || format == MPV_FORMAT_NONE) {
                    observer.eventProperty(name);
                } else if (format == MPV_FORMAT_FLAG) {
                    observer.eventProperty(name, "yes".equals(value));
                } else if (format == MPV_FORMAT_INT64) {
                    Double number = parse(value);
                    if (number != null) {
                        observer.eventProperty(name, number.longValue());
                    }
                } else if (format == MPV_FORMAT_DOUBLE) {
                    Double number = parse(value);
                    if (number != null) {
                        observer.eventProperty(name, number.doubleValue());
                    }
                } else {
                    observer.eventProperty(name, value);
                }
            }
        });
    }

    private void deliverEvent(int eventId) {
        List<EventObserver> targets = new ArrayList<>(observers);
        events.post(() -> {
            for (EventObserver observer : targets) {
                observer.event(eventId);
            }
        });
    }

    private void log(String prefix, int level, String text) {
        List<LogObserver> targets = new ArrayList<>(logObservers);
        events.post(() -> {
            for (LogObserver observer : targets) {
                observer.logMessage(prefix, level, text);
            }
        });
    }

    private static boolean isFlag(String value) {
        return "yes".equals(value) || "no".equals(value);
    }

    private static Double parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
