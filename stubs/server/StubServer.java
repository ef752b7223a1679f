// Stub server: stands in for the remote services the app reads, which cannot be reached here:
//   - the Apps Script API (https://script.google.com/macros/s/...): schedule, blog accounts, Facebook feeds;
//   - Cloud Firestore documents, read by the stand-in client in stubs/android (/firestore/<collection>/<document>);
//   - the YouTube Data API v3 (https://www.googleapis.com/youtube/v3/search and /videos);
//   - the Twitter REST API v1.1 (https://api.twitter.com/1.1/...), the endpoints of the twitter4j calls the app makes;
//   - plain image and video files (/files/...).
// It holds no answers of its own: each answer is computed from the JSON files of a data folder and the request.
// In every JSON answer a string that starts with "/files/" is given as a full URL on this server.
// Run: java stubs/server/StubServer.java <dataDir> [port]; the app then runs with -Dfrontale.server=http://127.0.0.1:<port>
// Tests: StubServer.start(dataDir, 0) starts it on a free port; stop it with server.stop(0).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.function.Predicate;

public class StubServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Map<String, String> TYPES = Map.of("json", JSON, "png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "gif", "image/gif", "mp4", "video/mp4");
    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
    private static final Pattern MENTION = Pattern.compile("@(\\w{1,15})");
    private static final Pattern LINK = Pattern.compile("https?://\\S+");

    private final Path root;
    private boolean verbose;

    private StubServer(Path dataDir) {
        root = dataDir.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/StubServer.java <dataDir> [port]");
            System.exit(2);
        }
        HttpServer server = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080, true);
        System.out.println("Stub server on http://127.0.0.1:" + server.getAddress().getPort() + " with data " + args[0]);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port); server.getAddress().getPort() tells the port. */
    public static HttpServer start(Path dataDir, int port) throws IOException {
        return start(dataDir, port, false);
    }

    private static HttpServer start(Path dataDir, int port, boolean verbose) throws IOException {
        StubServer stub = new StubServer(dataDir);
        stub.verbose = verbose;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private record Answer(int status, String type, byte[] body) {}

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            a = "GET".equals(ex.getRequestMethod())
                    ? route(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()))
                    : text(405, "Method not allowed");
        } catch (Exception e) {
            a = text(500, e.toString());
        }
        byte[] body = a.body;
        if (a.type.equals(JSON)) {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            body = new String(body, StandardCharsets.UTF_8).replace("\"/files/", "\"http://" + host + "/files/")
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println(a.status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
        ex.getResponseHeaders().set("Content-Type", a.type);
        ex.sendResponseHeaders(a.status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Answer route(String path, Map<String, String> q) throws IOException {
        if (path.startsWith("/macros/s/")) return file("macros/" + path.substring(10) + ".json");
        if (path.matches("/firestore/[^/]+/[^/]+")) return file(path.substring(1) + ".json");
        if (path.startsWith("/files/")) return file(path.substring(1));
        if (path.equals("/youtube/v3/search")) return youtubeSearch(q);
        if (path.equals("/youtube/v3/videos")) return youtubeVideos(q);
        if (path.startsWith("/1.1/")) return new Twitter(q).answer(path.substring(5));
        return text(404, "Not found: " + path);
    }

    // ---- plain files -------------------------------------------------------------------------------

    /** The data file at rel (a path without ".." inside the data folder), or null when there is none. */
    private Path data(String rel) {
        if (Arrays.asList(rel.split("/")).contains("..")) return null;
        Path p = root.resolve(rel).normalize();
        return p.startsWith(root) && Files.isRegularFile(p) ? p : null;
    }

    private Object readJson(String rel, Object absent) throws IOException {
        Path p = data(rel);
        return p == null ? absent : Json.parse(Files.readString(p));
    }

    private Answer file(String rel) throws IOException {
        Path p = data(rel);
        if (p == null) return text(404, "Not found: " + rel);
        String name = p.getFileName().toString().toLowerCase(Locale.ROOT);
        String type = TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
        return new Answer(200, type, Files.readAllBytes(p));
    }

    private static Answer text(int status, String message) {
        return new Answer(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static Answer json(int status, Object value) {
        return new Answer(status, JSON, Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    // ---- YouTube Data API v3 -----------------------------------------------------------------------
    // Data: youtube/videos.json = [{"id", "channelId", "channelTitle", "title", "description", "publishedAt", "thumbnail"}]

    private Answer youtubeSearch(Map<String, String> q) throws IOException {
        String channel = q.get("channelId");
        List<String> words = words(q.get("q"));
        List<Map<String, Object>> hits = maps(readJson("youtube/videos.json", List.of())).stream()
                .filter(v -> channel == null || channel.equals(v.get("channelId")))
                .filter(v -> containsAll(v.get("title") + " " + v.get("description"), words))
                .collect(Collectors.toList());
        if ("date".equals(q.get("order"))) {
            hits.sort(Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("publishedAt"))).reversed());
        }
        int max = (int) Math.max(0, Math.min(50, num(q.get("maxResults"), 5)));
        String token = q.get("pageToken");
        if (token != null && !token.matches("\\d{1,9}")) return youtubeError(400, "Invalid pageToken: " + token);
        int from = token == null ? 0 : Math.min(hits.size(), Integer.parseInt(token));
        int to = Math.min(hits.size(), from + max);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> v : hits.subList(from, to)) {
            items.add(obj("kind", "youtube#searchResult", "etag", "",
                    "id", obj("kind", "youtube#video", "videoId", v.get("id")), "snippet", snippet(v)));
        }
        return json(200, obj("kind", "youtube#searchListResponse", "etag", "",
                "nextPageToken", to < hits.size() ? String.valueOf(to) : null,
                "prevPageToken", from > 0 ? String.valueOf(Math.max(0, from - max)) : null, "regionCode", "JP",
                "pageInfo", obj("totalResults", hits.size(), "resultsPerPage", max), "items", items));
    }

    private Answer youtubeVideos(Map<String, String> q) throws IOException {
        String ids = q.get("id");
        if (ids == null) return youtubeError(400, "No filter selected. Expected one of: id");
        List<Map<String, Object>> videos = maps(readJson("youtube/videos.json", List.of()));
        List<Object> items = new ArrayList<>();
        for (String id : ids.split(",")) {
            videos.stream().filter(v -> id.equals(v.get("id"))).findFirst()
                    .ifPresent(v -> items.add(obj("kind", "youtube#video", "etag", "", "id", id, "snippet", snippet(v))));
        }
        return json(200, obj("kind", "youtube#videoListResponse", "etag", "", "items", items,
                "pageInfo", obj("totalResults", items.size(), "resultsPerPage", items.size())));
    }

    private static Map<String, Object> snippet(Map<String, Object> v) {
        Object url = v.get("thumbnail");
        return obj("publishedAt", v.get("publishedAt"), "channelId", v.get("channelId"), "title", v.get("title"),
                "description", v.get("description"),
                "thumbnails", obj("default", obj("url", url, "width", 120, "height", 90),
                        "medium", obj("url", url, "width", 320, "height", 180),
                        "high", obj("url", url, "width", 480, "height", 360)),
                "channelTitle", v.get("channelTitle"), "liveBroadcastContent", "none", "publishTime", v.get("publishedAt"));
    }

    private static Answer youtubeError(int code, String message) {
        return json(code, obj("error", obj("code", code, "message", message,
                "errors", List.of(obj("message", message, "domain", "youtube.parameter", "reason", "invalidParameter")))));
    }

    // ---- Twitter REST API v1.1 ---------------------------------------------------------------------
    // Data: twitter/users.json = [{"id", "screen_name", "name", "description", "profile_image_url", ...}]
    //       twitter/tweets.json = [{"id", "created_at", "user" (id or screen_name), "text", "lang", "in_reply_to_status_id",
    //                               "quoted_status_id", "retweeted_status_id", "urls": {"<link in text>": "<expanded>"},
    //                               "media": [{"type": "photo"|"video", "media_url", "url", "video_url"}]}]
    //       twitter/lists.json = {"<owner screen_name>/<slug>": [user ids or screen names]}

    private final class Twitter {
        private final Map<String, String> q;
        private final List<Map<String, Object>> users, tweets;

        Twitter(Map<String, String> q) throws IOException {
            this.q = q;
            users = maps(readJson("twitter/users.json", List.of()));
            tweets = maps(readJson("twitter/tweets.json", List.of()));
        }

        Answer answer(String path) throws IOException {
            switch (path) {
                case "statuses/user_timeline.json": {
                    Map<String, Object> user = requestedUser();
                    if (user == null) return notFound();
                    return json(200, statuses(newest(t -> user(t.get("user")) == user), count(20, 200)));
                }
                case "lists/statuses.json": {
                    List<Map<String, Object>> members = members();
                    if (members == null) return notFound();
                    return json(200, statuses(newest(t -> members.contains(user(t.get("user")))), count(20, 200)));
                }
                case "search/tweets.json": {
                    String query = q.getOrDefault("q", "");
                    if (query.isBlank()) return error(400, 25, "Query parameters are missing.");
                    String lang = q.get("lang");
                    List<Map<String, Object>> hits = newest(t -> containsAll(text(t), words(query))
                            && (lang == null || t.get("lang") == null || lang.equals(t.get("lang"))));
                    int count = count(15, 100);
                    long maxId = hits.isEmpty() ? 0 : id(hits.get(0)), sinceId = num(q.get("since_id"), 0);
                    String enc = "&q=" + URLEncoder.encode(query, StandardCharsets.UTF_8).replace("+", "%20");
                    String next = hits.size() <= count ? null
                            : "?max_id=" + (id(hits.get(count - 1)) - 1) + enc + "&count=" + count + "&include_entities=1";
                    return json(200, obj("statuses", statuses(hits, count), "search_metadata", obj("completed_in", 0.001,
                            "max_id", maxId, "max_id_str", String.valueOf(maxId),
                            "next_results", next, "query", enc.substring(3),
                            "refresh_url", "?since_id=" + maxId + enc + "&include_entities=1",
                            "count", count, "since_id", sinceId, "since_id_str", String.valueOf(sinceId))));
                }
                case "users/show.json": {
                    Map<String, Object> user = requestedUser();
                    return user == null ? error(404, 50, "User not found.") : json(200, userJson(user, true));
                }
                case "lists/members.json": {
                    List<Map<String, Object>> members = members();
                    if (members == null) return notFound();
                    int count = (int) Math.max(1, Math.min(5000, num(q.get("count"), 20)));
                    // A cursor is the page's offset + 1 (negative when going back); -1 is the first page, 0 the end.
                    int from = (int) Math.min(members.size(), Math.max(0, Math.abs(num(q.get("cursor"), -1)) - 1));
                    int to = Math.min(members.size(), from + count);
                    long next = to < members.size() ? to + 1 : 0, previous = from > 0 ? -(Math.max(0, from - count) + 1) : 0;
                    List<Object> list = new ArrayList<>();
                    boolean withStatus = !"true".equals(q.get("skip_status"));
                    for (Map<String, Object> u : members.subList(from, to)) list.add(userJson(u, withStatus));
                    return json(200, obj("users", list, "next_cursor", next, "next_cursor_str", String.valueOf(next),
                            "previous_cursor", previous, "previous_cursor_str", String.valueOf(previous)));
                }
                default: {
                    Matcher m = Pattern.compile("statuses/show(?:/(\\d+))?\\.json").matcher(path);
                    if (!m.matches()) return notFound();
                    Map<String, Object> t = tweet(num(m.group(1) != null ? m.group(1) : q.get("id"), -1));
                    return t == null ? error(404, 144, "No status found with that ID.") : json(200, status(t, 0));
                }
            }
        }

        private Map<String, Object> requestedUser() {
            return q.containsKey("user_id") ? user(num(q.get("user_id"), -1)) : user(q.get("screen_name"));
        }

        private Answer notFound() {
            return error(404, 34, "Sorry, that page does not exist.");
        }

        /** The picked tweets with since_id < id <= max_id, newest first. */
        private List<Map<String, Object>> newest(Predicate<Map<String, Object>> picked) {
            long maxId = num(q.get("max_id"), Long.MAX_VALUE), sinceId = num(q.get("since_id"), 0);
            return tweets.stream().filter(t -> picked.test(t) && id(t) <= maxId && id(t) > sinceId)
                    .sorted(Comparator.comparingLong(StubServer::id).reversed()).collect(Collectors.toList());
        }

        /** The count parameter: def when absent, at most max. */
        private int count(int def, int max) {
            return (int) Math.max(1, Math.min(max, num(q.get("count"), def)));
        }

        private List<Object> statuses(List<Map<String, Object>> hits, int count) {
            return hits.stream().limit(count).map(t -> status(t, 0)).collect(Collectors.toList());
        }

        /** The members of the list named by list_id or owner_screen_name + slug; null when there is no such list. */
        private List<Map<String, Object>> members() throws IOException {
            Map<String, Object> lists = map(readJson("twitter/lists.json", Map.of()));
            String key = q.containsKey("list_id") ? q.get("list_id") : q.get("owner_screen_name") + "/" + q.get("slug");
            if (!(lists.get(key) instanceof List<?> names)) return null;
            List<Map<String, Object>> members = new ArrayList<>();
            for (Object name : names) members.add(required(user(name), "list " + key + " names no user " + name));
            return members;
        }

        /** A user by id (a number) or by screen_name (a string, any case); null when there is none. */
        private Map<String, Object> user(Object key) {
            for (Map<String, Object> u : users) {
                boolean byId = key instanceof Number n && n.longValue() == id(u);
                if (byId || key instanceof String s && s.equalsIgnoreCase(str(u.get("screen_name")))) return u;
            }
            return null;
        }

        private Map<String, Object> tweet(Object id) {
            if (!(id instanceof Number n)) return null;
            return tweets.stream().filter(t -> id(t) == n.longValue()).findFirst().orElse(null);
        }

        private String text(Map<String, Object> t) {
            Map<String, Object> rt = tweet(t.get("retweeted_status_id"));
            if (t.get("text") != null || rt == null) return str(t.get("text"));
            Map<String, Object> rtUser = required(user(rt.get("user")), "tweet " + rt.get("id") + ": no user");
            return "RT @" + rtUser.get("screen_name") + ": " + text(rt);
        }

        private Map<String, Object> userJson(Map<String, Object> u, boolean withStatus) {
            Map<String, Object> o = new LinkedHashMap<>(u);
            o.put("id_str", String.valueOf(id(u)));
            o.putIfAbsent("profile_image_url_https", u.get("profile_image_url"));
            o.putIfAbsent("profile_image_url", u.get("profile_image_url_https"));
            o.computeIfPresent("created_at", (k, v) -> date(v));
            List<Map<String, Object>> own = tweets.stream().filter(t -> user(t.get("user")) == u).collect(Collectors.toList());
            for (String key : List.of("followers_count", "friends_count", "listed_count", "favourites_count")) {
                o.putIfAbsent(key, 0);
            }
            o.putIfAbsent("statuses_count", own.size());
            o.putIfAbsent("protected", false);
            o.putIfAbsent("verified", false);
            o.putIfAbsent("entities", obj("description", obj("urls", List.of())));
            if (withStatus) {
                own.stream().max(Comparator.comparingLong(StubServer::id)).ifPresent(t -> {
                    Map<String, Object> s = status(t, 1);
                    s.remove("user");
                    o.put("status", s);
                });
            }
            return o;
        }

        /** The v1.1 status of tweet t; depth 0 embeds the retweeted and quoted tweets. */
        private Map<String, Object> status(Map<String, Object> t, int depth) {
            long id = id(t);
            String text = required(text(t), "tweet " + id + ": no text");
            Map<String, Object> user = required(user(t.get("user")), "tweet " + id + ": no user " + t.get("user"));
            Map<String, Object> reply = tweet(t.get("in_reply_to_status_id"));
            Map<String, Object> replyUser = reply == null ? null : user(reply.get("user"));
            Map<String, Object> rt = depth == 0 ? tweet(t.get("retweeted_status_id")) : null;
            Map<String, Object> quoted = depth == 0 ? tweet(t.get("quoted_status_id")) : null;
            List<Object> media = media(t, text, user);
            Map<String, Object> entities = entities(t, text);
            entities.put("media", media.isEmpty() ? null : media);
            return obj("created_at", date(t.get("created_at")), "id", id, "id_str", String.valueOf(id),
                    "extended".equals(q.get("tweet_mode")) ? "full_text" : "text", text, "truncated", false,
                    "entities", entities, "extended_entities", media.isEmpty() ? null : obj("media", media),
                    "source", "<a href=\"https://mobile.twitter.com\" rel=\"nofollow\">Twitter Web App</a>",
                    "in_reply_to_status_id", t.get("in_reply_to_status_id"),
                    "in_reply_to_status_id_str", str(t.get("in_reply_to_status_id")),
                    "in_reply_to_user_id", replyUser == null ? null : id(replyUser),
                    "in_reply_to_user_id_str", replyUser == null ? null : String.valueOf(id(replyUser)),
                    "in_reply_to_screen_name", replyUser == null ? null : replyUser.get("screen_name"),
                    "user", userJson(user, false),
                    "is_quote_status", t.get("quoted_status_id") != null,
                    "quoted_status_id", t.get("quoted_status_id"), "quoted_status_id_str", str(t.get("quoted_status_id")),
                    "quoted_status", quoted == null ? null : status(quoted, depth + 1),
                    "retweeted_status", rt == null ? null : status(rt, depth + 1),
                    "retweet_count", t.getOrDefault("retweet_count", 0), "favorite_count", t.getOrDefault("favorite_count", 0),
                    "favorited", false, "retweeted", false, "lang", t.getOrDefault("lang", "und"));
        }

        /** The entities found in the text: #hashtags, @mentions of known users, and links other than media links. */
        private Map<String, Object> entities(Map<String, Object> t, String text) {
            List<Object> hashtags = new ArrayList<>(), mentions = new ArrayList<>(), urls = new ArrayList<>();
            Matcher m = HASHTAG.matcher(text);
            while (m.find()) hashtags.add(obj("text", m.group(1), "indices", indices(text, m.start(), m.end())));
            m = MENTION.matcher(text);
            while (m.find()) {
                Map<String, Object> u = user(m.group(1));
                if (u != null) {
                    mentions.add(obj("screen_name", u.get("screen_name"), "name", u.get("name"), "id", id(u),
                            "id_str", String.valueOf(id(u)), "indices", indices(text, m.start(), m.end())));
                }
            }
            Set<Object> mediaLinks = mediaData(t).stream().map(d -> d.get("url"))
                    .collect(Collectors.toSet());
            Map<String, Object> expanded = map(t.getOrDefault("urls", Map.of()));
            m = LINK.matcher(text);
            while (m.find()) {
                if (mediaLinks.contains(m.group())) continue;
                String url = str(expanded.getOrDefault(m.group(), m.group()));
                urls.add(obj("url", m.group(), "expanded_url", url, "display_url", url.replaceFirst("^https?://", ""),
                        "indices", indices(text, m.start(), m.end())));
            }
            return obj("hashtags", hashtags, "symbols", List.of(), "user_mentions", mentions, "urls", urls);
        }

        /** The tweet's "media" data; a retweet without text of its own carries the media of the tweet it retweets. */
        private List<Map<String, Object>> mediaData(Map<String, Object> t) {
            Map<String, Object> rt = t.get("text") == null ? tweet(t.get("retweeted_status_id")) : null;
            return maps(t.getOrDefault("media", rt == null ? List.of() : mediaData(rt)));
        }

        /** The media entities of the tweet's "media" data; each sits at its "url" in the text, else at the end. */
        private List<Object> media(Map<String, Object> t, String text, Map<String, Object> user) {
            List<Object> media = new ArrayList<>();
            List<Map<String, Object>> data = mediaData(t);
            for (int i = 0; i < data.size(); i++) {
                Map<String, Object> d = data.get(i);
                String url = str(d.getOrDefault("url", d.get("media_url"))), type = str(d.getOrDefault("type", "photo"));
                int at = text.indexOf(url);
                Map<String, Object> size = obj("w", d.getOrDefault("w", 1200), "h", d.getOrDefault("h", 675), "resize", "fit");
                Object video = d.get("video_url");
                media.add(obj("id", id(t) + i, "id_str", String.valueOf(id(t) + i),
                        "indices", at < 0 ? indices(text, text.length(), text.length()) : indices(text, at, at + url.length()),
                        "media_url", d.get("media_url"), "media_url_https", d.get("media_url"), "url", url,
                        "display_url", url.replaceFirst("^https?://", ""),
                        "expanded_url", "https://twitter.com/" + user.get("screen_name") + "/status/" + id(t) + "/"
                                + (type.equals("photo") ? "photo/" : "video/") + (i + 1),
                        "type", type,
                        "sizes", obj("thumb", obj("w", 150, "h", 150, "resize", "crop"),
                                "small", size, "medium", size, "large", size),
                        "video_info", video == null ? null : obj("aspect_ratio", List.of(16, 9),
                                "duration_millis", d.getOrDefault("duration_millis", 10000),
                                "variants", List.of(obj("bitrate", 832000, "content_type", "video/mp4", "url", video)))));
            }
            return media;
        }

        private Answer error(int status, int code, String message) {
            return json(status, obj("errors", List.of(obj("code", code, "message", message))));
        }
    }

    /** Start and end of a match, counted in code points as the Twitter API counts them. */
    private static List<Object> indices(String text, int start, int end) {
        return List.of(text.codePointCount(0, start), text.codePointCount(0, end));
    }

    /** An ISO-8601 instant (2021-04-10T05:03:00Z) in Twitter's form; any other text stays as it is. */
    private static Object date(Object value) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(Date.from(Instant.parse(str(value))));
        } catch (RuntimeException e) {
            return value;
        }
    }

    // ---- small helpers -----------------------------------------------------------------------------

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static List<String> words(String query) {
        if (query == null) return List.of();
        return Arrays.stream(query.trim().split("\\s+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    private static boolean containsAll(String text, List<String> words) {
        String lower = text.toLowerCase(Locale.ROOT);
        return words.stream().allMatch(w -> lower.contains(w.toLowerCase(Locale.ROOT)));
    }

    private static long num(Object value, long absent) {
        if (value instanceof Number n) return n.longValue();
        try {
            return value == null ? absent : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static long id(Map<String, Object> m) {
        return num(m.get("id"), -1);
    }

    private static String str(Object value) {
        return value == null ? null : value.toString();
    }

    private static <T> T required(T value, String problem) {
        if (value == null) throw new IllegalStateException("bad data: " + problem);
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object value) {
        return (List<Map<String, Object>>) value;
    }

    /** An object from key, value pairs; a null value leaves its key out. */
    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** A tiny JSON reader and writer: objects are LinkedHashMaps, arrays Lists, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object value = j.value();
            j.ws();
            if (j.i < text.length()) throw j.error();
            return value;
        }

        private Object value() {
            ws();
            char c = i < s.length() ? s.charAt(i) : 0;
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (skip('}')) return m;
                do {
                    ws();
                    String key = string();
                    if (!skip(':')) throw error();
                    m.put(key, value());
                } while (skip(','));
                if (!skip('}')) throw error();
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (skip(']')) return l;
                do l.add(value()); while (skip(','));
                if (!skip(']')) throw error();
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word.equals("true"));
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error();
            try {
                return Long.valueOf(n);
            } catch (NumberFormatException e) {
                return Double.valueOf(n);
            }
        }

        private String string() {
            if (!skip('"')) throw error();
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') {
                    b.append(c);
                } else if ((c = s.charAt(i++)) == 'u') {
                    b.append((char) Integer.parseInt(s.substring(i, i += 4), 16));
                } else {
                    int k = "bfnrt".indexOf(c);
                    b.append(k < 0 ? c : "\b\f\n\r\t".charAt(k));
                }
            }
            return b.toString();
        }

        private boolean skip(char c) {
            ws();
            boolean found = i < s.length() && s.charAt(i) == c;
            if (found) i++;
            return found;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("bad JSON at " + i);
        }

        static String write(Object v) {
            if (v instanceof Map<?, ?> m) {
                return m.entrySet().stream().map(e -> write(String.valueOf(e.getKey())) + ":" + write(e.getValue()))
                        .collect(Collectors.joining(",", "{", "}"));
            }
            if (v instanceof List<?> l) return l.stream().map(Json::write).collect(Collectors.joining(",", "[", "]"));
            if (!(v instanceof String str)) return String.valueOf(v); // numbers, booleans, null
            StringBuilder b = new StringBuilder("\"");
            for (char c : str.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            return b.append('"').toString();
        }
    }
}
