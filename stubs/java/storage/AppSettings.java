// Stand-in for the social SDK's app-events client (not served): keeps the events it is given.
package storage;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class AppSettings {
    public final Analytics analytics = new Analytics();

    public AppSettings(Context context) {
    }

    public static final class Analytics {
        public final List<String> events = new ArrayList<>();

        public void logEvent(Bundle params, String name) {
            events.add(name);
        }
    }
}
