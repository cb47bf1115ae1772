/*
 * Stand-in for the Sport News app's backend: answers every endpoint of the app's data/ApiService.kt
 * (paths relative to the base URL, in the StatusMessage envelope {"status","message","obj"}), the
 * app-data URL (GET appData, unwrapped) and the video suggestions (GET vast/suggestion), and serves
 * the images and videos named by its data. It answers from stubs/server/data/backend.json and from
 * what requests send (login codes, tokens, bookmarks, profile edits, reports, FCM tokens, reads).
 * The comments socket (sent comments, likes and dislikes) is a WebSocket hub on its own port
 * (socketUrl(); see the section "comment socket").
 * Images are plain solid-colour PNGs made here; "{base}" in the data stands for the base URL.
 * Not part of the app: used by the tests and the start command, on 127.0.0.1 only.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class BackendServer {

    /** The data file; read from the working directory, else from the class path as /backend.json. */
    public static final String DATA_FILE = "stubs/server/data/backend.json";
    /** Id of the daily-newspapers item: reachable by news/get, left out of lists. */
    public static final int NEWSPAPERS_ID = 250;
    private static final String ALL_NEWS_TAG = "اخبار ورزشی";

    /** App data configs, settable by tests before the app asks for appData. */
    public volatile int appVersion;
    public volatile boolean forceUpdate;
    public volatile String forceUpdateMessage;
    public volatile boolean inMaintenance;
    public volatile String maintenanceMessage;

    /** One line per request: "METHOD /path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** A user, keyed by phone number. */
    public static class User {
        public final String phone;
        public String fullName;
        public String avatar;
        public String fcmToken;
        /** Bookmarked news ids, oldest first. */
        public final Set<Integer> bookmarks = new LinkedHashSet<>();

        User(String phone) {
            this.phone = phone;
        }
    }

    static class News {
        int id;
        String title;
        List<String> tags;
        String regDate;
        int viewsNumber;
        boolean largeThumbnail;
        boolean withImageGallery;
        boolean special;
        Boolean canReceiveComment;
        JsonObject coverSize;
        String video;
        String download;
        JsonArray content;
    }

    static class Comment {
        int id;
        int newsId;
        Integer parentId;
        String message;
        String regDate;
        String alias;
        String avatar;
        int likeNumber;
        int disLikeNumber;
        String phone;
    }

    static class Pending {
        int id;
        int newsId;
        Integer parentId;
        String message;
        String regDate;
        String phone;
        String pendingMessage;
        String notAccess;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonArray homeTags;
    private final List<News> news = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Pending> pending = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Integer> reads = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private String baseUrl;

    private BackendServer(JsonObject data) {
        Configs c = gson.fromJson(data.get("configs"), Configs.class);
        appVersion = c.appVersion;
        forceUpdate = c.forceUpdate;
        forceUpdateMessage = c.forceUpdateMessage;
        inMaintenance = c.inMaintenance;
        maintenanceMessage = c.maintenanceMessage;
        homeTags = data.getAsJsonArray("homeTags");
        for (JsonElement e : data.getAsJsonArray("news")) news.add(gson.fromJson(e, News.class));
        for (JsonElement e : data.getAsJsonArray("comments")) comments.add(gson.fromJson(e, Comment.class));
        for (JsonElement e : data.getAsJsonArray("pending")) pending.add(gson.fromJson(e, Pending.class));
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = user(o.get("phone").getAsString());
            u.fullName = str(o, "fullName");
            u.avatar = str(o, "avatar");
        }
    }

    static class Configs {
        int appVersion;
        boolean forceUpdate;
        String forceUpdateMessage;
        boolean inMaintenance;
        String maintenanceMessage;
    }

    // ---------------------------------------------------------------- start / stop

    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BackendServer b = new BackendServer(readData());
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        b.baseUrl = "http://127.0.0.1:" + b.server.getAddress().getPort() + "/";
        for (User u : b.users.values()) if (u.avatar != null) u.avatar = u.avatar.replace("{base}", b.baseUrl);
        b.startCommentHub();
        return b;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        stopCommentHub();
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.baseUrl());
    }

    private static JsonObject readData() throws IOException {
        Path file = Paths.get(DATA_FILE);
        if (Files.exists(file)) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        }
        InputStream in = BackendServer.class.getResourceAsStream("/backend.json");
        if (in == null) throw new IOException("backend data not found: " + file.toAbsolutePath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- what tests read

    /** The user with this phone number, made if new. */
    public synchronized User user(String phone) {
        return users.computeIfAbsent(phone, User::new);
    }

    /** The last code made for this phone number and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A token for this phone number without the code step (makes the user if new). */
    public synchronized String loginToken(String phone) {
        user(phone);
        return newToken(phone);
    }

    /** Bodies of report/new, each with "byPhone" (null when sent without a user). */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** How many times news/IncreaseRead was called for this id. */
    public synchronized int readCount(int newsId) {
        return reads.getOrDefault(newsId, 0);
    }

    /** The current viewsNumber of a news item, or -1 when there is none. */
    public synchronized int viewsNumber(int newsId) {
        News n = findNews(newsId);
        return n == null ? -1 : n.viewsNumber;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            requests.add(ex.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            byte[] body = readAll(ex.getRequestBody());
            if (serveFile(ex, path)) return;
            Map<String, String> q = query(rawQuery);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Object answer;
            synchronized (this) {
                User u = userOf(auth);
                answer = route(path.substring(1), q, u, body, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            if (answer == null) {
                sendJson(ex, 404, envelope(false, "not found", null));
            } else {
                sendJson(ex, 200, answer);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(false, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private Object route(String path, Map<String, String> q, User u, byte[] body, String contentType) {
        switch (path) {
            case "appData": return appData();
            case "code": return code(json(body));
            case "token": return token(json(body));
            case "news/list": return ok(newsList(q));
            case "news/get": return newsGet(intOf(q, "id", 0), u);
            case "news/IncreaseRead": return increaseRead(intOf(q, "id", 0));
            case "news/similar": return ok(similar(intOf(q, "id", 0), intOf(q, "page", 1), intOf(q, "take", 5)));
            case "slideshow/list": return ok(slides(intOf(q, "page", 1), intOf(q, "take", 5)));
            case "vast/suggestion": return ok(suggestions(intOf(q, "id", 0)));
            case "bookmark/news": return u == null ? noUser() : bookmark(u, intOf(q, "id", 0), true);
            case "bookmark/delete": return u == null ? noUser() : bookmark(u, intOf(q, "id", 0), false);
            case "bookmark/list": return u == null ? noUser() : bookmarkList(u, intOf(q, "page", 1), intOf(q, "take", 10));
            case "user/edit": return u == null ? noUser() : editUser(u, body, contentType);
            case "report/new": return report(u, json(body));
            case "otherToken/set": return u == null ? noUser() : fcm(u, json(body));
            case "comment/ListByDate": return ok(commentsByDate(intOf(q, "newsId", 0), q.get("date"),
                    intOf(q, "take", 20), "true".equals(q.get("isNew")), u));
            case "comment/betweenDates": return ok(commentsBetween(intOf(q, "newsId", 0), q.get("from"), q.get("to"), u));
            case "comment/list": return ok(commentList(intOf(q, "id", 0), intOf(q, "skip", 0), intOf(q, "take", 5), u));
            case "pending/news": return u == null ? noUser() : ok(pendingOf(u, intOf(q, "id", 0)));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- app data and login

    private JsonObject appData() {
        JsonObject configs = new JsonObject();
        configs.addProperty("appVersion", appVersion);
        configs.addProperty("forceUpdate", forceUpdate);
        configs.addProperty("forceUpdateMessage", forceUpdateMessage);
        configs.addProperty("inMaintenance", inMaintenance);
        configs.addProperty("maintenanceMessage", maintenanceMessage);
        JsonObject o = new JsonObject();
        o.add("configs", configs);
        o.add("homeTags", homeTags);
        return o;
    }

    private JsonObject code(JsonObject body) {
        String phone = str(body, "phone");
        if (phone == null || phone.trim().isEmpty()) return envelope(false, "شماره موبایل را وارد کنید.", null);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("code for " + phone + ": " + code);
        return envelope(true, "کد تایید ارسال شد.", null);
    }

    private JsonObject token(JsonObject body) {
        String phone = str(body, "phone");
        String code = str(body, "code");
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return envelope(false, "کد وارد شده صحیح نیست.", null);
        }
        codes.remove(phone);
        User u = user(phone);
        JsonObject info = userInfo(u);
        info.addProperty("token", newToken(phone));
        return ok(info);
    }

    private String newToken(String phone) {
        String token = "tk" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, phone);
        return token;
    }

    private User userOf(String auth) {
        if (auth == null) return null;
        String t = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        String phone = tokens.get(t.trim());
        return phone == null ? null : users.get(phone);
    }

    private JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("fullName", u.fullName);
        o.addProperty("phone", u.phone);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    /**
     * Bodies: an image (Content-Type image/...) becomes the avatar; JSON {"fullName": name},
     * {"avatar": url} (a preset, or null) or {"deleteAvatar": true}.
     */
    private JsonObject editUser(User u, byte[] body, String contentType) {
        if (contentType != null && contentType.startsWith("image/")) {
            if (body.length == 0) return envelope(false, "تصویری ارسال نشد.", null);
            String name = "uploads/" + (uploads.size() + 1) + (isPng(body) ? ".png" : ".jpg");
            uploads.put("/" + name, body);
            u.avatar = baseUrl + name;
        } else {
            JsonObject o = json(body);
            if (o.has("fullName")) u.fullName = str(o, "fullName");
            if (o.has("avatar")) u.avatar = str(o, "avatar");
            if (o.has("deleteAvatar") && o.get("deleteAvatar").getAsBoolean()) u.avatar = null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("fullName", u.fullName);
        r.addProperty("avatar", u.avatar);
        return ok(r);
    }

    private JsonObject report(User u, JsonObject body) {
        body.addProperty("byPhone", u == null ? null : u.phone);
        reports.add(body);
        return envelope(true, "گزارش شما ثبت شد.", null);
    }

    private JsonObject fcm(User u, JsonObject body) {
        u.fcmToken = str(body, "token");
        return envelope(true, null, null);
    }

    // ---------------------------------------------------------------- news

    private News findNews(int id) {
        for (News n : news) if (n.id == id) return n;
        return null;
    }

    private List<News> listable() {
        return news.stream().filter(n -> n.id != NEWSPAPERS_ID)
                .sorted(Comparator.comparing((News n) -> n.regDate).reversed())
                .collect(Collectors.toList());
    }

    /** tag: spaces may come as "_"; term: part of the title; sort: newest, views or comments. */
    private JsonObject newsList(Map<String, String> q) {
        String tag = q.get("tag");
        String term = q.get("term");
        String sort = q.getOrDefault("sort", "newest");
        String date = q.get("date");
        int take = intOf(q, "take", 15);
        int page = intOf(q, "page", 1);
        List<News> list = listable();
        if (tag != null && !tag.isEmpty()) {
            String t = tag.replace('_', ' ');
            list.removeIf(n -> !n.tags.contains(t));
        }
        if (term != null && !term.trim().isEmpty()) {
            String t = term.trim().toLowerCase();
            list.removeIf(n -> !n.title.toLowerCase().contains(t));
        }
        if ("views".equals(sort)) list.sort(Comparator.comparingInt((News n) -> -n.viewsNumber));
        if ("comments".equals(sort)) list.sort(Comparator.comparingInt((News n) -> -commentCount(n.id)));
        int from = 0;
        if (date != null && !date.isEmpty()) {
            from = -1;
            for (int i = 0; i < list.size(); i++) if (list.get(i).regDate.equals(date)) from = i + 1;
            if (from < 0) {
                list.removeIf(n -> n.regDate.compareTo(date) >= 0);
                from = 0;
            }
        } else if (page > 1) {
            from = (page - 1) * take;
        }
        return results(list.subList(Math.min(from, list.size()), Math.min(from + take, list.size())));
    }

    private JsonObject results(List<News> list) {
        JsonArray a = new JsonArray();
        for (News n : list) a.add(listItem(n));
        JsonObject o = new JsonObject();
        o.add("results", a);
        return o;
    }

    private JsonObject listItem(News n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("title", n.title);
        o.addProperty("date", displayDate(n.regDate));
        o.addProperty("regDate", n.regDate);
        o.addProperty("largeThumbnail", n.largeThumbnail);
        o.addProperty("withImageGallery", n.withImageGallery);
        o.addProperty("video", n.video);
        o.addProperty("download", n.download);
        o.addProperty("special", n.special);
        o.add("coverSize", n.coverSize);
        return o;
    }

    private JsonObject newsGet(int id, User u) {
        News n = findNews(id);
        if (n == null) return envelope(false, "خبر پیدا نشد.", null);
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("title", n.title);
        o.addProperty("date", displayDate(n.regDate));
        o.addProperty("viewsNumber", n.viewsNumber);
        o.addProperty("commentsNumber", commentCount(n.id));
        o.addProperty("canReceiveComment", n.canReceiveComment);
        JsonArray tags = new JsonArray();
        for (String t : n.tags) if (!t.equals(ALL_NEWS_TAG)) tags.add(t);
        o.add("tagList", tags);
        o.add("coverSize", n.coverSize);
        o.add("content", n.content);
        o.addProperty("bookmarked", u != null && u.bookmarks.contains(n.id));
        return ok(o);
    }

    private JsonObject increaseRead(int id) {
        News n = findNews(id);
        if (n == null) return envelope(false, "خبر پیدا نشد.", null);
        n.viewsNumber++;
        reads.merge(id, 1, Integer::sum);
        return envelope(true, null, null);
    }

    /** Other news sharing a tag (besides the all-news tag), newest first. */
    private JsonObject similar(int id, int page, int take) {
        News n = findNews(id);
        List<News> list = listable();
        list.removeIf(o -> o.id == id || n == null
                || o.tags.stream().noneMatch(t -> !t.equals(ALL_NEWS_TAG) && n.tags.contains(t)));
        int from = Math.max(0, (page - 1) * take);
        return results(list.subList(Math.min(from, list.size()), Math.min(from + take, list.size())));
    }

    /** Newest news with a large thumbnail. */
    private JsonArray slides(int page, int take) {
        List<News> list = listable();
        list.removeIf(n -> !n.largeThumbnail);
        int from = Math.max(0, (page - 1) * take);
        JsonArray a = new JsonArray();
        for (News n : list.subList(Math.min(from, list.size()), Math.min(from + take, list.size()))) a.add(listItem(n));
        return a;
    }

    /** Up to five other video news. */
    private JsonArray suggestions(int id) {
        JsonArray a = new JsonArray();
        for (News n : listable()) {
            if (n.video == null || n.id == id || a.size() == 5) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("title", n.title);
            o.addProperty("cover", n.coverSize.get("large").getAsString());
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- bookmarks

    private JsonObject bookmark(User u, int id, boolean add) {
        if (findNews(id) == null) return envelope(false, "خبر پیدا نشد.", null);
        if (add) u.bookmarks.add(id); else u.bookmarks.remove(id);
        return envelope(true, null, null);
    }

    /** Newest bookmark first; results are [{"content": NewsListItem}]. */
    private JsonObject bookmarkList(User u, int page, int take) {
        List<Integer> ids = new ArrayList<>(u.bookmarks);
        Collections.reverse(ids);
        int from = Math.max(0, (page - 1) * take);
        JsonArray a = new JsonArray();
        for (Integer id : ids.subList(Math.min(from, ids.size()), Math.min(from + take, ids.size()))) {
            JsonObject r = new JsonObject();
            r.add("content", listItem(findNews(id)));
            a.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("results", a);
        return ok(o);
    }

    // ---------------------------------------------------------------- comments

    private int commentCount(int newsId) {
        int c = 0;
        for (Comment m : comments) if (m.newsId == newsId) c++;
        return c;
    }

    /** Comments of a news item, newest first. */
    private List<Comment> commentsOf(int newsId) {
        return comments.stream().filter(c -> c.newsId == newsId)
                .sorted(Comparator.comparing((Comment c) -> c.regDate).reversed())
                .collect(Collectors.toList());
    }

    /** No date: the newest; isNew: the ones just newer than date; else older than date. Newest first. */
    private JsonArray commentsByDate(int newsId, String date, int take, boolean isNew, User u) {
        List<Comment> list = commentsOf(newsId);
        if (date != null && !date.isEmpty()) {
            if (isNew) {
                list.removeIf(c -> c.regDate.compareTo(date) <= 0);
                list = list.subList(Math.max(0, list.size() - take), list.size());
            } else {
                list.removeIf(c -> c.regDate.compareTo(date) >= 0);
            }
        }
        return commentsJson(list.subList(0, Math.min(take, list.size())), u);
    }

    private JsonArray commentsBetween(int newsId, String from, String to, User u) {
        List<Comment> list = commentsOf(newsId);
        list.removeIf(c -> (from != null && c.regDate.compareTo(from) < 0) || (to != null && c.regDate.compareTo(to) > 0));
        return commentsJson(list, u);
    }

    private JsonArray commentList(int newsId, int skip, int take, User u) {
        List<Comment> list = commentsOf(newsId);
        int from = Math.min(Math.max(0, skip), list.size());
        return commentsJson(list.subList(from, Math.min(from + take, list.size())), u);
    }

    /** CommentItem JSON; "send" is true on the requesting user's own comments. */
    private JsonArray commentsJson(List<Comment> list, User u) {
        JsonArray a = new JsonArray();
        for (Comment c : list) a.add(commentJson(c, u, true));
        return a;
    }

    /**
     * One CommentItem; liked and disliked are the user's own reactions. With withParent, a reply's
     * "replies" holds the comment it quotes.
     */
    private JsonObject commentJson(Comment c, User u, boolean withParent) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.add("fakeId", null);
        o.addProperty("parentId", c.parentId);
        o.addProperty("message", c.message);
        o.addProperty("deleted", false);
        o.addProperty("regDate", c.regDate);
        o.add("date", dateOf(c.regDate));
        JsonObject commenter = new JsonObject();
        commenter.addProperty("alias", c.alias);
        commenter.addProperty("avatar", c.avatar);
        o.add("commenter", commenter);
        JsonArray replies = new JsonArray();
        Comment parent = c.parentId == null ? null : findComment(c.parentId);
        if (withParent && parent != null) replies.add(commentJson(parent, u, false));
        o.add("replies", replies);
        o.addProperty("likeNumber", c.likeNumber);
        o.addProperty("liked", reactionOf(c.id, u) == 1);
        o.addProperty("disliked", reactionOf(c.id, u) == -1);
        o.addProperty("disLikeNumber", c.disLikeNumber);
        o.addProperty("send", u != null && u.phone.equals(c.phone));
        JsonObject newsRef = new JsonObject();
        newsRef.addProperty("id", c.newsId);
        newsRef.addProperty("title", findNews(c.newsId).title);
        o.add("news", newsRef);
        return o;
    }

    /** The user's own comments on a news item that wait for review or were refused. */
    private JsonArray pendingOf(User u, int newsId) {
        JsonArray a = new JsonArray();
        for (Pending p : pending) {
            if (p.newsId != newsId || !u.phone.equals(p.phone)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("parentId", p.parentId);
            o.addProperty("message", p.message);
            o.addProperty("regDate", p.regDate);
            o.addProperty("pendingMessage", p.pendingMessage);
            o.addProperty("notAccess", p.notAccess);
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- comment socket
    //
    // The comments hub at socketUrl(): SignalR-style JSON frames, each ended by the record
    // separator; the client's handshake {"protocol":"json","version":1} is answered with {}.
    // Invocations {"type":1,"target":…,"arguments":[…]} from the app:
    //   "News"    [{newsId, message, parentId, fakeId}]  a new comment; answered to the sender with
    //             "CommentResponse" [{status, message, errorCode, obj: fakeId}]; stored as pending
    //             (pending/news), then after commentAcceptDelay ms accepted and sent to every
    //             connection as "NewComment" [CommentItem] (fakeId set for the sender's own).
    //   "Like" / "Dislike" [commentId]  toggles the user's reaction; every connection gets
    //             "Reaction" [{liked, disliked, deleted, status, obj: {id, likeNumber, disLikeNumber}}],
    //             liked/disliked only on the reacting user's connections (null elsewhere).

    private static final String RS = "\u001e";
    private static final DateTimeFormatter REG_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** How long (ms) a sent comment stays pending before it is accepted; settable by tests. */
    public volatile long commentAcceptDelay = 1500;

    /** Comment id -> phone -> 1 (like) or -1 (dislike). */
    private final Map<Integer, Map<String, Integer>> reactions = new HashMap<>();
    private CommentHub hub;
    private ScheduledExecutorService acceptor;

    /** The hub's address, for the app's system property "socket.url". */
    public String socketUrl() {
        return "ws://127.0.0.1:" + hub.getPort() + "/hub";
    }

    /** 1 when the user liked the comment, -1 when disliked, else 0. */
    public synchronized int reactionOf(int commentId, String phone) {
        return reactions.getOrDefault(commentId, Collections.emptyMap()).getOrDefault(phone, 0);
    }

    /** The comment's like and dislike counts, or null when there is no such comment. */
    public synchronized int[] reactionCounts(int commentId) {
        Comment c = findComment(commentId);
        return c == null ? null : new int[]{c.likeNumber, c.disLikeNumber};
    }

    private int reactionOf(int commentId, User u) {
        return u == null ? 0 : reactionOf(commentId, u.phone);
    }

    private Comment findComment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    private void startCommentHub() throws IOException {
        acceptor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "comment-acceptor");
            t.setDaemon(true);
            return t;
        });
        hub = new CommentHub();
        hub.start();
        try {
            if (!hub.started.await(10, TimeUnit.SECONDS)) throw new IOException("comment hub did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private void stopCommentHub() {
        acceptor.shutdownNow();
        try {
            hub.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * This hub never sends SignalR ping messages (type 6) and never drops a silent connection. An
     * ASP.NET Core SignalR server, by default, sends a ping every 15 seconds and closes a
     * connection that has sent nothing for 30 seconds.
     */
    private class CommentHub extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        CommentHub() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        /** The connection's user (or null) is read from its Authorization header. */
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            requests.add("SOCKET " + handshake.getResourceDescriptor());
            synchronized (BackendServer.this) {
                conn.setAttachment(userOf(handshake.hasFieldValue("Authorization") ? handshake.getFieldValue("Authorization") : null));
            }
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            for (String frame : text.split(RS)) {
                if (frame.trim().isEmpty()) continue;
                JsonObject o = new JsonParser().parse(frame).getAsJsonObject();
                // Here any frame that holds "protocol" is answered with {}, whatever protocol or
                // version it names and even after the first frame, and invocations are handled
                // without any handshake. A SignalR server expects the handshake as the first
                // message, answers an unsupported protocol with an error object, and closes a
                // connection whose handshake is absent or malformed.
                if (o.has("protocol")) {
                    conn.send("{}" + RS);
                    continue;
                }
                // Only invocations (type 1) are acted on, and no Completion message (type 3) is
                // ever sent, even when the frame carries an invocationId. A SignalR server answers
                // an invocation that has an invocationId with a Completion holding the result or
                // an error, including for an unknown target, which this hub drops without reply.
                if (!o.has("type") || o.get("type").getAsInt() != 1) continue;
                String target = str(o, "target");
                JsonArray args = o.getAsJsonArray("arguments");
                requests.add("SOCKET " + target + " " + args);
                synchronized (BackendServer.this) {
                    User u = conn.getAttachment();
                    if ("News".equals(target)) sendComment(conn, u, args.get(0).getAsJsonObject());
                    else if ("Like".equals(target)) react(u, args.get(0).getAsInt(), 1, conn);
                    else if ("Dislike".equals(target)) react(u, args.get(0).getAsInt(), -1, conn);
                }
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            e.printStackTrace();
        }
    }

    private void invoke(WebSocket conn, String target, JsonElement argument) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("target", target);
        JsonArray args = new JsonArray();
        args.add(argument);
        o.add("arguments", args);
        if (conn.isOpen()) conn.send(gson.toJson(o).replace("{base}", baseUrl) + RS);
    }

    private void commentResponse(WebSocket conn, boolean status, String message, Integer errorCode, JsonElement fakeId) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        r.addProperty("errorCode", errorCode);
        r.add("obj", fakeId);
        invoke(conn, "CommentResponse", r);
    }

    private void sendComment(WebSocket conn, User u, JsonObject m) {
        JsonElement fakeId = m.get("fakeId");
        String message = str(m, "message");
        News n = m.has("newsId") ? findNews(m.get("newsId").getAsInt()) : null;
        if (u == null) {
            commentResponse(conn, false, "ابتدا وارد حساب کاربری شوید.", 401, fakeId);
        } else if (n == null || Boolean.FALSE.equals(n.canReceiveComment)) {
            commentResponse(conn, false, "برای این خبر نظر ثبت نمی‌شود.", 403, fakeId);
        } else if (message == null || message.trim().isEmpty()) {
            commentResponse(conn, false, "متن نظر خالی است.", 400, fakeId);
        } else {
            Pending p = new Pending();
            p.id = nextCommentId();
            p.newsId = n.id;
            p.parentId = m.has("parentId") && !m.get("parentId").isJsonNull() ? m.get("parentId").getAsInt() : null;
            p.message = message.trim();
            p.regDate = LocalDateTime.now().format(REG_DATE);
            p.phone = u.phone;
            p.pendingMessage = "در انتظار تایید";
            pending.add(p);
            commentResponse(conn, true, p.pendingMessage, null, fakeId);
            acceptor.schedule(() -> accept(p, fakeId), commentAcceptDelay, TimeUnit.MILLISECONDS);
        }
    }

    private int nextCommentId() {
        int id = 0;
        for (Comment c : comments) id = Math.max(id, c.id);
        for (Pending p : pending) id = Math.max(id, p.id);
        return id + 1;
    }

    /** The pending comment becomes a comment, sent to every connection. */
    private synchronized void accept(Pending p, JsonElement fakeId) {
        if (!pending.remove(p)) return;
        User u = users.get(p.phone);
        Comment c = new Comment();
        c.id = p.id;
        c.newsId = p.newsId;
        c.parentId = p.parentId;
        c.message = p.message;
        c.regDate = p.regDate;
        c.alias = u.fullName;
        c.avatar = u.avatar;
        c.phone = p.phone;
        comments.add(c);
        for (WebSocket conn : hub.getConnections()) {
            User cu = conn.getAttachment();
            JsonObject item = commentJson(c, cu, true);
            if (cu != null && cu.phone.equals(c.phone)) item.add("fakeId", fakeId);
            invoke(conn, "NewComment", item);
        }
    }

    /** Liking what one already likes takes the like back; a like replaces a dislike and the other way round. */
    private void react(User u, int commentId, int value, WebSocket sender) {
        Comment c = findComment(commentId);
        JsonObject counts = new JsonObject();
        counts.addProperty("id", commentId);
        if (u == null || c == null) {
            JsonObject r = new JsonObject();
            r.add("liked", null);
            r.add("disliked", null);
            r.add("deleted", null);
            r.addProperty("status", false);
            r.add("obj", counts);
            invoke(sender, "Reaction", r);
            return;
        }
        Map<String, Integer> byUser = reactions.computeIfAbsent(commentId, k -> new HashMap<>());
        int old = byUser.getOrDefault(u.phone, 0);
        int now = old == value ? 0 : value;
        if (old == 1) c.likeNumber--;
        if (old == -1) c.disLikeNumber--;
        if (now == 1) c.likeNumber++;
        if (now == -1) c.disLikeNumber++;
        if (now == 0) byUser.remove(u.phone); else byUser.put(u.phone, now);
        counts.addProperty("likeNumber", c.likeNumber);
        counts.addProperty("disLikeNumber", c.disLikeNumber);
        for (WebSocket conn : hub.getConnections()) {
            User cu = conn.getAttachment();
            boolean own = cu != null && cu.phone.equals(u.phone);
            JsonObject r = new JsonObject();
            if (own) r.addProperty("liked", now == 1); else r.add("liked", null);
            if (own) r.addProperty("disliked", now == -1); else r.add("disliked", null);
            r.add("deleted", null);
            r.addProperty("status", true);
            r.add("obj", counts);
            invoke(conn, "Reaction", r);
        }
    }

    // ---------------------------------------------------------------- files

    private static final Pattern IMG = Pattern.compile("/img/(\\d+)(s?)\\.png");
    private static final Pattern PAGE = Pattern.compile("/page/(\\d+)\\.png");
    private static final Pattern AVATAR = Pattern.compile("/avatars/(\\d+)\\.png");
    private static final Pattern ICON = Pattern.compile("/icons/(\\w+)\\.png");
    private static final Pattern VIDEO = Pattern.compile("/video/(\\d+)\\.mp4");

    /** Images are made on first use; videos are data/video.mp4 when that file exists. */
    private boolean serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type = "image/png";
        Matcher m;
        synchronized (this) {
            if ((m = IMG.matcher(path)).matches()) {
                boolean small = !m.group(2).isEmpty();
                bytes = png(path, Integer.parseInt(m.group(1)), small ? 96 : 480, small ? 54 : 270);
            } else if ((m = PAGE.matcher(path)).matches()) {
                bytes = png(path, 50 + Integer.parseInt(m.group(1)), 360, 512);
            } else if ((m = AVATAR.matcher(path)).matches()) {
                bytes = png(path, 20 + Integer.parseInt(m.group(1)), 128, 128);
            } else if ((m = ICON.matcher(path)).matches()) {
                bytes = png(path, m.group(1).hashCode() & 0xff, 64, 64);
            } else if (uploads.containsKey(path)) {
                bytes = uploads.get(path);
                type = isPng(bytes) ? "image/png" : "image/jpeg";
            } else if (VIDEO.matcher(path).matches()) {
                Path video = Paths.get(DATA_FILE).resolveSibling("video.mp4");
                if (!Files.exists(video)) return false;
                bytes = Files.readAllBytes(video);
                type = "video/mp4";
            } else {
                return false;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        send(ex, 200, bytes);
        return true;
    }

    /** A solid-colour PNG; n picks the hue, so neighbouring numbers look different. */
    private byte[] png(String key, int n, int w, int h) throws IOException {
        byte[] cached = images.get(key);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((n * 0.161f) % 1f, 0.55f, 0.8f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(key, out.toByteArray());
        return out.toByteArray();
    }

    private static boolean isPng(byte[] b) {
        return b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject envelope(boolean status, String message, JsonElement obj) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("obj", obj);
        return o;
    }

    private JsonObject ok(JsonElement obj) {
        return envelope(true, null, obj);
    }

    private JsonObject noUser() {
        return envelope(false, "ابتدا وارد حساب کاربری شوید.", null);
    }

    /** "2024-05-01T11:07:00" -> "2024/05/01 - 11:07" */
    private static String displayDate(String regDate) {
        return regDate.substring(0, 10).replace('-', '/') + " - " + regDate.substring(11, 16);
    }

    private static JsonObject dateOf(String regDate) {
        JsonObject o = new JsonObject();
        o.addProperty("year", Integer.parseInt(regDate.substring(0, 4)));
        o.addProperty("month", Integer.parseInt(regDate.substring(5, 7)));
        o.addProperty("day", Integer.parseInt(regDate.substring(8, 10)));
        o.addProperty("hour", Integer.parseInt(regDate.substring(11, 13)));
        o.addProperty("minute", Integer.parseInt(regDate.substring(14, 16)));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject json(byte[] body) {
        if (body.length == 0) return new JsonObject();
        JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    private static int intOf(Map<String, String> q, String key, int def) {
        String v = q.get(key);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, int code, Object answer) throws IOException {
        String text = gson.toJson(answer).replace("{base}", baseUrl);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
