/*
 * Routes clicks on the author profile screen by id. Id 0 goes back, and 1 logs an analytics event
 * and then shares the author's byline and profile link through a chooser. The other ids open the
 * author's social profiles. Handlers other than back read the author data currently held in the
 * view model's followers LiveData. Until that LiveData has a value, the social buttons do nothing
 * and sharing uses an empty byline.
 */
package app.articles.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ShareCompat;

import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity;
import com.mobile.imi.data.responsemodels.AuthorData;
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel;
import com.mobile.imi.utilities.Utils.CommonUtils;
import com.mobile.imi.utilities.Utils.ExtensionsKt;

import app.text.StringUtils;

import checks.NullChecks;

public final class AuthorProfileClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final AuthorProfileActivity activity;

    public AuthorProfileClickListener(AuthorProfileActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    // The id selects which author profile button this listener serves.
    @Override
    public final void onClick(android.view.View view) {
        // Ids 0 to 3 map to fixed handlers, and every other value, including negatives, falls
        // through to the last handler.
        switch (this.id) {
            case 0: onBackClick(this.activity, view); break;
            case 1: onShareClick(this.activity, view); break;
            case 2: onTwitterClick(this.activity, view); break;
            case 3: onLinkedinClick(this.activity, view); break;
            default: onInstagramClick(this.activity, view); break;
        }
    }

    private static final void onBackClick(AuthorProfileActivity activity, android.view.View it) {
        NullChecks.checkNotNull(activity, "");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onShareClick(AuthorProfileActivity activity, android.view.View it) {
        String byline;
        NullChecks.checkNotNull(activity, "");
        AuthorData data = (AuthorData) ((AuthorProfileViewModel) activity.getViewModel()).getFollowersLiveData().getValue();
        // A missing author and a missing byline both give an empty byline, so the share text then
        // begins with the space, newline and link.
        if (data == null || (byline = data.getByline()) == null) {
            byline = "";
        }
        String authorSlug = ((AuthorProfileViewModel) activity.getViewModel()).authorSlug;
        NullChecks.checkNotNull(authorSlug, "authorSlug");
        String shareUrl = byline + " \n https://www.daily-site.example/topics/Author/" + authorSlug + "/";
        NullChecks.checkNotNull(shareUrl, "shareUrl");
        // The event bundle carries the screen and the share link. The screen name and screen class
        // below both get the same tag looked up for this activity, and the event is logged before
        // the chooser opens.
        Bundle bundle = params.ParamsBuilder.buildBundle("Screen", "Author Profile", "SHARE_URL", shareUrl);
        CommonUtils.Companion companion = CommonUtils.Companion;
        bundle.putString("screen_name", companion.getGAScreenTagByName("AuthorProfileActivity"));
        bundle.putString("screen_class", companion.getGAScreenTagByName("AuthorProfileActivity"));
        activity.logEventWithDeviceInfo(bundle, "SHARE");
        // The shared text is the same byline and link string built above.
        ShareCompat.IntentBuilder.from(activity).setChooserTitle("Share  via").setType("text/plain").setText(byline + " \n https://www.daily-site.example/topics/Author/" + authorSlug + "/").startChooser();
    }

    private static final void onTwitterClick(AuthorProfileActivity activity, android.view.View it) {
        NullChecks.checkNotNull(activity, "");
        AuthorData data = (AuthorData) ((AuthorProfileViewModel) activity.getViewModel()).getFollowersLiveData().getValue();
        if (data != null) {
            String twitterUserName = ExtensionsKt.getTwitterUserName(data);
            CharSequence charSequence = twitterUserName;
            boolean hasUserName = false;
            // A null or empty user name makes the click do nothing. A name made only of spaces
            // still passes this check.
            if (twitterUserName != null) {
                if (charSequence.length() > 0) {
                    hasUserName = true;
                }
                if (hasUserName) {
                    try {
                        // getPackageInfo throws when the app package is not installed, which sends
                        // control to the catch, where the profile opens as a web address instead.
                        // Any exception from building or starting the app intent takes the same
                        // fallback.
                        activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?screen_name=" + twitterUserName));
                        intent.addFlags(268435456);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + twitterUserName)));
                    }
                }
            }
        }
    }

    private static final void onLinkedinClick(AuthorProfileActivity activity, android.view.View it) {
        NullChecks.checkNotNull(activity, "");
        AuthorData data = (AuthorData) ((AuthorProfileViewModel) activity.getViewModel()).getFollowersLiveData().getValue();
        if (data != null) {
            String linkedinUserName = ExtensionsKt.getLinkedinUserName(data);
            CharSequence charSequence = linkedinUserName;
            // This check rejects blank names, such as spaces only, as well as null. There is no
            // app-first attempt, so the web address opens in whatever handles it.
            if (charSequence != null && !StringUtils.isBlank(charSequence)) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.linkedin.com/in/" + linkedinUserName)));
            }
        }
    }

    private static final void onInstagramClick(AuthorProfileActivity activity, android.view.View it) {
        NullChecks.checkNotNull(activity, "");
        AuthorData data = (AuthorData) ((AuthorProfileViewModel) activity.getViewModel()).getFollowersLiveData().getValue();
        if (data != null) {
            String instagramUserName = ExtensionsKt.getInstagramUserName(data);
            CharSequence charSequence = instagramUserName;
            boolean hasUserName = false;
            if (instagramUserName != null) {
                if (charSequence.length() > 0) {
                    hasUserName = true;
                }
                if (hasUserName) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Pinning the package makes startActivity throw ActivityNotFoundException
                        // when that app is absent. The catch then retries with the plain web link
                        // and no package. Other exceptions are not caught here.
                        intent.setPackage("com.instagram.android");
                        intent.setData(Uri.parse("https://instagram.com/_u/" + instagramUserName));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("https://instagram.com/" + instagramUserName));
                        activity.startActivity(intent2);
                    }
                }
            }
        }
    }
}
