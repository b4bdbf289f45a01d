/*
 * Bundles the application Context with an AppSettings built from it, rejecting a null Application
 * before anything is stored or constructed.
 */
package app.data.store;

import android.app.Application;
import android.content.Context;

import storage.AppSettings;

import checks.NullChecks;

public final class AppComponents {

    public final Context context;

    public final AppSettings settings;

    public AppComponents(Application context) {
        super();
        NullChecks.checkParameter(context, "context");
        this.context = context;

        settings = new AppSettings(context);
    }
}
