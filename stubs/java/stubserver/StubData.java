// Part of the stand-in for the app's remote content API: loads the made-up data set of stubs/data and builds the response JSON.
package stubserver;

import com.google.gson.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

/**
 * The data set and the JSON builders, one per model class. URLs use BASE; ContentServer rewrites the port. Gson skips
 * Kotlin default values, so non-null fields with defaults (breakingNews, topicColor, resizedUrl...) are always written.
 */
final class StubData {
    static final String BASE = "http://localhost:8765/";
    private static final DateTimeFormatter SEARCH_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US).withZone(ZoneOffset.UTC);

    final JsonObject config;
    final Map<String, JsonObject> sections = new LinkedHashMap<>(), editions = new LinkedHashMap<>(), authors = new LinkedHashMap<>();
    final Map<String, String> parentOf = new HashMap<>(), tagNames = new LinkedHashMap<>();
    final List<JsonObject> articles = new ArrayList<>(); // newest first

    StubData(Path dir) throws IOException {
        config = read(dir, "config.json");
        JsonObject sec = read(dir, "sections.json"), au = read(dir, "authors.json");
        for (Map.Entry<String, JsonElement> e : sec.getAsJsonObject("sections").entrySet()) {
            sections.put(e.getKey(), e.getValue().getAsJsonObject());
            for (String c : strings(arr(e.getValue().getAsJsonObject(), "children"))) parentOf.put(c, e.getKey());
        }
        // The root "/" (normalised ""), the parent that a top-level section's landing opens on: its children are the top-level sections.
        JsonArray top = new JsonArray();
        for (String s : sections.keySet()) if (!parentOf.containsKey(s)) top.add(s);
        sections.put("", obj("name", "All sections", "color", "#0C1D2B", "children", top));
        for (Map.Entry<String, JsonElement> e : sec.getAsJsonObject("editions").entrySet()) editions.put(e.getKey(), e.getValue().getAsJsonObject());
        for (JsonElement a : au.getAsJsonArray("authors")) authors.put(str(a.getAsJsonObject(), "_id"), a.getAsJsonObject());
        for (JsonElement t : au.getAsJsonArray("tags")) tagNames.put(str(t.getAsJsonObject(), "slug"), str(t.getAsJsonObject(), "name"));
        for (JsonElement a : read(dir, "articles.json").getAsJsonArray("articles")) articles.add(a.getAsJsonObject());
        articles.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsString).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    /** "news/uk", "/news/uk/", "https://host/news/uk?x" -> "/news/uk"; "" and "/" -> "". */
    static String normPath(String s) {
        s = (s == null ? "" : s.trim()).replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("[?#].*$", "").replaceFirst("/+$", "");
        return s.isEmpty() || s.startsWith("/") ? s : "/" + s;
    }

    String websiteUrl(JsonObject a) {
        return str(a, "section") + "/" + str(a, "date").substring(0, 10).replace('-', '/') + "/" + str(a, "slug") + "/";
    }

    /** The story with this _id or slug, else the one at this website_url (with or without host and slashes), else null. */
    JsonObject find(String id, String url) {
        for (JsonObject a : articles) if (id != null && (str(a, "_id").equals(id) || str(a, "slug").equals(id))) return a;
        for (JsonObject a : articles) if (!normPath(url).isEmpty() && normPath(websiteUrl(a)).equals(normPath(url))) return a;
        return null;
    }

    /** True if the story is filed in the section or in one of its sub-sections. */
    static boolean inSection(JsonObject a, String sid) {
        return str(a, "section").equals(sid) || str(a, "section").startsWith(sid + "/");
    }

    // Small shared parts of the models.
    List<JsonObject> filter(Predicate<JsonObject> p) { return articles.stream().filter(p).collect(Collectors.toCollection(ArrayList::new)); }
    static String img(String name) { return BASE + "img/" + name + ".png"; }
    static JsonObject auth() { return obj("1", "stub-auth"); }
    static JsonObject heads(String s) { return obj("basic", s, "mobile", s); }
    static JsonObject label(JsonObject a) { return obj("promo_label", obj("text", str(a, "label"))); }
    static String subtype(JsonObject a) { return a.has("subtype") ? str(a, "subtype") : "standard"; }
    String updated(JsonObject a) { return a.has("updated") ? str(a, "updated") : str(a, "date"); }
    static JsonObject imageResults(String url) {
        return obj("url", url, "auth", auth(), "resized_params", new JsonObject(), "resizerURL", BASE + "img/");
    }

    /** Content model: fills the non-null fields an element leaves out (recursively). */
    static JsonObject content(JsonObject c, String id) {
        c = c.deepCopy();
        String[] defaults = {"_id", id, "title", "", "type", "text", "subtype", "", "subtype_label", "", "content", "", "url", "", "caption", "", "list_type", "", "resizedUrl", BASE + "img/"};
        for (int i = 0; i < defaults.length; i += 2) if (!c.has(defaults[i])) c.addProperty(defaults[i], defaults[i + 1]);
        for (String k : new String[]{"streams", "resized_params"}) if (!c.has(k)) c.add(k, k.equals("streams") ? new JsonArray() : new JsonObject());
        if (str(c, "type").equals("image") && !c.has("auth")) c.add("auth", auth());
        JsonArray items = new JsonArray(), kids = new JsonArray();
        for (JsonElement it : arr(c, "items")) items.add(obj("content", str(it.getAsJsonObject(), "content"), "url", str(it.getAsJsonObject(), "url")));
        for (JsonElement k : arr(c, "content_elements")) kids.add(content(k.getAsJsonObject(), id + "-" + (kids.size() + 1)));
        c.add("items", items);
        c.add("content_elements", kids);
        if (c.has("citation")) c.add("citation", content(c.getAsJsonObject("citation"), id + "-cite"));
        return c;
    }

    JsonObject leadImage(JsonObject a) {
        String caption = a.has("caption") ? str(a, "caption") : str(a, "headline");
        return content(obj("type", "image", "url", img(str(a, "image")), "caption", caption), str(a, "_id") + "-lead");
    }

    JsonObject promoItems(JsonObject a) { return obj("basic", imageResults(img(str(a, "image"))), "lead_art", leadImage(a)); }

    // The app reads a primary section's description as the section colour.
    JsonObject primarySection(String sid) {
        String parent = parentOf.getOrDefault(sid, "/");
        return obj("_id", sid, "parent_id", parent, "name", str(sections.get(sid), "name"), "description",
                str(sections.get(sid), "color"), "type", "section", "parent", obj("default", parent));
    }

    JsonObject taxonomy(JsonObject a) {
        JsonArray secs = new JsonArray(), tags = new JsonArray();
        for (String s = str(a, "section"); s != null; s = parentOf.get(s))
            secs.add(obj("_id", s, "name", str(sections.get(s), "name"), "parent_id", parentOf.getOrDefault(s, "/"), "description", str(sections.get(s), "color")));
        for (String t : strings(arr(a, "tags"))) tags.add(obj("slug", t, "name", tagNames.getOrDefault(t, t)));
        return obj("primary_section", primarySection(str(a, "section")), "sections", secs, "tags", tags);
    }

    /** By list (name, slug, image as PromoBasic). */
    JsonArray bylines(JsonObject a) {
        JsonArray by = new JsonArray();
        for (String slug : strings(arr(a, "authors"))) {
            JsonObject au = authors.get(slug);
            by.add(obj("name", str(au, "byline"), "slug", slug, "image",
                    obj("url", str(au, "image"), "resized_params", new JsonObject(), "resizedUrl", BASE + "img/", "auth", auth())));
        }
        return by;
    }

    /** Lower-case plain text of a story, for search. */
    static String text(JsonObject a) {
        StringBuilder sb = new StringBuilder(str(a, "headline")).append(' ').append(str(a, "subheadline"));
        for (JsonElement e : arr(a, "body")) sb.append(' ').append(e.isJsonPrimitive() ? e.getAsString() : str(e.getAsJsonObject(), "content"));
        return sb.toString().replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
    }

    /** MainContentElement (feed card). */
    JsonObject card(JsonObject a) {
        String date = str(a, "date"), sub = str(a, "subheadline");
        return obj("_id", str(a, "_id"), "type", "story", "subtype", subtype(a), "headline", str(a, "headline"), "subheadline", sub, "breakingNews", "",
                "description", obj("basic", sub), "headLines", heads(str(a, "headline")), "subheadLines", heads(sub),
                "publish_date", date, "display_date", date, "first_publish_date", date, "created_date", date,
                "last_updated_date", updated(a), "img", imageResults(img(str(a, "image"))), "by", bylines(a),
                "credits", obj("by", bylines(a)), "website_url", websiteUrl(a), "canonical_url", websiteUrl(a),
                "primary_section", primarySection(str(a, "section")), "label", label(a), "promo_items", promoItems(a),
                "taxonomy", taxonomy(a), "language", "en");
    }

    /** ContentElement (author, tag and followed-topic lists). */
    JsonObject element(JsonObject a) {
        return obj("_id", str(a, "_id"), "type", "story", "subtype", subtype(a), "label", label(a),
                "publish_date", str(a, "date"), "display_date", str(a, "date"), "last_updated_date", updated(a),
                "headlines", heads(str(a, "headline")), "subheadlines", heads(str(a, "subheadline")), "taxonomy", taxonomy(a),
                "promo_items", promoItems(a), "credits", obj("by", bylines(a)), "url", img(str(a, "image")),
                "resized_params", new JsonObject(), "website_url", websiteUrl(a));
    }

    /** ArticleDetailsResp (full story); a plain string in body is a text element. */
    JsonObject details(JsonObject a) {
        String id = str(a, "_id"), sid = str(a, "section");
        JsonArray body = new JsonArray();
        for (JsonElement e : arr(a, "body"))
            body.add(content(e.isJsonPrimitive() ? obj("type", "text", "content", e.getAsString()) : e.getAsJsonObject(), id + "-" + (body.size() + 1)));
        return obj("_id", id, "type", "story", "subtype", subtype(a), "content_elements", body,
                "headlines", heads(str(a, "headline")), "subheadlines", heads(str(a, "subheadline")), "description", heads(str(a, "subheadline")),
                "promo_items", obj("basic", leadImage(a), "lead_art", leadImage(a)), "taxonomy", taxonomy(a),
                "credits", obj("by", bylines(a)), "label", label(a), "publish_date", str(a, "date"), "display_date", str(a, "date"),
                "last_updated_date", updated(a), "imageResults", imageResults(img(str(a, "image"))), "website_url", websiteUrl(a),
                "canonical_url", websiteUrl(a), "slug", str(a, "slug"), "sectionId", sid, "parentId", parentOf.getOrDefault(sid, "/"));
    }

    /** SearchItemsData; section reads "Parent|Section" (the app shows the part after the last '|'). */
    JsonObject searchItem(JsonObject a) {
        String sid = str(a, "section"), section = str(sections.get(sid), "name");
        if (parentOf.containsKey(sid)) section = str(sections.get(parentOf.get(sid)), "name") + "|" + section;
        StringJoiner creator = new StringJoiner(", ");
        for (JsonElement b : bylines(a)) creator.add(str(b.getAsJsonObject(), "name"));
        return obj("title", str(a, "headline"), "pubdate", SEARCH_DATE.format(Instant.parse(str(a, "date"))),
                "creator", creator.toString(), "section", section, "promo_image", img(str(a, "image")), "guid", str(a, "_id"));
    }

    /** TabSection (menu entry) with its sub-sections. */
    JsonObject tab(String sid) {
        JsonObject s = sections.get(sid);
        JsonArray kids = new JsonArray();
        for (String c : strings(arr(s, "children"))) kids.add(tab(c));
        return obj("_id", sid, "name", str(s, "name"), "display_name", str(s, "name"), "url", s.has("url") ? str(s, "url") : sid,
                "node_type", s.has("node_type") ? str(s, "node_type") : "section",
                "site", obj("site_description", str(s, "color"), "color", str(s, "color")),
                "children", kids, "parent", obj("default", parentOf.getOrDefault(sid, "/")), "topicStatus", false, "topicColor", "#0C1D2B");
    }

    /** HomeTabsResponse: an edition (children = its sections) or one section (children = its sub-sections). The app reads site_description as a colour. */
    JsonObject tabs(String id, String name, String description, List<String> children) {
        JsonArray kids = new JsonArray();
        for (String c : children) kids.add(tab(c));
        return obj("_id", id, "name", name, "children", kids, "site", obj("site_description", description));
    }
}
