package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.u3_2;

/** The app's merged callbacks; the selector picks which one runs. 21: a push notification was opened. */
public final class HGYghjHdyh implements u3_2.OpenedHandler {
    public final Object owner;
    public final int selector;

    public HGYghjHdyh(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    /** Opens the notification's link the way a deep link opens. */
    @Override
    public void opened(String launchUrl) {
        Context context = (Context) owner;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchUrl));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
