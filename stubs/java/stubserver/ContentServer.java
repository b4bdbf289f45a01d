// Stand-in for the app's remote content API: a local server for runs and tests, serving the made-up data set of stubs/data.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/** Serves the app's content API paths on 127.0.0.1 from stubs/data (or the folder in system property stubs.data). */
public final class ContentServer {
    public static final int DEFAULT_PORT = 8765;
    private static final Map<Integer, ContentServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int HOME_BLOCK = 4;
    private static final Pattern SECTION_IN_QUERY = Pattern.compile("_id:\\\\?\"([^\"\\\\]+)");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private final HttpServer http;
    private final ExecutorService pool;
    private final StubData data;
    /** Newsletter subscribers: listId -> lower-case addresses. */
    private final Map<String, Set<String>> subscribers = new HashMap<>();

    private ContentServer(int port) throws IOException {
        data = new StubData(Paths.get(System.getProperty("stubs.data", "stubs/data")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-content-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        Thread starter = new Thread(http::start); // the dispatcher thread inherits daemon: the server never keeps a JVM alive
        starter.setDaemon(true);
        starter.start();
        try { starter.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** Starts the server on the port (0 = any free port), or returns the one already running there. */
    public static synchronized ContentServer start(int port) {
        ContentServer s = RUNNING.get(port);
        if (s != null) return s;
        try { s = new ContentServer(port); } catch (IOException e) { throw new UncheckedIOException("cannot start content stub on port " + port, e); }
        RUNNING.put(s.port(), s);
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        synchronized (ContentServer.class) { RUNNING.remove(port(), this); }
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized void resetSubscribers() { subscribers.clear(); } // forgets all newsletter subscriptions (for tests)

    public static void main(String[] a) throws InterruptedException {
        ContentServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : DEFAULT_PORT);
        System.out.println("content stub serving on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private record Reply(int status, String type, byte[] body) { }

    private Reply json(int status, JsonElement body) {
        String text = GSON.toJson(body);
        if (port() != DEFAULT_PORT) text = text.replace(StubData.BASE, "http://localhost:" + port() + "/");
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(JsonElement body) { return json(200, body); }
    private Reply error(int status, String message) { return json(status, StubData.obj("message", message)); }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", ""), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            r = route(ex.getRequestMethod().toUpperCase(Locale.ROOT), path, params(ex.getRequestURI().getRawQuery()), body);
        } catch (RuntimeException e) {
            r = error(500, "stub error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(r.body()); }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException badEscape) { return s; }
    }

    /** Query string -> one map; a {@code query} value holding a JSON object is merged in (its keys win). */
    static Map<String, JsonElement> params(String raw) {
        Map<String, JsonElement> p = new LinkedHashMap<>();
        JsonObject merged = null;
        if (raw != null) for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (k.equals("_website")) continue;
            if (k.equals("query") && v.trim().startsWith("{")) {
                try { merged = JsonParser.parseString(v).getAsJsonObject(); continue; } catch (RuntimeException notJson) { /* text */ }
            }
            p.put(k, new JsonPrimitive(v));
        }
        if (merged != null) p.remove("query");
        if (merged != null) for (Map.Entry<String, JsonElement> e : merged.entrySet()) p.put(e.getKey(), e.getValue());
        return p;
    }

    static String str(Map<String, JsonElement> p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(Map<String, JsonElement> p, String k, int def) {
        String s = str(p, k);
        try { return s == null || s.isBlank() ? def : (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    static <T> List<T> slice(List<T> l, int from, int size) { return l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())); }

    private Reply route(String method, String path, Map<String, JsonElement> p, String body) {
        if (method.equals("POST") && (path.equals("newsletter") || path.equals("tts"))) {
            JsonObject in;
            try { in = JsonParser.parseString(body).getAsJsonObject(); } catch (RuntimeException e) { return error(400, "request body must be a JSON object"); }
            return path.equals("newsletter") ? newsletter(in) : tts(in);
        }
        if (!method.equals("GET")) return error(405, "method not allowed");
        // Every img/ path answers 200 with a made-up PNG whose one colour is picked from the file
        // name alone. No image is ever missing, and none shows stored content.
        if (path.startsWith("img/")) return new Reply(200, "image/png", png(path.substring(4)));
        if (path.startsWith("audio/")) return new Reply(200, "audio/wav", wav(path.substring(6)));
        switch (path) {
            case "force-update": return ok(data.config.get("updates") == null ? data.config
                    : StubData.obj("updates", data.config.get("updates")));
            case "feed/home": return home(StubData.normPath(str(p, "section")));
            case "feed/section": return sectionFeed(str(p, "section"), p, null);
            case "feed/living-in": return sectionFeed(str(p, "section"), p, "/living-in-uae");
            case "feed/related": return related(p);
            case "sections": return sections(p);
            case "article": return article(p);
            case "author": return author(str(p, "slug"));
            case "author/articles": return page(data.filter(a -> StubData.strings(StubData.arr(a, "authors")).contains(str(p, "authorSlug"))), p);
            case "tag/articles": return page(data.filter(a -> StubData.strings(StubData.arr(a, "tags")).contains(str(p, "tagSlug"))), p);
            case "tag": {
                JsonArray payload = new JsonArray();
                String name = data.tagNames.get(String.valueOf(str(p, "slug")));
                if (name != null) payload.add(StubData.obj("name", name));
                return ok(StubData.obj("Payload", payload));
            }
            case "followed/articles": return followed(p);
            case "search": return search(p);
            default: return error(404, "not found");
        }
    }

    /** One HomeLiveApiResponse block; with more stories left, options.source/query continue it via feed/section. */
    private JsonObject block(String sid, List<JsonObject> shown, boolean more, int pageSize, String cardsType, int order) {
        JsonObject s = data.sections.get(sid);
        String name = StubData.str(s, "name"), color = StubData.str(s, "color");
        JsonArray result = new JsonArray();
        for (JsonObject a : shown) result.add(data.card(a));
        JsonObject query = more ? StubData.obj("section", sid, "feedSize", String.valueOf(pageSize)) : new JsonObject();
        JsonObject options = StubData.obj("liveBlogSignalText", "", "liveBlogSignalColor", "", "hideNavigation", false,
                "loadMoreEnabled", more, "source", more ? "feed/section" : "", "query", query, "sectioncolor", color,
                "selectedIndex", 0, "order", order, "showHeader", true, "showHeaderOnMobile", true, "hoverColor", color,
                "parent_id", data.parentOf.getOrDefault(sid, "/"), "controlId", sid, "headline", name, "headerText", name,
                "policyLink", "", "label", name, "labelLink", sid, "placement", "", "content", "");
        return StubData.obj("result", result, "options", options, "title", name, "alignment", "list", "cardsType", cardsType,
                "parent_id", data.parentOf.getOrDefault(sid, "/"), "sectionId", sid, "linkText", "More " + name,
                "textColor", color, "imageURL", "");
    }

    private Reply home(String section) {
        String edition = section.isEmpty() || section.equals("/default") ? "default" : section.substring(1);
        JsonObject ed = data.editions.get(edition), sec = data.sections.get(section);
        if (ed == null && sec == null) return error(404, "section not found");
        List<String> ids = StubData.strings(ed != null ? ed.getAsJsonArray("sections") : StubData.arr(sec, "children"));
        if (ids.isEmpty()) ids.add(section);
        JsonArray blocks = new JsonArray();
        for (String sid : ids) {
            if (StubData.str(data.sections.get(sid), "node_type").equals("link")) continue;
            List<JsonObject> all = data.filter(a -> StubData.inSection(a, sid));
            if (all.isEmpty()) continue;
            blocks.add(block(sid, slice(all, 0, HOME_BLOCK), all.size() > HOME_BLOCK, HOME_BLOCK, blocks.size() == 0 ? "storycard" : "thumbnail-left", blocks.size()));
        }
        return ok(withCards(blocks, ed, section));
    }

    private Reply sectionFeed(String section, Map<String, JsonElement> p, String fallback) {
        String sid = StubData.normPath(section);
        if (sid.isEmpty() && fallback != null) sid = fallback;
        if (!data.sections.containsKey(sid)) return error(404, "section not found");
        String id = sid;
        List<JsonObject> all = data.filter(a -> StubData.inSection(a, id));
        int size = Math.max(1, num(p, "feedSize", 10)), from = Math.max(0, num(p, "feedOffset", 0));
        JsonArray out = new JsonArray();
        out.add(block(sid, slice(all, from, size), from + size < all.size(), size, "storycard", 0));
        return ok(from == 0 ? withCards(out, data.sections.get(sid), sid) : out);
    }

    /**
     * The data set's cards of an edition or section (see-all header, newsletter card, grid), each put at its options.order;
     * a sub-section's feed gets its parent's grid with the sub-section's entry selected.
     */
    private JsonArray withCards(JsonArray blocks, JsonObject owner, String sid) {
        List<JsonElement> out = new ArrayList<>(), cards = new ArrayList<>();
        blocks.forEach(out::add);
        StubData.arr(owner, "cards").forEach(cards::add);
        for (JsonElement c : StubData.arr(data.sections.get(data.parentOf.get(sid)), "cards")) {
            JsonArray items = StubData.arr(c.getAsJsonObject(), "result");
            for (int i = 0; i < items.size(); i++) {
                if (!StubData.normPath(StubData.str(items.get(i).getAsJsonObject(), "url")).equals(sid)) continue;
                JsonObject grid = c.getAsJsonObject().deepCopy();
                grid.getAsJsonObject("options").addProperty("selectedIndex", i);
                cards.add(grid);
            }
        }
        for (JsonElement c : cards) out.add(Math.min(c.getAsJsonObject().getAsJsonObject("options").get("order").getAsInt(), out.size()), c);
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        return arr;
    }

    /** includeSections = a section id or a story's website_url (then: its section, without the story itself). */
    private Reply related(Map<String, JsonElement> p) {
        String key = StubData.normPath(str(p, "includeSections"));
        JsonObject self = data.find(null, key);
        String sid = self != null ? StubData.str(self, "section") : key;
        if (!data.sections.containsKey(sid)) return error(404, "section not found");
        List<JsonObject> cands = data.filter(a -> a != self && StubData.inSection(a, sid));
        for (JsonObject a : data.articles) if (a != self && !cands.contains(a)) cands.add(a);
        int size = Math.max(1, num(p, "feedSize", 5)), from = Math.max(0, num(p, "feedOffset", 0));
        List<JsonObject> shown = slice(cands, from, size);
        JsonArray out = new JsonArray();
        int top = Math.min(2, shown.size());
        JsonObject first = block(sid, shown.subList(0, top), false, size, "storycard", 0);
        first.getAsJsonObject("options").addProperty("placement", "top");
        out.add(first);
        if (shown.size() > top) out.add(block(sid, shown.subList(top, shown.size()), false, size, "thumbnail-left", 1));
        return ok(out);
    }

    /** AuthorArticlesResp: one page of the list (feedOffset/feedSize) and the total count. */
    private Reply page(List<JsonObject> all, Map<String, JsonElement> p) {
        int size = Math.max(1, num(p, "feedSize", 10)), from = Math.max(0, num(p, "feedOffset", 0));
        JsonArray els = new JsonArray();
        for (JsonObject a : slice(all, from, size)) els.add(data.element(a));
        return ok(StubData.obj("content_elements", els, "count", all.size()));
    }

    /**
     * follow_sections holds TopicFeedInput JSON {query, size, offset} (as text or object); the section ids are read from
     * its query text ({@code taxonomy.primary_section._id:"<id>"}). A followed section includes its sub-sections.
     */
    private Reply followed(Map<String, JsonElement> p) {
        Map<String, JsonElement> spec = p;
        JsonElement fs = p.get("follow_sections");
        if (fs != null && fs.isJsonPrimitive()) try { fs = JsonParser.parseString(fs.getAsString()); } catch (RuntimeException e) { /* text */ }
        if (fs != null && fs.isJsonObject()) spec = new HashMap<>();
        if (fs != null && fs.isJsonObject()) for (Map.Entry<String, JsonElement> e : fs.getAsJsonObject().entrySet()) spec.put(e.getKey(), e.getValue());
        Set<String> ids = new HashSet<>();
        Matcher m = SECTION_IN_QUERY.matcher(fs != null ? fs.toString() : String.valueOf(str(p, "query")));
        while (m.find()) ids.add(StubData.normPath(m.group(1)));
        if (fs != null && fs.isJsonArray()) for (JsonElement e : fs.getAsJsonArray()) ids.add(StubData.normPath(e.getAsString()));
        Map<String, JsonElement> paging = new HashMap<>();
        paging.put("feedSize", spec.getOrDefault("size", p.get("feedSize")));
        paging.put("feedOffset", spec.getOrDefault("offset", p.get("feedOffset")));
        return page(data.filter(a -> ids.stream().anyMatch(id -> StubData.inSection(a, id))), paging);
    }

    private Reply sections(Map<String, JsonElement> p) {
        String sectionId = str(p, "sectionId") != null ? str(p, "sectionId") : str(p, "_id");
        if (sectionId != null) {
            String sid = StubData.normPath(sectionId);
            JsonObject s = data.sections.get(sid);
            if (s == null) return error(404, "section not found");
            return ok(data.tabs(sid.isEmpty() ? "/" : sid, StubData.str(s, "name"), StubData.str(s, "color"), StubData.strings(StubData.arr(s, "children"))));
        }
        String ed = str(p, "hierarchy");
        ed = ed == null || ed.isBlank() ? "default" : ed.replaceAll("^/+", "");
        JsonObject e = data.editions.get(ed);
        if (e == null) return error(404, "edition not found");
        return ok(data.tabs(ed, StubData.str(e, "name"), "#0C1D2B", StubData.strings(e.getAsJsonArray("sections"))));
    }

    private Reply article(Map<String, JsonElement> p) {
        JsonObject a = data.find(str(p, "_id") != null ? str(p, "_id") : str(p, "slug"), str(p, "website_url"));
        return a == null ? error(404, "article not found") : ok(data.details(a));
    }

    private Reply author(String slug) {
        JsonObject a = slug == null ? null : data.authors.get(slug);
        JsonArray list = new JsonArray();
        if (a != null) list.add(a);
        return ok(StubData.obj("authors", list, "more", false, "_id", a == null ? "" : slug));
    }

    /** All words must occur; sort containing "date"/"latest"/"recent"/"new" = newest first, else by hits then date. */
    private Reply search(Map<String, JsonElement> p) {
        String q = str(p, "query") == null ? "" : str(p, "query").trim();
        String[] words = q.toLowerCase(Locale.ROOT).split("\\s+");
        Map<JsonObject, Integer> hits = new LinkedHashMap<>();
        if (!q.isEmpty()) for (JsonObject a : data.articles) {
            String text = StubData.text(a);
            int n = 0;
            for (String w : words) {
                int c = 0;
                for (int i = text.indexOf(w); i >= 0; i = text.indexOf(w, i + w.length())) c++;
                n = c == 0 || n < 0 ? -1 : n + c;
            }
            if (n > 0) hits.put(a, n);
        }
        List<JsonObject> found = new ArrayList<>(hits.keySet()); // already newest first
        String sort = String.valueOf(str(p, "sort")).toLowerCase(Locale.ROOT);
        boolean byDate = sort.contains("date") || sort.contains("latest") || sort.contains("recent") || sort.contains("new");
        if (!byDate) found.sort(Comparator.comparing((JsonObject a) -> -hits.get(a)));
        int from = Math.max(0, num(p, "endindex", 0)), size = Math.max(1, num(p, "batchsize", 10));
        JsonArray items = new JsonArray();
        for (JsonObject a : slice(found, from, size)) items.add(data.searchItem(a));
        JsonObject meta = StubData.obj("query", q, "total", String.valueOf(found.size()), "endindex", Math.min(from, found.size()) + items.size());
        return ok(StubData.obj("metadata", meta, "items", items));
    }

    /** Mailchimp-style batch subscribe: INVALID for a bad address, ERROR_GENERIC if already subscribed to the list. */
    private synchronized Reply newsletter(JsonObject in) {
        String listId = StubData.str(in, "listId");
        Set<String> list = subscribers.computeIfAbsent(listId, k -> new HashSet<>());
        JsonArray added = new JsonArray(), errors = new JsonArray();
        JsonArray members = StubData.arr(in, "members");
        if (members.size() == 0) errors.add(mailError("", "No members in the request", "GENERIC"));
        for (JsonElement m : members) {
            String email = m.isJsonObject() ? StubData.str(m.getAsJsonObject(), "email_address").trim() : "";
            if (!EMAIL.matcher(email).matches()) {
                errors.add(mailError(email, email + " looks fake or invalid, please enter a real email address.", "INVALID"));
            } else if (!list.add(email.toLowerCase(Locale.ROOT))) {
                errors.add(mailError(email, email + " is already a list member", "ERROR_GENERIC"));
            } else {
                added.add(StubData.obj("id", Integer.toHexString(email.toLowerCase(Locale.ROOT).hashCode()), "email_address", email,
                        "email_type", StubData.str(m.getAsJsonObject(), "email_type"), "status", "subscribed", "list_id", listId));
            }
        }
        return ok(StubData.obj("new_members", added, "updated_members", new JsonArray(), "errors", errors));
    }

    /** ErrorClass of NewsLetterResponse. */
    static JsonObject mailError(String email, String error, String code) {
        return StubData.obj("email_address", email, "error", error, "error_code", code, "field", "email_address", "field_message", error);
    }

    /** One audio URL per text chunk. */
    private Reply tts(JsonObject in) {
        JsonElement t = in.get("text");
        JsonArray chunks = t != null && t.isJsonArray() ? t.getAsJsonArray() : new JsonArray();
        if (t != null && t.isJsonPrimitive()) chunks.add(t);
        if (chunks.size() == 0) return error(400, "text is required");
        JsonArray urls = new JsonArray();
        // Only the number of chunks is used. The text itself is never read, and the URLs point
        // back at this server's generated audio/<n>.wav tones.
        for (int i = 1; i <= chunks.size(); i++) urls.add(StubData.BASE + "audio/" + i + ".wav");
        return ok(StubData.obj("audioUrl", urls.get(0), "results", urls, "message", "success"));
    }

    private final Map<String, byte[]> pngs = new HashMap<>();

    /** An 8x8 PNG of one colour picked from the name. */
    private synchronized byte[] png(String name) {
        return pngs.computeIfAbsent(name.replaceAll("\\.png$", ""), n -> {
            BufferedImage im = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((n.hashCode() & 0xffff) / 65535f, 0.45f, 0.8f);
            for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) im.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(im, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
            return out.toByteArray();
        });
    }

    /** 0.5 s of a quiet tone, 8 kHz mono 8-bit PCM WAV; the pitch depends on the number in the name. */
    static byte[] wav(String name) {
        String digits = name.replaceAll("\\D", "");
        int rate = 8000, samples = rate / 2, n = digits.isEmpty() || digits.length() > 9 ? 1 : Integer.parseInt(digits);
        double freq = 300 + 60 * (n % 8);
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        // Each sample is an unsigned byte swinging 20 around the 128 midpoint, a quiet tone rather
        // than speech. For example, audio/3.wav plays 300 + 60 * (3 % 8) = 480 Hz.
        for (int i = 0; i < samples; i++) b.put((byte) (128 + (int) Math.round(20 * Math.sin(2 * Math.PI * freq * i / rate))));
        return b.array();
    }
}
