/*
 * Routes an incoming link to a screen and then closes itself. onCreate takes the path of the
 * intent's data URI, splits it into non-empty segments, and tests the whole path against the
 * pattern fields in a fixed order: article, tag, author topic, newsletters, then one- or
 * two-segment topic paths, with the home screen as the fallback. The first match picks the
 * Navigator call, and the segments supply its arguments. Any exception, including the checked
 * URISyntaxException from URI parsing, is rethrown unchanged.
 */
package com.fentaria.tnn.ui.splashscreen;

import NetworkUrls.TextJoiner;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.imi.data.responsemodels.ArticleDetailsInput;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.text.StringUtils;

import app.navigation.Navigator;

public final class DeeplinkingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public final String articlePattern;
    public final String versionedArticlePattern;
    public final String twoSegmentPattern;
    public final String singleSegmentPattern;
    public final String tagPattern;
    public final String authorTopicPattern;
    public final String newslettersPattern;

    public DeeplinkingActivity() {
        // Matches a path holding a run of four-, two- and two-digit segments followed by more
        // path, with an optional trailing slash; Pattern.matches requires each pattern to cover
        // the whole path.
        articlePattern = "^([a-zA-Z0-9_\\-\\/]+[0-9]{4}\\/[0-9]{2}\\/[0-9]{2}\\/[a-zA-Z0-9_\\-\\/]+)\\/?$";
        // Matches paths ending in 1, a dot and digits, optionally with a trailing slash.
        versionedArticlePattern = "^[a-zA-Z0-9_\\-\\/%]+([1]{1}\\.[0-9]+)\\/?$";
        twoSegmentPattern = "^\\/([\\w\\-]+?)\\/([\\w\\-]+?)\\/?$";
        singleSegmentPattern = "^\\/([\\w\\-]+?)\\/?$";
        tagPattern = "^\\/tags\\/([\\w\\-]+?)\\/?$";
        authorTopicPattern = "^\\/topics/Author\\/([\\w\\-]+?)\\/?$";
        // Under Pattern.matches the lazy tail still has to reach the end, so any path starting
        // with /newsletters matches.
        newslettersPattern = "^\\/newsletters([\\s\\S]*?)";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Uri data = getIntent().getData();
            if (data != null) {
                URI urlToOpen = new URI(data.toString());
                String url = urlToOpen.getPath();

                List<String> pathSegments = new ArrayList<>();
                // Empty strings from the leading slash or doubled slashes are dropped, e.g.
                // "/tags/abc/" gives [tags, abc].
                for (Object segment : (Iterable<?>) StringUtils.split(url, new String[]{"/"})) {
                    if (((String) segment).length() > 0) {
                        pathSegments.add((String) segment);
                    }
                }

                // An empty path opens nothing and falls through to finish().
                if (url.length() > 0) {
                    // Order matters: "/tags/abc" also matches twoSegmentPattern and "/newsletters"
                    // matches singleSegmentPattern, so the specific patterns are tried first. The
                    // non-short-circuit | evaluates both matches but yields the same result as ||.
                    if (Pattern.matches(articlePattern, url) | Pattern.matches(versionedArticlePattern, url)) {
                        ArrayList<ArticleDetailsInput> articles = new ArrayList<>();
                        articles.add(new ArticleDetailsInput("", url, "notification"));
                        Navigator.openArticle(this, url, articles);
                    } else if (Pattern.matches(tagPattern, url)) {
                        // Index 1 exists only with at least two segments; "/tags/abc" yields tag
                        // "abc" and the upper-cased title "ABC".
                        String tag = 1 <= pathSegments.size() - 1 ? pathSegments.get(1) : "";
                        Navigator.openTag(this, "", tag, tag.toUpperCase(Locale.ROOT));
                    } else if (Pattern.matches(authorTopicPattern, url)) {
                        // For "/topics/Author/abc" the segments are [topics, Author, abc], so
                        // index 2 gives "abc".
                        Navigator.openAuthor(this, 2 <= pathSegments.size() - 1 ? pathSegments.get(2) : "");
                    } else if (Pattern.matches(newslettersPattern, url)) {
                        // The link's host is joined with the path so the newsletters page opens as
                        // a full URL.
                        String newslettersUrl = TextJoiner.joinUrl(urlToOpen.getHost(), url);
                        Navigator.openUrl(this, newslettersUrl, "notification");
                    } else if (Pattern.matches(singleSegmentPattern, url) | Pattern.matches(twoSegmentPattern, url)) {
                        List<String> validRegions = Arrays.asList("uae", "us", "uk", "gulf", "middleeastnorthafrica");
                        String region = pathSegments.size() - 1 >= 0 ? pathSegments.get(0) : "";

                        // A first segment naming a listed region opens nothing, so "/uk" just
                        // finishes, while "/sport/x" opens the topic built from "/" and "sport",
                        // passing the full path.
                        if (!validRegions.contains(region)) {
                            String topicPath = TextJoiner.concat("/", region);
                            Navigator.openTopic(this, topicPath, url, "", "", 0, "notification");
                        }
                    } else {
                        Navigator.openHome(-1, this);
                    }
                }
            }
            // Reached whether or not data was present or a route matched, so this activity never
            // stays on screen.
            finish();
        } catch (Throwable throwable) {
            // rethrow never returns; the throw statement only lets this branch end in a throw
            // under Java's flow rules.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
