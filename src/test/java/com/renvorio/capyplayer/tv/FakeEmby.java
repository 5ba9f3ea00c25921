package com.renvorio.capyplayer.tv;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import unnamed.IdSource;
import unnamed.MediaServerResource;
import unnamed.ServerType;

/**
 * An Emby server on the loopback address for tests: user "user" signs in with token "tok" as "u1",
 * item9 is the movie "Big Buck Bunny" (10 minutes), its playback info offers source ms1 (mkv) in play session ps1,
 * a search (SearchTerm) finds the movie m1 "Avatar", the user's views are one library lib1 "Movies" whose items
 * (ParentId=lib1) are m1 "Big Buck Bunny" and m2 "Sintel" (m1's details: rated 7.9, not a favourite, one source: an
 * H.264 1920x1080 video in mkv; IMDb id tt0000001, by which a search finds it); the home's rows: continue
 * watching holds item9, next up the episode e1 "Pilot" of "Elephants Dream", latest the movie m3 "Tears of Steel" and
 * the series s2 (see series);
 * m2's details carry TMDB id 45745;
 * FavoriteItems/{id} answers the favourite mark it was given (POST: set, DELETE: taken back); anything else answers {}.
 * Each request is kept as "METHOD path[ signed] body" (signed: it carried the token).
 */
final class FakeEmby implements AutoCloseable {
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** J38: the disc image the movie disc1 "Disc Movie" streams (container iso), served in the ranges asked for. */
    volatile byte[] disc = new byte[0];
    volatile byte[] video = new byte[0];
    /** The X-Emby-Authorization header of each request for video's bytes. */
    final List<String> videoAuthorizations = Collections.synchronizedList(new ArrayList<>());
    /** J75: the backup routes its Emby route extension lists (/System/Ext/ServerDomains), a JSON array of {name, url}. */
    volatile String domains = "[]";
    /** J12: the name of item9, the movie its continue watching holds (null: it holds nothing). */
    volatile String resumed = "Big Buck Bunny";
    /** Issue 96: s2's next up (Shows/NextUp of SeriesId s2) is ep2, left at 9 s; false: it has none. */
    volatile boolean seriesNextUp;
    /** Issue 95: while set, the continue watching answer (Items/Resume) waits until it is counted down. */
    volatile java.util.concurrent.CountDownLatch resumeHeld;
    /** Issue 94: while set, the next up answer (Shows/NextUp) waits until it is counted down. */
    volatile java.util.concurrent.CountDownLatch nextUpHeld;
    /** Issue 104: when set, ep1 and ep2 are a minute long, each with an intro from 2 s to 30 s (IntroStart/IntroEnd chapters). */
    volatile boolean episodeIntros;
    /** J13: when set, lib1 holds this many movies, "Movie 1" on, answered a page (StartIndex, Limit) at a time. */
    volatile int movies;
    /** Issue 102: more of the latest items, after m3 and s2 (",{...}"). */
    volatile String latest = "";
    private final HttpServer server;

    FakeEmby() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(sent);
            boolean signed = "tok".equals(exchange.getRequestHeaders().getFirst("X-Emby-Token"));
            requests.add(exchange.getRequestMethod() + " " + path + (signed ? " signed " : " ") + sent.toString(StandardCharsets.UTF_8));
            // J41: with video set, item9's stream redirects to its file, /media/item9, which serves it the same way (both files with an ETag).
            if (path.contains("/Videos/item9/stream") && video.length > 0) {
                exchange.getResponseHeaders().add("Location", "/media/item9");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            // J40: the episodes' streams give their length, a minute, as the Emby stand-in gives an .nfo's run time.
            if (path.matches(".*/Videos/ep\\d/stream.*")) {
                exchange.getResponseHeaders().add("X-Content-Duration", "60");
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            // J49: item9's seek thumbnails, a BIF of its 10 minutes (a solid frame every 10 s), as the Emby stand-in makes it.
            byte[] file = path.contains("/Videos/disc1/stream") ? disc : path.equals("/media/item9") ? video
                    : path.endsWith("/Videos/item9/index.bif") ? com.renvorio.capyplayer.tv.stub.EmbyServer.bif(600, 320) : null;
            if (file != null) {
                byte[] disc = file;
                if (file == video) {
                    videoAuthorizations.add(String.valueOf(exchange.getRequestHeaders().getFirst("X-Emby-Authorization")));
                }
                exchange.getResponseHeaders().add("ETag", "\"v1\"");
                String range = String.valueOf(exchange.getRequestHeaders().getFirst("Range"));
                long from = range.startsWith("bytes=") ? Long.parseLong(range.substring(6, range.indexOf('-'))) : 0L;
                String end = range.startsWith("bytes=") ? range.substring(range.indexOf('-') + 1) : "";
                long to = end.isEmpty() ? disc.length - 1 : Math.min(Long.parseLong(end), disc.length - 1);
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + disc.length);
                exchange.sendResponseHeaders(range.startsWith("bytes=") ? 206 : 200, to - from + 1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(disc, (int) from, (int) (to - from + 1));
                }
                return;
            }
            java.util.concurrent.CountDownLatch held = path.endsWith("/Users/u1/Items/Resume") ? resumeHeld
                    : path.endsWith("/Shows/NextUp") && !query.contains("SeriesId=") ? nextUpHeld : null;
            if (held != null) {
                try {
                    held.await(10, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            String body = output(path) != null ? output(path)
                    : series(path, query) != null ? series(path, query)
                    : people(path, query) != null ? people(path, query)
                    : favorites(query) != null ? favorites(query)
                    : collections(path, query) != null ? collections(path, query)
                    : path.endsWith("/AuthenticateByName") ? "{\"AccessToken\":\"tok\",\"User\":{\"Id\":\"u1\"}}"
                    // J77: the server's item counts (a resource's status card).
                    : path.endsWith("/Items/Counts") ? "{\"MovieCount\":3,\"SeriesCount\":1,\"EpisodeCount\":12}"
                    : path.endsWith("/System/Ext/ServerDomains") ? "{\"ok\":true,\"data\":" + domains + "}"
                    : path.endsWith("/System/Info/Public") ? "{\"ServerName\":\"Den\",\"Id\":\"srv\"}"
                    // J18: the details of a movie of lib1's pages (mvN, "Movie N"), which its detail page asks for.
                    : path.matches(".*/Users/u1/Items/mv\\d+") ? "{\"Id\":\"mv" + path.substring(path.lastIndexOf("/mv") + 3) + "\",\"Name\":\"Movie "
                            + path.substring(path.lastIndexOf("/mv") + 3) + "\",\"Type\":\"Movie\"}"
                    // the details of the clips (cN, "Clip N") a test adds to latest, which their detail pages ask for
                    : path.matches(".*/Users/u1/Items/c\\d+") ? "{\"Id\":\"c" + path.substring(path.lastIndexOf("/c") + 2) + "\",\"Name\":\"Clip "
                            + path.substring(path.lastIndexOf("/c") + 2) + "\",\"Type\":\"Movie\"}"
                    : path.endsWith("/Users/u1/Items/m2") ? "{\"Id\":\"m2\",\"Name\":\"Sintel\",\"Type\":\"Movie\",\"ProductionYear\":2010,\"ProviderIds\":{\"Tmdb\":\"45745\"}}"
                    : String.valueOf(exchange.getRequestURI().getQuery()).contains("SearchTerm=")
                            ? "{\"Items\":[{\"Id\":\"m1\",\"Name\":\"Avatar\",\"Type\":\"Movie\"}],\"TotalRecordCount\":1}"
                    // J47: item10 "Sintel" carries a TMDB id, which Trakt's scrobble needs;
                    : path.endsWith("/Items/item10") ? "{\"Id\":\"item10\",\"Name\":\"Sintel\",\"Type\":\"Movie\",\"RunTimeTicks\":8880000000,\"ProviderIds\":{\"Tmdb\":\"45745\"},"
                            // J59: and two chapters, the second 5 minutes in.
                            + "\"Chapters\":[{\"Name\":\"Opening\",\"StartPositionTicks\":0},{\"Name\":\"The dragon\",\"StartPositionTicks\":3000000000}]}"
                    // J45: item12 is item9 with Emby's intro markers (chapters of MarkerType IntroStart/IntroEnd: the first minute).
                    : path.endsWith("/Items/item12") ? "{\"Id\":\"item12\",\"Name\":\"Big Buck Bunny\",\"Type\":\"Movie\",\"RunTimeTicks\":6000000000,"
                            + "\"Chapters\":[{\"StartPositionTicks\":0,\"Name\":\"Intro\",\"MarkerType\":\"IntroStart\"},"
                            + "{\"StartPositionTicks\":600000000,\"Name\":\"Story\",\"MarkerType\":\"IntroEnd\"}]}"
                    : episodeIntros && path.matches(".*/Items/ep[12]") ? "{\"Id\":\"" + path.substring(path.length() - 3) + "\",\"Type\":\"Episode\",\"SeriesId\":\"s2\","
                            + "\"RunTimeTicks\":600000000,\"Chapters\":[{\"StartPositionTicks\":20000000,\"MarkerType\":\"IntroStart\"},"
                            + "{\"StartPositionTicks\":300000000,\"MarkerType\":\"IntroEnd\"}]}"
                    : path.endsWith("/Items/item9") ? "{\"Id\":\"item9\",\"Name\":\"Big Buck Bunny\",\"Type\":\"Movie\",\"RunTimeTicks\":6000000000}"
                    : path.endsWith("/Items/disc1") ? "{\"Id\":\"disc1\",\"Name\":\"Disc Movie\",\"Type\":\"Movie\"}"
                    : path.endsWith("/Items/disc1/PlaybackInfo") ? "{\"PlaySessionId\":\"ps2\",\"MediaSources\":[{\"Id\":\"ms2\",\"Name\":\"Disc\",\"Container\":\"iso\",\"MediaStreams\":[]}]}"
                    : path.endsWith("/m1/PlaybackInfo") // J56: m1 plays in two versions
                            ? "{\"PlaySessionId\":\"ps1\",\"MediaSources\":[{\"Id\":\"ms1\",\"Name\":\"1080p\",\"Container\":\"mkv\",\"MediaStreams\":[]},{\"Id\":\"ms2\",\"Name\":\"4K\",\"Container\":\"mkv\",\"MediaStreams\":[]}]}"
                    : path.endsWith("/PlaybackInfo") ? "{\"PlaySessionId\":\"ps1\",\"MediaSources\":[{\"Id\":\"ms1\",\"Name\":\"1080p\",\"Container\":\"mkv\",\"MediaStreams\":[]}]}"
                    : path.endsWith("/Users/u1/Views") ? "{\"Items\":[{\"Id\":\"lib1\",\"Name\":\"Movies\",\"CollectionType\":\"movies\"}]}"
                    : path.endsWith("/Users/u1/Items") && query.contains("ParentId=lib1") && movies > 0 ? movies(query)
                    // J13: the library's genres (its Genres tab); the items of the genre g1 (GenreIds), Big Buck Bunny
                    : path.endsWith("/Genres") ? "{\"Items\":[{\"Id\":\"g1\",\"Name\":\"Animation\",\"Type\":\"Genre\"}],\"TotalRecordCount\":1}"
                    : path.endsWith("/Users/u1/Items") && query.contains("GenreIds=g1")
                            ? "{\"Items\":[{\"Id\":\"m1\",\"Name\":\"Big Buck Bunny\",\"Type\":\"Movie\"}],\"TotalRecordCount\":1}"
                    // J13: by name, Sintel first when sorted by name descending; else Big Buck Bunny first, Sintel with a primary image
                    : path.endsWith("/Users/u1/Items") && query.contains("ParentId=lib1") && query.contains("SortBy=SortName") && query.contains("SortOrder=Descending")
                            ? "{\"Items\":[{\"Id\":\"m2\",\"Name\":\"Sintel\",\"Type\":\"Movie\"},"
                                    + "{\"Id\":\"m1\",\"Name\":\"Big Buck Bunny\",\"Type\":\"Movie\"}],\"TotalRecordCount\":2}"
                    : path.endsWith("/Users/u1/Items") && query.contains("ParentId=lib1")
                            ? "{\"Items\":[{\"Id\":\"m1\",\"Name\":\"Big Buck Bunny\",\"Type\":\"Movie\"},"
                                    + "{\"Id\":\"m2\",\"Name\":\"Sintel\",\"Type\":\"Movie\",\"ImageTags\":{\"Primary\":\"t2\"}}],\"TotalRecordCount\":2}"
                    // the home's rows: continue watching (Items/Resume) holds item9 half watched (with a primary image), next up the episode e1
                    // of series s1, latest (a bare array, as Emby answers Items/Latest) the movie m3
                    // J12: an item hidden from resume (POST .../HideFromResume) leaves continue watching
                    : path.endsWith("/Users/u1/Items/Resume") && (resumed == null || requests.toString().contains("/item9/HideFromResume"))
                            ? "{\"Items\":[],\"TotalRecordCount\":0}"
                    : path.endsWith("/Users/u1/Items/Resume")
                            ? "{\"Items\":[{\"Id\":\"item9\",\"Name\":\"" + resumed + "\",\"Type\":\"Movie\",\"RunTimeTicks\":6000000000,\"ImageTags\":{\"Primary\":\"t9\"},"
                                    + "\"UserData\":{\"PlaybackPositionTicks\":3000000000,\"PlayedPercentage\":50}}],\"TotalRecordCount\":1}"
                    : path.endsWith("/Shows/NextUp") && query.contains("SeriesId=s2") ? "{\"Items\":[" + (seriesNextUp ? "{\"Id\":\"ep2\",\"Name\":"
                            + "\"The Island\",\"Type\":\"Episode\",\"SeriesId\":\"s2\",\"UserData\":{\"PlaybackPositionTicks\":90000000}}" : "") + "]}"
                    : path.endsWith("/Shows/NextUp")
                            ? "{\"Items\":[{\"Id\":\"e1\",\"Name\":\"Pilot\",\"Type\":\"Episode\",\"SeriesId\":\"s1\",\"SeriesName\":\"Elephants Dream\","
                                    + "\"ParentIndexNumber\":1,\"IndexNumber\":1}],\"TotalRecordCount\":1}"
                    : path.endsWith("/Users/u1/Items/Latest") ? "[{\"Id\":\"m3\",\"Name\":\"Tears of Steel\",\"Type\":\"Movie\"},"
                            + "{\"Id\":\"s2\",\"Name\":\"Cosmos Laundromat\",\"Type\":\"Series\"}" + latest + "]"
                    // J28: the user's favourite mark of an item (POST sets it, DELETE takes it back) and m1's details.
                    : path.startsWith("/emby/Users/u1/FavoriteItems/")
                            ? "{\"IsFavorite\":" + "POST".equals(exchange.getRequestMethod()) + "}"
                    // the hero's m3, whose Play opens the player route (its sources), in two versions
                    : path.endsWith("/Users/u1/Items/m3") ? "{\"Id\":\"m3\",\"Name\":\"Tears of Steel\",\"Type\":\"Movie\",\"RunTimeTicks\":6000000000,"
                            + "\"MediaSources\":[{\"Id\":\"ms1\",\"Name\":\"1080p\",\"Container\":\"mkv\"},{\"Id\":\"ms2\",\"Name\":\"4K\",\"Container\":\"mkv\"}]}"
                    // J26: m1 (IMDb tt0000001) is what a search by that provider id finds.
                    : path.endsWith("/Users/u1/Items/m1") || query.contains("AnyProviderIdEquals=imdb.tt0000001")
                            ? (path.endsWith("/m1") ? "" : "{\"Items\":[") + "{\"Id\":\"m1\",\"Name\":\"Big Buck Bunny\",\"Type\":\"Movie\",\"RunTimeTicks\":6000000000,\"CommunityRating\":7.9,\"ProviderIds\":{\"Imdb\":\"tt0000001\"},\"BackdropImageTags\":[\"b1\"],"
                                    // J16: its cast, the person p1.
                                    + "\"People\":[{\"Id\":\"p1\",\"Name\":\"Ada Vance\",\"Role\":\"Keeper\",\"Type\":\"Actor\"}],"
                                    + "\"UserData\":{\"IsFavorite\":false,\"Played\":false},\"MediaSources\":[{\"Id\":\"ms1\",\"Name\":\"1080p\","
                                    + "\"Container\":\"mkv\",\"MediaStreams\":[{\"Type\":\"Video\",\"Index\":0,\"Codec\":\"h264\",\"Width\":1920,\"Height\":1080},"
                                    // J27: and its audio and subtitle tracks.
                                    + "{\"Type\":\"Audio\",\"Index\":1,\"Codec\":\"aac\",\"Channels\":2,\"Language\":\"eng\",\"IsDefault\":true},"
                                    + "{\"Type\":\"Subtitle\",\"Index\":2,\"Codec\":\"srt\",\"Language\":\"fre\"},"
                                    // Issue 96: more tracks than the screen shows at once.
                                    + "{\"Type\":\"Audio\",\"Index\":3,\"Codec\":\"ac3\",\"Channels\":6,\"Language\":\"fre\"},"
                                    + "{\"Type\":\"Audio\",\"Index\":4,\"Codec\":\"aac\",\"Channels\":2,\"Language\":\"ger\"},"
                                    + "{\"Type\":\"Subtitle\",\"Index\":5,\"Codec\":\"srt\",\"Language\":\"spa\"}]}]}"
                                    + (path.endsWith("/m1") ? "" : "],\"TotalRecordCount\":1}")
                    : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** J13: the page of lib1's movies that query's StartIndex and Limit ask for. */
    String movies(String query) {
        java.util.regex.Matcher start = java.util.regex.Pattern.compile("(^|&)StartIndex=(\\d+)").matcher(query);
        java.util.regex.Matcher limit = java.util.regex.Pattern.compile("(^|&)Limit=(\\d+)").matcher(query);
        int from = start.find() ? Integer.parseInt(start.group(2)) : 0;
        int to = Math.min(movies, from + (limit.find() ? Integer.parseInt(limit.group(2)) : movies));
        StringBuilder items = new StringBuilder();
        for (int i = from; i < to; i++) {
            items.append(i > from ? "," : "").append("{\"Id\":\"mv").append(i + 1).append("\",\"Name\":\"Movie ").append(i + 1).append("\",\"Type\":\"Movie\"}");
        }
        return "{\"Items\":[" + items + "],\"TotalRecordCount\":" + movies + "}";
    }

    /**
     * An HDR movie (J42-J44): item14 "Glass Half", whose one source ms14 is an HEVC HDR10 2160p video at 23.976 frames a
     * second with TrueHD 7.1 audio; null for any other request.
     */
    static String output(String path) {
        if (path.endsWith("/Items/item14")) {
            return "{\"Id\":\"item14\",\"Name\":\"Glass Half\",\"Type\":\"Movie\",\"RunTimeTicks\":6000000000}";
        }
        if (path.endsWith("/Items/item14/PlaybackInfo")) {
            return "{\"PlaySessionId\":\"ps14\",\"MediaSources\":[{\"Id\":\"ms14\",\"Name\":\"2160p\",\"Container\":\"mkv\",\"MediaStreams\":["
                    + "{\"Type\":\"Video\",\"Index\":0,\"Codec\":\"hevc\",\"Width\":3840,\"Height\":2160,\"AspectRatio\":\"16:9\",\"RealFrameRate\":23.976,"
                    + "\"VideoRange\":\"HDR\",\"ColorTransfer\":\"smpte2084\",\"IsDefault\":true},"
                    + "{\"Type\":\"Audio\",\"Index\":1,\"Codec\":\"truehd\",\"Channels\":8,\"IsDefault\":true}]}]}";
        }
        return null;
    }

    /**
     * A series (J25, J24): s2 "Cosmos Laundromat" (latest, after m3), critics' score 87, genre Animation, TVDB id 81189 and TMDB id 64439 (the show the Trakt stand-in knows), has the seasons se1 (with a poster), whose
     * episodes are ep1 "First Cut" and ep2 "The Island" (its one version 720p: video, two audio and two subtitle tracks), and se2, whose episode is ep3 "Homecoming"; null for any other request.
     */
    static String series(String path, String query) {
        if (path.endsWith("/Items/s2")) {
            return "{\"Id\":\"s2\",\"Name\":\"Cosmos Laundromat\",\"Type\":\"Series\",\"CriticRating\":87,\"Genres\":[\"Animation\"],"
                    + "\"ProviderIds\":{\"Tvdb\":\"81189\",\"Tmdb\":\"64439\"}}";
        }
        if (path.endsWith("/Shows/s2/Seasons")) {
            return "{\"Items\":[{\"Id\":\"se1\",\"Name\":\"Season 1\",\"Type\":\"Season\",\"IndexNumber\":1,"
                    + "\"ImageTags\":{\"Primary\":\"t5\"}},"
                    + "{\"Id\":\"se2\",\"Name\":\"Season 2\",\"Type\":\"Season\",\"IndexNumber\":2}],\"TotalRecordCount\":2}";
        }
        if (path.endsWith("/Shows/s2/Episodes") && query.contains("SeasonId=se1")) {
            return "{\"Items\":[{\"Id\":\"ep1\",\"Name\":\"First Cut\",\"Type\":\"Episode\",\"SeriesId\":\"s2\",\"ParentIndexNumber\":1,"
                    + "\"IndexNumber\":1,\"Overview\":\"A sheep meets a salesman.\"},{\"Id\":\"ep2\",\"Name\":\"The Island\",\"Type\":\"Episode\","
                    + "\"SeriesId\":\"s2\",\"ParentIndexNumber\":1,\"IndexNumber\":2,\"Overview\":\"The sheep wakes up alone.\","
                    + "\"MediaSources\":[{\"Id\":\"ms5\",\"Name\":\"720p\",\"Container\":\"mkv\",\"MediaStreams\":[{\"Type\":\"Video\",\"Index\":0,"
                    + "\"Codec\":\"h264\",\"Width\":1280,\"Height\":720},{\"Type\":\"Audio\",\"Index\":1,\"Codec\":\"aac\",\"Language\":\"eng\",\"Channels\":2},"
                    + "{\"Type\":\"Subtitle\",\"Index\":2,\"Codec\":\"srt\",\"Language\":\"fre\"},{\"Type\":\"Audio\",\"Index\":3,\"Codec\":\"ac3\","
                    + "\"Language\":\"fre\",\"Channels\":6},{\"Type\":\"Subtitle\",\"Index\":4,\"Codec\":\"srt\",\"Language\":\"spa\"}]}]}],\"TotalRecordCount\":2}";
        }
        if (path.endsWith("/Shows/s2/Episodes") && query.contains("SeasonId=se2")) {
            return "{\"Items\":[{\"Id\":\"ep3\",\"Name\":\"Homecoming\",\"Type\":\"Episode\",\"SeriesId\":\"s2\",\"SeasonId\":\"se2\","
                    + "\"ParentIndexNumber\":2,\"IndexNumber\":1}],\"TotalRecordCount\":1}";
        }
        return null;
    }

    /**
     * People (J16): a search for people (IncludeItemTypes=Person) finds the person p1 "Ada Vance", whose item tells
     * her biography, birth date and place, and whose items (PersonIds=p1) are the movie m3 "The Quiet Harbor"; null
     * for any other request.
     */
    static String people(String path, String query) {
        if (query.contains("SearchTerm=") && query.contains("IncludeItemTypes=Person")) {
            return "{\"Items\":[{\"Id\":\"p1\",\"Name\":\"Ada Vance\",\"Type\":\"Person\"}],\"TotalRecordCount\":1}";
        }
        if (path.endsWith("/Items/p1")) {
            return "{\"Id\":\"p1\",\"Name\":\"Ada Vance\",\"Type\":\"Person\",\"Overview\":\"An actress from the coast.\","
                    + "\"PremiereDate\":\"1980-04-02T00:00:00.0000000Z\",\"ProductionLocations\":[\"Lisbon\"]}";
        }
        if (path.endsWith("/Items") && query.contains("PersonIds=p1")) {
            return "{\"Items\":[{\"Id\":\"m3\",\"Name\":\"The Quiet Harbor\",\"Type\":\"Movie\",\"ProductionYear\":2021}],"
                    + "\"TotalRecordCount\":1}";
        }
        return null;
    }

    /**
     * Favourites (J17): the user's favourite movies (Filters=IsFavorite, IncludeItemTypes=Movie) are m1 "Big Buck Bunny"
     * (IMDb tt0000001), the favourite series s1 "Elephants Dream"; null for any other request.
     */
    static String favorites(String query) {
        if (!query.contains("Filters=IsFavorite")) {
            return null;
        }
        return query.contains("IncludeItemTypes=Series")
                ? "{\"Items\":[{\"Id\":\"s1\",\"Name\":\"Elephants Dream\",\"Type\":\"Series\"}],\"TotalRecordCount\":1}"
                : "{\"Items\":[{\"Id\":\"m1\",\"Name\":\"Big Buck Bunny\",\"Type\":\"Movie\",\"ProviderIds\":{\"Imdb\":\"tt0000001\"}}],"
                        + "\"TotalRecordCount\":1}";
    }

    /**
     * Collections (J15): a search for "harbor" finds the box set bs1 "Harbor Collection", whose items (ParentId=bs1) are
     * the movies m4 "First Light", m5 "Low Tide" and four more, with its overview and m4's details; the collections holding m4
     * (ListItemIds=m4, J23) are bs1; null for any other request.
     */
    static String collections(String path, String query) {
        if (path.endsWith("/Items/bs1") || path.endsWith("/Items/m4")) {
            return path.endsWith("bs1") ? "{\"Id\":\"bs1\",\"Name\":\"Harbor Collection\",\"Type\":\"BoxSet\",\"Overview\":\"Two films by the sea.\"}"
                    : "{\"Id\":\"m4\",\"Name\":\"First Light\",\"Type\":\"Movie\",\"Overview\":\"Dawn at the harbor.\"}";
        }
        if (query.contains("SearchTerm=harbor") || query.contains("ListItemIds=m4")) {
            return "{\"Items\":[{\"Id\":\"bs1\",\"Name\":\"Harbor Collection\",\"Type\":\"BoxSet\"}],\"TotalRecordCount\":1}";
        }
        if (path.endsWith("/Items") && query.contains("ParentId=bs1")) {
            List<String> items = new ArrayList<>(List.of("{\"Id\":\"m4\",\"Name\":\"First Light\",\"Type\":\"Movie\"}",
                    "{\"Id\":\"m5\",\"Name\":\"Low Tide\",\"Type\":\"Movie\"}", "{\"Id\":\"m6\",\"Name\":\"Sea Wall\",\"Type\":\"Movie\"}",
                    "{\"Id\":\"m7\",\"Name\":\"Tide Pool\",\"Type\":\"Movie\"}", "{\"Id\":\"m8\",\"Name\":\"Wave Song\",\"Type\":\"Movie\"}",
                    "{\"Id\":\"m9\",\"Name\":\"Shore Road\",\"Type\":\"Movie\"}"));
            if (query.contains("SortBy=SortName") && query.contains("SortOrder=Descending")) {
                // sorted by name, descending: the items the other way round
                Collections.reverse(items);
            }
            return "{\"Items\":[" + String.join(",", items) + "],\"TotalRecordCount\":6}";
        }
        return null;
    }

    /** A server resource of the given type with the test user, at host and port. */
    static MediaServerResource resource(String id, ServerType type, String host, int port) {
        return new MediaServerResource(id, "Den", type, "media_server", 0L, null, host, port, false, null, "user", "secret", null, null,
                new ArrayList(), new ArrayList(), false, false, null, null, 0, null, false, true, false, true, IdSource.EXTERNAL_ID, false,
                new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
    }

    /** This server as an Emby resource. */
    MediaServerResource resource(String id) {
        return resource(id, ServerType.EMBY, "127.0.0.1", server.getAddress().getPort());
    }

    /** This server as an Emby resource named name, its items found from other servers' (aggregation on, as Emby's default). */
    MediaServerResource resource(String id, String name) {
        return new MediaServerResource(id, name, ServerType.EMBY, "media_server", 0L, null, "127.0.0.1", server.getAddress().getPort(), false,
                null, "user", "secret", null, null, new ArrayList(), new ArrayList(), false, false, null, null, 0, null, false, true, false, false,
                IdSource.EXTERNAL_ID, false, new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
    }

    /** This server's address (http://127.0.0.1:port). */
    String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The first request that starts with prefix, or all of them when none does. */
    String find(String prefix) {
        synchronized (requests) {
            return requests.stream().filter(r -> r.startsWith(prefix)).findFirst().orElse(requests.toString());
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
