/*
 * Implements one multi-role callback object whose behavior is chosen by an integer kind fixed at
 * construction. It has two untyped slots, first and second, which are cast to whatever each role
 * needs. Roles include wrapping a messenger binder, getting one location fix from a location
 * service, caching availability status codes, interpreting a small script language through a
 * name-to-handler registry, reading cached values from a content provider, decrypting with a
 * stored keyset, handling upload results for a queued-bundle uploader, and opening sign-in links
 * once a task completes. The constructor that built an instance decides which methods may be
 * called on it, since each method casts the slots to its own types and an instance built for
 * another role fails with ClassCastException. The shared static instance is only touched by
 * getInstance.
 */
package app.calvomex;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.p_2;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.internal.firebase_auth_api.b6_2;
import com.google.android.gms.internal.firebase_auth_api.b8_2;
import com.google.android.gms.internal.firebase_auth_api.f6_2;
import com.google.android.gms.internal.firebase_auth_api.m7_2;
import com.google.android.gms.internal.firebase_auth_api.p6_2;
import com.google.android.gms.internal.measurement.a_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.bvjhDFRKLI;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.hgFDytjbb3;
import com.google.android.gms.internal.measurement.hgfcWErjhg;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.jkFRDgh678;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.mjnkTd8GJD;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.vjhh76FNFD;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzbo;
import com.the.national.R;

import app.articles.enums.WebViewApiHelper;

import analytics.AlarmController;
import analytics.AppRuntime;
import analytics.BundleUploader;
import analytics.ConfigHolder;
import analytics.ParcelStore;
import analytics.ServiceLogger;
import analytics.StatsHolder;
import analytics.UploadCallback;
import analytics.UploadRunnable;

import apiclient.ApiClientBuilder;

import availability.ErrorCodeMapper;
import availability.FeatureEntry;

import bindings.NoInternetBinding;

import canceltoken.CancelTokenProxy;
import canceltoken.CancelTokenStub;

import events.AnalyticsEventListener;

import factory.ResultListener;

import inject.ValueProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import keyset.IconImageView;

import keysetio.StreamWriter;

import locationrequest.LocationConfig;
import locationrequest.LocationRequestBuilder;

import locationservice.CancelCallbackStub;
import locationservice.ListenerRegistration;
import locationservice.LocationRequestParams;
import locationservice.LocationRequestTask;
import locationservice.LocationServiceClient;
import locationservice.LocationServiceProxy;
import locationservice.ParcelHelper;
import locationservice.RegistrationCallback;
import locationservice.RemoteCallable;
import locationservice.RequestCompleteListener;
import locationservice.ResultCallbackStub;
import locationservice.ServiceRequest;
import locationservice.UpdateRequestParams;

import messaging.LegacyMessenger;
import messaging.MessageHandler;

import parcel.ParcelReader;

import taskutil.TaskHolder;

import values.ValuePair;

/**
 * Some methods switch on kind (hbjhTREKHF, onComplete, then and toString), while others such as
 * accept, onCanceled, evaluate, onUploadComplete and zza ignore kind and assume their slots
 * already hold the right types.
 */
public final class TopicItemListener implements ResultListener, Continuation, OnCompleteListener, g_2, OnTokenCanceledListener, RemoteCallable, UploadCallback {
    /**
     * Cached instance returned by getInstance; it is replaced, not updated, whenever a different
     * id is requested, so earlier holders keep the old object.
     */
    public static TopicItemListener instance;
    /**
     * Selects the role, for example 4 for messenger wrappers, 7 for the name=value describer, 9
     * for the availability cache, 13 for a holder paired with a task source, 14 for the script
     * interpreter, 16 for the predicate maps, 18 for alarm cancelling and 26 for the crypto
     * helper.
     */
    public final int kind;
    /**
     * First slot; its type depends on kind, such as a parameter list, a SparseIntArray cache, a
     * command registry map or the key id string, and it may stay null.
     */
    public Object first;
    /**
     * Second slot, read alongside first; depending on kind it holds, for instance, the described
     * object, the error mapper, the fallback handler, the keyset manager or a task source.
     */
    public Object second;

    /**
     * Sets only kind; both slots stay null and the second argument is ignored, so roles that fill
     * their slots lazily, like buildClient, start from null.
     */
    public TopicItemListener(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Stores both slots in argument order; role methods cast them later, so the caller must pass
     * the types that kind expects, for example a LocationServiceClient and a listener key for kind
     * 12, which onCanceled reads.
     */
    public TopicItemListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Wraps a messenger binder by checking its interface descriptor: a platform IMessenger goes
     * into first as a Messenger, the compat descriptor goes into second as a LegacyMessenger, and
     * exactly one slot is non-null afterwards. Any other descriptor is logged and rejected with
     * RemoteException, so no half-built wrapper is returned.
     */
    public TopicItemListener(IBinder binder) throws RemoteException {
        this.kind = 4;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(binder);
            this.second = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                // String.valueOf turns a null descriptor into the text null, so the message always
                // names what was received; a descriptor of foo logs Invalid interface descriptor:
                // foo.
                String descriptor = String.valueOf(interfaceDescriptor);
                Log.w("MessengerIpcClient", descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor) : new String("Invalid interface descriptor: "));
                throw new RemoteException();
            }
            this.second = new LegacyMessenger(binder);
            this.first = null;
        }
    }

    /**
     * Pairs a listener holder with the task source it should complete; hbjhTREKHF then finishes
     * the source with a null result, and zza hands back the holder. accept builds one of these for
     * each fallback location registration.
     */
    public TopicItemListener(com.google.android.gms.common.api.internal.e_2 holder, TaskCompletionSource source) {
        this.kind = 13;
        this.first = holder;
        this.second = source;
    }

    /**
     * The order is swapped: the first argument lands in second and the second lands in first,
     * unlike the three-argument constructor that takes kind first.
     */
    public TopicItemListener(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Builds the alarm-cancel role used by the default branch of hbjhTREKHF; first stays null
     * here, so that branch removes a pending UploadRunnable only if one is later stored in first.
     */
    public TopicItemListener(AlarmController controller) {
        this.kind = 18;
        this.second = controller;
    }

    /**
     * For any kind but 28, the Resources and the package that owns a known string resource are
     * kept, so getStringResource can resolve string names within that same package; kind 28 keeps
     * only the context.
     */
    public TopicItemListener(Context context, int kind) {
        this.kind = kind;
        if (kind != 28) {
            m7_2.d(context);
            Resources resources = context.getResources();
            this.first = resources;
            this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } else {
            this.first = context;
            this.second = null;
        }
    }

    /**
     * Sets up the crypto helper for one id. The preference file name and the keystore master key
     * URI both include the id, so each id keeps its own keyset. If key setup throws, the error is
     * logged and second stays null, and decrypt and getPublicKey then log and return null.
     */
    public TopicItemListener(Context context, String str) {
        this.kind = 26;
        this.first = str;
        p6_2 keysetManager = null;
        try {
            b6_2.Bkjhu78MJH();
            IconImageView iconImageView = new IconImageView(2);
            iconImageView.withSharedPreferences(context, String.format("com.google.firebase.auth.api.crypto.%s", str));
            iconImageView.withKeyTemplate(f6_2.Bkjhu78MJH);
            // The master key URI is the keystore scheme, a fixed alias prefix and the id, so with
            // id abc it ends in .abc.
            String format = String.format("android-keystore://calvomex_master_key_id.%s", str);
            if (format.startsWith("android-keystore://")) {
                iconImageView.masterKeyUri = format;
                keysetManager = iconImageView.build();
            } else {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
        } catch (GeneralSecurityException | IOException e) {
            String valueOf = String.valueOf(e.getMessage());
            Log.e("CalvomexCryptoHelper", valueOf.length() != 0 ? "Exception encountered during crypto setup:\n".concat(valueOf) : new String("Exception encountered during crypto setup:\n"));
        }
        this.second = keysetManager;
    }

    /**
     * Starts a describer for obj: second keeps the object whose simple class name heads toString,
     * and first collects the name=value entries added by addParameter, in insertion order.
     */
    public TopicItemListener(Object obj) {
        this.kind = 7;
        m7_2.d(obj);
        this.second = obj;
        this.first = new ArrayList();
    }

    /**
     * Starts an empty availability cache keyed by client version; mapper is consulted by
     * resolveAvailability only on a cache miss that no cached higher version can settle.
     */
    public TopicItemListener(ErrorCodeMapper mapper) {
        this.kind = 9;
        this.first = new SparseIntArray();
        m7_2.d(mapper);
        this.second = mapper;
    }

    /**
     * Copies the pair's first and second values into the matching slots under kind 3.
     */
    public TopicItemListener(ValuePair pair) {
        this.kind = 3;
        this.first = Boolean.FALSE;
        this.first = pair.first;
        this.second = pair.second;
    }

    /**
     * Chooses slot contents from kind alone: 2 gets a HashMap in second, 3 sets first to
     * Boolean.FALSE, 14 builds the interpreter registry, 16 creates the two ordered maps read by
     * runPredicates, and any other kind gets an empty string and an empty list.
     */
    public TopicItemListener(int kind) {
        this.kind = kind;
        if (kind != 2) {
            if (kind == 3) {
                this.first = Boolean.FALSE;
            } else if (kind != 14) {
                if (kind != 16) {
                    this.first = "";
                    this.second = new ArrayList();
                    return;
                }
                this.first = new TreeMap();
                this.second = new TreeMap();
            } else {
                // Interpreter setup: first maps each command name to the handler group that owns
                // it, and the j_2 built with 6 in second is what evaluate uses for names missing
                // from that map.
                this.first = new HashMap();
                this.second = new j_2(6);
                // Groups are registered in the order 0 to 5 and then 7; a name listed by two
                // groups keeps the later one, because registerFunctions overwrites map entries.
                registerFunctions(new j_2(0));
                registerFunctions(new j_2(1));
                registerFunctions(new j_2(2));
                registerFunctions(new j_2(3));
                registerFunctions(new j_2(4));
                registerFunctions(new j_2(5));
                registerFunctions(new j_2(7));
            }
        } else {
            this.second = new HashMap();
        }
    }

    /**
     * Returns the shared crypto helper, building a new one when none exists or when the cached one
     * was built for a different id. For example, two calls with a return the same object, and a
     * later call with b replaces it with a fresh instance for b.
     */
    public static TopicItemListener getInstance(Context appContext, String calvomexId) {
        TopicItemListener langListener = TopicItemListener.instance;

        boolean doCreate = langListener == null;
        if (!doCreate) {
            // The cached instance is kept only when its id is the same reference as calvomexId or
            // equals it; a null cached id matches only a null argument, by reference.
            doCreate = langListener.first != calvomexId && !( langListener.first != null && langListener.first.equals(calvomexId) );
        }

        if (doCreate) {
            TopicItemListener.instance = new TopicItemListener(appContext, calvomexId);
        }

        return TopicItemListener.instance;
    }

    /**
     * Appends one entry of the form name=value to the list that toString prints; addParameter(5,
     * count) adds count=5, and repeated names are kept as separate entries.
     */
    public final void addParameter(Object obj, String str) {
        ((List) this.first).add(str + "=" + ((Object) obj));
    }

    /**
     * Rejects every holder passed in with IllegalStateException, so this role never accepts a
     * forwarded listener.
     */
    @Override
    public final void GHYrdtr3TY(com.google.android.gms.common.api.internal.e_2 holder) {
        throw new IllegalStateException();
    }

    /**
     * Routes an incoming analytics event to one of two listeners: events whose params carry _o
     * equal to clx go to first, and all others go to second. A message without a name is ignored,
     * missing params become an empty Bundle, and an event whose target listener slot is null is
     * dropped.
     */
    public final void onMessageReceived(int id, Bundle bundle) {
        // The log line is formatted before the loggability check, so it is built even when logging
        // for this tag is disabled.
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            AnalyticsEventListener listener = null;
            if ("clx".equals(bundle2.getString("_o"))) {
                Object obj = this.first;
                if (obj != null) {
                    listener = (AnalyticsEventListener) obj;
                }
            } else {
                Object obj2 = this.second;
                if (obj2 != null) {
                    listener = (AnalyticsEventListener) obj2;
                }
            }
            if (listener != null) {
                listener.onEvent(string, bundle2);
            }
        }
    }

    /**
     * Serves a one-shot current-location request for the service client and completes
     * taskCompletionSource with the outcome. When the service advertises get_current_location at
     * version 2 or higher, one binder call carries the config and a cancel callback. Otherwise the
     * request is emulated by registering a location-updates listener built from the config and
     * passing the registration result on to the task. In both paths a non-null cancellationToken
     * is wired so that cancelling reaches the service.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        LocationConfig config = (LocationConfig) this.first;
        CancellationToken cancellationToken = (CancellationToken) this.second;
        LocationServiceClient client = (LocationServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        FeatureEntry[] clientFeatures = client.getAvailableFeatures();
        boolean supportsCurrentLocation;
        // Linear scan for the feature by name; a null feature list or a missing entry both mean
        // the direct call is unsupported, and version 1 is not enough.
        if (clientFeatures != null) {
            int length = clientFeatures.length;
            int index = 0;
            FeatureEntry feature;
            while (true) {
                if (index >= length) {
                    feature = null;
                    break;
                }
                feature = clientFeatures[index];
                if ("get_current_location".equals(feature.name)) {
                    break;
                }
                index++;
            }
            supportsCurrentLocation = feature != null && feature.getVersion() >= 2L;
        } else {
            supportsCurrentLocation = false;
        }
        if (supportsCurrentLocation) {
            LocationServiceProxy service = (LocationServiceProxy) client.getService();
            CancelCallbackStub cancelCallback = new CancelCallbackStub(taskCompletionSource);
            Parcel data = service.obtainData();
            // The config is written before the callback binder; changing this order changes the
            // transaction payload.
            ParcelHelper.writeTypedObject(data, config);
            data.writeStrongBinder(cancelCallback);
            Parcel reply = service.transactAndReadReply(data, 87);
            // The reply may carry a cancel-token binder; a null binder leaves remoteCallback null,
            // and the reply parcel is recycled only after the binder has been read.
            IBinder readStrongBinder = reply.readStrongBinder();
            CancelTokenStub remoteCallback;
            if (readStrongBinder == null) {
                remoteCallback = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                // queryLocalInterface returns the local stub when the token lives in this process;
                // otherwise the raw binder is wrapped in a proxy.
                remoteCallback = queryLocalInterface instanceof CancelTokenStub ? (CancelTokenStub) queryLocalInterface : new CancelTokenProxy(readStrongBinder);
            }
            reply.recycle();
            // Cancellation is forwarded only when the caller supplied a token; the direct path
            // returns here and never touches the fallback registration below.
            if (cancellationToken != null) {
                cancellationToken.onCanceledRequested(new b8_2(remoteCallback, 12));
            }
            return;
        }
        // Fallback path: the request task becomes the listener, and holderListener pairs its
        // holder with taskCompletionSource so the registration can complete the same task.
        LocationRequestTask requestTask = new LocationRequestTask(client, taskCompletionSource);
        com.google.android.gms.common.api.internal.e_2 listenerHolder = new com.google.android.gms.common.api.internal.e_2(requestTask);
        // listenerKey is captured here because the cancel handler built at the end needs it after
        // the registration block has replaced or reused map entries.
        c_2 listenerKey = listenerHolder.GHYrdtr3TY;
        TopicItemListener holderListener = new TopicItemListener(listenerHolder, taskCompletionSource);
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        // The one-shot request copies priority, duration, granularity, max update age, bypass,
        // throttle behavior, module id and work source from config, with a minimum update interval
        // of 0 and waiting for an accurate fix.
        LocationRequestBuilder builder = new LocationRequestBuilder(config.priority);
        builder.minUpdateIntervalMillis = 0L;
        long durationMillis = config.durationMillis;
        // The message states that durationMillis must be positive, so a config with a duration of
        // 0 is flagged here before the builder takes the value.
        m7_2.hbjhTREKHF(durationMillis > 0L, "durationMillis must be greater than 0");
        builder.durationMillis = durationMillis;
        builder.setGranularity(config.granularity);
        long maxUpdateAgeMillis = config.maxUpdateAgeMillis;
        // Accepted ages are -1 or anything from 0 up; for example -1 and 0 pass the condition
        // while -5 fails it.
        m7_2.hbjhTREKHF(maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L, "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE");
        builder.maxUpdateAgeMillis = maxUpdateAgeMillis;
        builder.bypass = config.bypass;
        builder.setThrottleBehavior(config.throttleBehavior);
        builder.waitForAccurateLocation = true;
        String moduleId = config.moduleId;
        // The module id is set only below API level 30; the older update path below clears it
        // again on those devices when it copies the request.
        if (Build.VERSION.SDK_INT < 30) {
            builder.moduleId = moduleId;
        }
        builder.workSource = config.workSource;
        LocationRequest request = builder.build();
        // holder is the same listenerHolder created above, read back through holderListener.first.
        com.google.android.gms.common.api.internal.e_2 holder = (com.google.android.gms.common.api.internal.e_2) holderListener.first;
        c_2 key = holder.GHYrdtr3TY;
        // Second feature scan, this time for location_updates_with_callback at version 1 or
        // higher; the result picks between a one-way callback transaction and the older
        // requestLocationUpdates call.
        FeatureEntry[] features = client.getAvailableFeatures();
        boolean supportsCallbackUpdates;
        if (features != null) {
            int length = features.length;
            int index = 0;
            FeatureEntry feature;
            while (true) {
                if (index >= length) {
                    feature = null;
                    break;
                }
                feature = features[index];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }
                index++;
            }
            supportsCallbackUpdates = feature != null && feature.getVersion() >= 1L;
        } else {
            supportsCallbackUpdates = false;
        }
        // The lookup, the reuse or replacement of the entry and the service call all run under the
        // listeners lock, so two registrations for the same key cannot interleave.
        synchronized (client.listeners) {
            ListenerRegistration existing = (ListenerRegistration) client.listeners.get(key);
            ListenerRegistration registered;
            // Without callback support an existing registration for this key is reused: the new
            // holder is handed to its callback and existing is cleared, so nothing is reported as
            // replaced. Otherwise a new registration is stored, and existing, possibly null, is
            // passed along as the one being replaced.
            if (existing != null && !supportsCallbackUpdates) {
                existing.callback.GHYrdtr3TY(holder);
                registered = existing;
                existing = null;
            } else {
                registered = new ListenerRegistration(holderListener);
                client.listeners.put(key, registered);
            }
            // The listener type string comes from the key and travels with both request forms.
            String listenerType = key.Bkjhu78MJH();
            if (supportsCallbackUpdates) {
                LocationServiceProxy service = (LocationServiceProxy) client.getService();
                // The params carry the replaced registration, if any, and the current one; the
                // one-way transaction reports back through resultCallbackStub, which holds
                // registrationSource.
                LocationRequestParams params = new LocationRequestParams(2, existing, registered, null, null, listenerType);
                ResultCallbackStub resultCallbackStub = new ResultCallbackStub(null, registrationSource);
                Parcel data = service.obtainData();
                ParcelHelper.writeTypedObject(data, params);
                ParcelHelper.writeTypedObject(data, request);
                data.writeStrongBinder(resultCallbackStub);
                service.transactOneway(data, 88);
            } else {
                LocationServiceProxy service = (LocationServiceProxy) client.getService();
                // The older path sends a copy of the request; below API level 30 the copy drops
                // the module id set earlier.
                LocationRequestBuilder copyBuilder = new LocationRequestBuilder(request);
                if (Build.VERSION.SDK_INT < 30) {
                    copyBuilder.moduleId = null;
                }
                LocationRequest copiedRequest = copyBuilder.build();
                UpdateRequestParams updateParams = new UpdateRequestParams(copiedRequest, null, false, false, null, false, false, null, Long.MAX_VALUE);
                RegistrationCallback registrationCallback = new RegistrationCallback(registrationSource, registered, 2);
                service.requestLocationUpdates(new ServiceRequest(1, updateParams, null, registered, null, registrationCallback, listenerType));
            }
        }
        // Whichever path completes registrationSource, its outcome is passed on to
        // taskCompletionSource through RequestCompleteListener.
        registrationSource.getTask().addOnCompleteListener(new RequestCompleteListener(taskCompletionSource));
        if (cancellationToken != null) {
            // Cancelling builds a kind 12 listener holding the client and listenerKey; its
            // onCanceled removes the listener registered under that key.
            cancellationToken.onCanceledRequested(new TopicItemListener(12, client, listenerKey));
        }
    }

    /**
     * Returns a cached availability status for the API's version code c and resolves misses in two
     * steps. If any cached version higher than c already has status 0, c is treated as 0 too;
     * otherwise the mapper computes the code. For example, with the cache holding 20 mapped to 0,
     * asking for 15 returns 0 and caches it, while asking for 25 finds no higher entry and calls
     * resolveErrorCode(25, appContext).
     */
    public final int resolveAvailability(Context appContext, com.google.android.gms.common.api.jhgDDER123 apiInstance) {
        m7_2.d(appContext);
        m7_2.d(apiInstance);
        apiInstance.a();
        int c = apiInstance.c();
        // -1 marks a missing entry, so if the mapper returns -1 it is stored but looked up again
        // on every call.
        int status = ((SparseIntArray) this.first).get(c, -1);
        if (status == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.first).size()) {
                    status = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.first).keyAt(index);
                // Only a higher version with status 0 settles the miss; higher versions with other
                // statuses are skipped.
                if (keyAt > c && ((SparseIntArray) this.first).get(keyAt) == 0) {
                    status = 0;
                    break;
                }
                index++;
            }
            if (status == -1) {
                status = ((ErrorCodeMapper) this.second).resolveErrorCode(c, appContext);
            }
            ((SparseIntArray) this.first).put(c, status);
        }
        return status;
    }

    /** Interprets one script statement within the given scope. */
    public final e_2 evaluate(NoInternetBinding scope, e_2 statement) {
        // Handlers are found by name: the registry in first gives the group, second is used for
        // unknown names, the group number picks a branch below, and
        // ParcelReader.commandFor(name).ordinal() then picks the command inside it. Operands
        // arrive as raw statements, and each branch decides which of them to evaluate through
        // scope and in what order.
        ParcelReader.requireNonNull(scope);
        // Only function-call statements are dispatched; any other statement, such as an already
        // computed value, is returned unchanged at the end.
        if (statement instanceof f_2) {
            f_2 function = (f_2) statement;
            ArrayList<e_2> operands = function.b;
            Map statementMap = (Map) this.first;
            String functionName = function.a;
            j_2 definedStatement = (j_2) (statementMap.containsKey(functionName) ? statementMap.get(functionName) : this.second);

            // Groups 0 to 6 each handle one family of commands; any other group number goes to the
            // default branch for variables, objects and arrays.
            switch (definedStatement.hbjhTREKHF) {
                case 0:
                    // bitwise operators
                    switch (ParcelReader.commandFor(functionName).ordinal()) {
                        // Operands are converted with toInt32 and the result is stored back as a
                        // Double; for example 6 AND 3 gives 2.
                        case 4: {
                            ParcelReader.checkArgCount("BITWISE_AND", 2, operands);
                            int left = ParcelReader.toInt32(scope.evaluate(operands.get(0)).zzh());
                            return new vjhh76FNFD(Double.valueOf((double) (ParcelReader.toInt32(scope.evaluate(operands.get(1)).zzh()) & left)));
                        }
                        case 5: {
                            // Only the low five bits of the shift count are used, so shifting 1
                            // left by 33 shifts by 1 and gives 2.
                            ParcelReader.checkArgCount("BITWISE_LEFT_SHIFT", 2, operands);
                            return new vjhh76FNFD(Double.valueOf((double) (ParcelReader.toInt32(scope.evaluate(operands.get(0)).zzh())
                                    << (int) (ParcelReader.toUint32(scope.evaluate(operands.get(1)).zzh()) & 0x1fL))));
                        }
                        case 6: {
                            ParcelReader.checkArgCount("BITWISE_NOT", 1, operands);
                            return new vjhh76FNFD(Double.valueOf((double) ~ParcelReader.toInt32(scope.evaluate(operands.get(0)).zzh())));
                        }
                        case 7: {
                            ParcelReader.checkArgCount("BITWISE_OR", 2, operands);
                            int left = ParcelReader.toInt32(scope.evaluate(operands.get(0)).zzh());
                            return new vjhh76FNFD(Double.valueOf((double) (ParcelReader.toInt32(scope.evaluate(operands.get(1)).zzh()) | left)));
                        }
                        case 8: {
                            ParcelReader.checkArgCount("BITWISE_RIGHT_SHIFT", 2, operands);
                            return new vjhh76FNFD(Double.valueOf((double) (ParcelReader.toInt32(scope.evaluate(operands.get(0)).zzh())
                                    >> (int) (ParcelReader.toUint32(scope.evaluate(operands.get(1)).zzh()) & 0x1fL))));
                        }
                        case 9: {
                            ParcelReader.checkArgCount("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, operands);
                            // The left operand goes through toUint32, so the sign bit is not
                            // carried in; -1 shifted right unsigned by 28 gives 15.
                            return new vjhh76FNFD(Double.valueOf((double) (ParcelReader.toUint32(scope.evaluate(operands.get(0)).zzh())
                                    >>> (int) (ParcelReader.toUint32(scope.evaluate(operands.get(1)).zzh()) & 0x1fL))));
                        }
                        case 10: {
                            ParcelReader.checkArgCount("BITWISE_XOR", 2, operands);
                            // The left operand is evaluated before the right; 5 XOR 3 gives 6.
                            int left = ParcelReader.toInt32(scope.evaluate(operands.get(0)).zzh());
                            return new vjhh76FNFD(Double.valueOf((double) (ParcelReader.toInt32(scope.evaluate(operands.get(1)).zzh()) ^ left)));
                        }
                        default:
                            definedStatement.Bkjhu78MJH(functionName);
                            throw null;
                    }
                case 1: {
                    // comparisons
                    ParcelReader.checkArgCount(ParcelReader.commandFor(functionName).name(), 2, operands);
                    e_2 left = scope.evaluate(operands.get(0));
                    e_2 right = scope.evaluate(operands.get(1));

                    boolean value;

                    switch (ParcelReader.commandFor(functionName).ordinal()) {
                        // Cases 48 and 40 negate the results of 23 and 39, and cases 37 and 38
                        // reuse the helpers of 42 and 43 with the operands swapped, so one pair of
                        // ordering helpers covers four orderings.
                        case 23:
                            value = j_2.hj6876bvUV(left, right);
                            break;
                        case 48:
                            value = !j_2.hj6876bvUV(left, right);
                            break;
                        case 42:
                            value = j_2.ng3YTg9HJb(left, right);
                            break;
                        case 43:
                            value = j_2.a(left, right);
                            break;
                        case 37:
                            value = j_2.ng3YTg9HJb(right, left);
                            break;
                        case 38:
                            value = j_2.a(right, left);
                            break;
                        case 39:
                            value = ParcelReader.strictEquals(left, right);
                            break;
                        case 40:
                            value = !ParcelReader.strictEquals(left, right);
                            break;
                        default:
                            definedStatement.Bkjhu78MJH(functionName);
                            throw null;
                    }

                    return value ? e_2.h : e_2.i;
                }
                case 2:
                    // control flow
                    switch (ParcelReader.commandFor(functionName).ordinal()) {
                        case 2: {
                            // APPLY evaluates the target, the method name and the argument list,
                            // rejects a non-list argument or an empty name, and then has the
                            // target run the named method with the list's contents.
                            ParcelReader.checkArgCount("APPLY", 3, operands);
                            e_2 target = scope.evaluate(operands.get(0));
                            String name = scope.evaluate(operands.get(1)).zzi();
                            e_2 arguments = scope.evaluate(operands.get(2));
                            if (!(arguments instanceof jkFRDgh678)) {
                                throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", arguments.getClass().getCanonicalName()));
                            }
                            if (name.isEmpty()) {
                                throw new IllegalArgumentException("Function name for apply is undefined");
                            }
                            return target.ng3YTg9HJb(name, scope, ((jkFRDgh678) arguments).d());
                        }
                        case 15:
                            ParcelReader.checkArgCount("BREAK", 0, operands);
                            return e_2.kj5hhjh76F;
                        case 25:
                            // Builds a function value the same way DEFINE_FUNCTION does but binds
                            // it to no name in scope.
                            return j_2.hbjhTREKHF(scope, operands);
                        case 41: {
                            // Both the then and else operands are evaluated first and must yield
                            // lists, but only the chosen one runs as a block. Its result is kept
                            // only when it is a control value, so IF yields undefined for ordinary
                            // results, and also when the condition is false and there is no else.
                            ParcelReader.checkMinArgCount("IF", 2, operands);
                            e_2 condition = scope.evaluate(operands.get(0));
                            e_2 thenBlock = scope.evaluate(operands.get(1));
                            e_2 elseBlock = operands.size() > 2 ? scope.evaluate(operands.get(2)) : null;

                            e_2 undefined = e_2.hj6876bvUV;
                            e_2 result;
                            if (condition.zzg()) {
                                result = scope.evaluateBlock((jkFRDgh678) thenBlock);
                            } else if (elseBlock != null) {
                                result = scope.evaluateBlock((jkFRDgh678) elseBlock);
                            } else {
                                result = undefined;
                            }

                            if (result instanceof mjnkTd8GJD) {
                                return result;
                            }
                            return undefined;
                        }
                        case 54:
                            // The operands are wrapped into a list without being evaluated.
                            return new jkFRDgh678(operands);
                        case 57:
                            // A bare return yields e_2.g; with one operand the value is evaluated
                            // and tagged return, which the loop handlers check for and pass up.
                            if (operands.isEmpty()) {
                                return e_2.g;
                            }
                            ParcelReader.checkArgCount("RETURN", 1, operands);
                            return new mjnkTd8GJD("return", scope.evaluate(operands.get(0)));
                        case 20: {
                            // An unnamed function is still bound, under the empty string, and the
                            // function value is returned either way.
                            ParcelReader.checkMinArgCount("DEFINE_FUNCTION", 2, operands);
                            d_2 defined = j_2.hbjhTREKHF(scope, operands);
                            String definedName = defined.a;
                            if (definedName == null) {
                                scope.assign("", defined);
                            } else {
                                scope.assign(definedName, defined);
                            }
                            return defined;
                        }
                        case 60: {
                            // Example: with cases [1, 2], statements [s1, s2, s3] and value 2,
                            // case 1 does not match, s2 runs, and if s2 yields no control value s3
                            // runs as the default. A break from a matched case ends the switch
                            // with undefined, while any other control value is returned as it is.
                            ParcelReader.checkArgCount("SWITCH", 3, operands);
                            e_2 value = scope.evaluate(operands.get(0));
                            e_2 cases = scope.evaluate(operands.get(1));
                            e_2 statements = scope.evaluate(operands.get(2));
                            if (!(cases instanceof jkFRDgh678)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                            }
                            if (!(statements instanceof jkFRDgh678)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                            }
                            jkFRDgh678 caseList = (jkFRDgh678) cases;
                            jkFRDgh678 statementList = (jkFRDgh678) statements;
                            // once a case matches, the following cases fall through
                            boolean matched = false;
                            for (int index = 0; index < caseList.kj5hhjh76F(); index++) {
                                // Once matched is true the || short-circuits, so later case
                                // expressions are not evaluated at all.
                                if (matched || value.equals(scope.evaluate(caseList.a(index)))) {
                                    e_2 result = scope.evaluate(statementList.a(index));
                                    if (result instanceof mjnkTd8GJD) {
                                        if (((mjnkTd8GJD) result).b.equals("break")) {
                                            result = e_2.hj6876bvUV;
                                        }
                                        return result;
                                    }
                                    matched = true;
                                }
                            }
                            // a trailing statement without a case is the default branch
                            if (caseList.kj5hhjh76F() + 1 == statementList.kj5hhjh76F()) {
                                // The default body runs both when nothing matched and after
                                // matched cases that ended without a control value; from it only
                                // return and continue escape, and a break is dropped.
                                e_2 result = scope.evaluate(statementList.a(caseList.kj5hhjh76F()));
                                if (result instanceof mjnkTd8GJD) {
                                    String control = ((mjnkTd8GJD) result).b;
                                    if (control.equals("return") || control.equals("continue")) {
                                        return result;
                                    }
                                }
                            }
                            return e_2.hj6876bvUV;
                        }
                        case 61:
                            // Only the selected branch is evaluated, unlike IF, which evaluates
                            // both branch operands first.
                            ParcelReader.checkArgCount("TERNARY", 3, operands);
                            if (scope.evaluate(operands.get(0)).zzg()) {
                                return scope.evaluate(operands.get(1));
                            }
                            return scope.evaluate(operands.get(2));
                        case 11:
                            // The operands run as one block inside a child scope, so names
                            // declared in it stay local to that block.
                            return scope.createChild().evaluateBlock(new jkFRDgh678(operands));
                        case 12:
                            ParcelReader.checkArgCount("BREAK", 0, operands);
                            return e_2.f;
                        case 13:
                        case 19: {
                            // Only the first operand matters: if it evaluates to a list it runs as
                            // a block in the current scope, and otherwise the result is undefined.
                            if (operands.isEmpty()) {
                                return e_2.hj6876bvUV;
                            }
                            e_2 block = scope.evaluate(operands.get(0));
                            if (block instanceof jkFRDgh678) {
                                return scope.evaluateBlock((jkFRDgh678) block);
                            }
                            return e_2.hj6876bvUV;
                        }
                        default:
                            definedStatement.Bkjhu78MJH(functionName);
                            throw null;
                    }
                case 3:
                    // logical operators
                    switch (ParcelReader.commandFor(functionName).ordinal()) {
                        case 1: {
                            // AND and OR short-circuit and return the deciding operand's value
                            // rather than a boolean; AND stops at a left value whose zzg() is
                            // false, and OR stops at one whose zzg() is true.
                            ParcelReader.checkArgCount("AND", 2, operands);
                            e_2 left = scope.evaluate(operands.get(0));
                            if (!left.zzg()) {
                                return left;
                            }
                            return scope.evaluate(operands.get(1));
                        }
                        case 47:
                            ParcelReader.checkArgCount("NOT", 1, operands);
                            // NOT always builds a new boolean value from the negated zzg() of its
                            // operand.
                            return new hgfcWErjhg(Boolean.valueOf(!scope.evaluate(operands.get(0)).zzg()));
                        case 50: {
                            ParcelReader.checkArgCount("OR", 2, operands);
                            e_2 left = scope.evaluate(operands.get(0));
                            if (left.zzg()) {
                                return left;
                            }
                            return scope.evaluate(operands.get(1));
                        }
                        default:
                            definedStatement.Bkjhu78MJH(functionName);
                            throw null;
                    }
                case 4:
                    // loops
                    switch (ParcelReader.commandFor(functionName).ordinal()) {
                        case 26: {
                            ParcelReader.checkArgCount("FOR_IN", 3, operands);
                            // The loop variable must be a literal string statement; it is checked
                            // before any evaluation, unlike the names in GET or VAR, which are
                            // evaluated first.
                            if (!(operands.get(0) instanceof h_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                            }
                            String varName = operands.get(0).zzi();
                            e_2 target = scope.evaluate(operands.get(1));
                            e_2 body = scope.evaluate(operands.get(2));
                            // FOR_IN walks the keys from target.zzl(); the three FOR_IN variants
                            // differ only in the mode number passed to m_2: 2, 0 or 1.
                            return j_2.GHYrdtr3TY(new m_2(scope, varName, 2), target.zzl(), body);
                        }
                        case 27: {
                            ParcelReader.checkArgCount("FOR_IN_CONST", 3, operands);
                            if (!(operands.get(0) instanceof h_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                            }
                            String varName = operands.get(0).zzi();
                            e_2 target = scope.evaluate(operands.get(1));
                            e_2 body = scope.evaluate(operands.get(2));
                            return j_2.GHYrdtr3TY(new m_2(scope, varName, 0), target.zzl(), body);
                        }
                        case 28: {
                            ParcelReader.checkArgCount("FOR_IN_LET", 3, operands);
                            if (!(operands.get(0) instanceof h_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                            }
                            String varName = operands.get(0).zzi();
                            e_2 target = scope.evaluate(operands.get(1));
                            e_2 body = scope.evaluate(operands.get(2));
                            return j_2.GHYrdtr3TY(new m_2(scope, varName, 1), target.zzl(), body);
                        }
                        case 29: {
                            // FOR_LET takes initializer names, condition, increment and body. The
                            // condition and increment stay unevaluated so they can run on each
                            // pass, and the body is evaluated once into the list that is run each
                            // time. The named variables are first copied from scope into a child
                            // loopScope.
                            ParcelReader.checkArgCount("FOR_LET", 4, operands);
                            e_2 initializers = scope.evaluate(operands.get(0));
                            if (!(initializers instanceof jkFRDgh678)) {
                                throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                            }
                            jkFRDgh678 variables = (jkFRDgh678) initializers;
                            e_2 condition = operands.get(1);
                            e_2 increment = operands.get(2);
                            e_2 body = scope.evaluate(operands.get(3));

                            NoInternetBinding loopScope = scope.createChild();
                            for (int index = 0; index < variables.kj5hhjh76F(); index++) {
                                String name = variables.a(index).zzi();
                                loopScope.assign(name, scope.lookup(name));
                            }

                            // The condition and body are evaluated in scope; a break ends the loop
                            // with undefined, a return is passed up, and any other control value
                            // just moves on to the increment.
                            while (scope.evaluate(condition).zzg()) {
                                e_2 result = scope.evaluateBlock((jkFRDgh678) body);
                                if (result instanceof mjnkTd8GJD) {
                                    mjnkTd8GJD control = (mjnkTd8GJD) result;
                                    if ("break".equals(control.b)) {
                                        return e_2.hj6876bvUV;
                                    }
                                    if ("return".equals(control.b)) {
                                        return control;
                                    }
                                }

                                // each iteration gets a fresh scope carrying over the loop variables
                                NoInternetBinding nextScope = scope.createChild();
                                for (int index = 0; index < variables.kj5hhjh76F(); index++) {
                                    String name = variables.a(index).zzi();
                                    nextScope.assign(name, loopScope.lookup(name));
                                }
                                // The increment runs in the new child, which then becomes
                                // loopScope for the next copy.
                                nextScope.evaluate(increment);
                                loopScope = nextScope;
                            }

                            return e_2.hj6876bvUV;
                        }
                        case 30: {
                            ParcelReader.checkArgCount("FOR_OF", 3, operands);
                            if (!(operands.get(0) instanceof h_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                            }
                            String varName = operands.get(0).zzi();
                            e_2 target = scope.evaluate(operands.get(1));
                            e_2 body = scope.evaluate(operands.get(2));
                            // The FOR_OF variants pass the evaluated target itself rather than its
                            // keys, and again differ only in the m_2 mode number.
                            return j_2.kj5hhjh76F(new m_2(scope, varName, 2), target, body);
                        }
                        case 31: {
                            ParcelReader.checkArgCount("FOR_OF_CONST", 3, operands);
                            if (!(operands.get(0) instanceof h_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                            }
                            String varName = operands.get(0).zzi();
                            e_2 target = scope.evaluate(operands.get(1));
                            e_2 body = scope.evaluate(operands.get(2));
                            return j_2.kj5hhjh76F(new m_2(scope, varName, 0), target, body);
                        }
                        case 32: {
                            ParcelReader.checkArgCount("FOR_OF_LET", 3, operands);
                            if (!(operands.get(0) instanceof h_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                            }
                            String varName = operands.get(0).zzi();
                            e_2 target = scope.evaluate(operands.get(1));
                            e_2 body = scope.evaluate(operands.get(2));
                            return j_2.kj5hhjh76F(new m_2(scope, varName, 1), target, body);
                        }
                        case 65: {
                            // Operands are the condition, a post-step expression, a first-pass
                            // condition and the body; only the body is evaluated up front, into
                            // the list that runs on each pass.
                            ParcelReader.checkArgCount("WHILE", 4, operands);

                            e_2 whileCondition = operands.get(0);
                            e_2 whileExpression = operands.get(1);
                            e_2 firstCondition = operands.get(2);
                            e_2 whileBody = scope.evaluate(operands.get(3));

                            // the first pass is guarded by its own condition
                            if (scope.evaluate(firstCondition).zzg()) {
                                e_2 result = scope.evaluateBlock((jkFRDgh678) whileBody);
                                if (result instanceof mjnkTd8GJD) {
                                    mjnkTd8GJD control = (mjnkTd8GJD) result;
                                    if ("break".equals(control.b)) {
                                        return e_2.hj6876bvUV;
                                    }
                                    if ("return".equals(control.b)) {
                                        return control;
                                    }
                                }
                            }

                            while (true) {
                                if (!scope.evaluate(whileCondition).zzg()) {
                                    return e_2.hj6876bvUV;
                                }
                                e_2 result = scope.evaluateBlock((jkFRDgh678) whileBody);
                                if (result instanceof mjnkTd8GJD) {
                                    mjnkTd8GJD control = (mjnkTd8GJD) result;
                                    if ("break".equals(control.b)) {
                                        return e_2.hj6876bvUV;
                                    }
                                    if ("return".equals(control.b)) {
                                        return control;
                                    }
                                }
                                // The post-step runs after every body pass in the main loop,
                                // including passes that ended with a continue value.
                                scope.evaluate(whileExpression);
                            }
                        }
                        default:
                            definedStatement.Bkjhu78MJH(functionName);
                            throw null;
                    }
                case 5:
                    // arithmetic
                    switch (ParcelReader.commandFor(functionName).ordinal()) {
                        case 0: {
                            ParcelReader.checkArgCount("ADD", 2, operands);
                            e_2 left = scope.evaluate(operands.get(0));
                            e_2 right = scope.evaluate(operands.get(1));
                            // If either side is an a_2 or a string value, both are turned into
                            // text and joined, so 1 plus the string 2 gives 12; otherwise the
                            // numbers are added, so 1 plus 2 gives 3.
                            if (!(left instanceof a_2) && !(left instanceof h_2) && !(right instanceof a_2) && !(right instanceof h_2)) {
                                double leftValue = left.zzh();
                                return new vjhh76FNFD(Double.valueOf(right.zzh() + leftValue));
                            }
                            String leftStr = left.zzi();
                            String rightStr = right.zzi();
                            return new h_2(String.valueOf(leftStr).concat(String.valueOf(rightStr)));
                        }
                        case 21:
                            ParcelReader.checkArgCount("DIVIDE", 2, operands);
                            // Division is on doubles, so dividing by zero gives Infinity or NaN
                            // rather than an exception.
                            return new vjhh76FNFD(Double.valueOf(scope.evaluate(operands.get(0)).zzh() / scope.evaluate(operands.get(1)).zzh()));
                        case 59: {
                            ParcelReader.checkArgCount("SUBTRACT", 2, operands);
                            e_2 left = scope.evaluate(operands.get(0));
                            // Subtraction is computed as left plus the negated right, with the
                            // left operand evaluated first.
                            double negatedRight = -scope.evaluate(operands.get(1)).zzh();
                            return new vjhh76FNFD(Double.valueOf(negatedRight + left.zzh()));
                        }
                        case 52:
                        case 53: {
                            // Both operands are evaluated for their effects and the first one's
                            // value is returned; the count check reports the raw command name.
                            ParcelReader.checkArgCount(functionName, 2, operands);
                            e_2 result = scope.evaluate(operands.get(0));
                            scope.evaluate(operands.get(1));
                            return result;
                        }
                        case 55:
                        case 56:
                            // The single operand's value is returned unchanged.
                            ParcelReader.checkArgCount(functionName, 1, operands);
                            return scope.evaluate(operands.get(0));
                        case 44:
                            ParcelReader.checkArgCount("MODULUS", 2, operands);
                            // The double remainder keeps the sign of the left operand, so -7
                            // MODULUS 3 gives -1.
                            return new vjhh76FNFD(Double.valueOf(scope.evaluate(operands.get(0)).zzh() % scope.evaluate(operands.get(1)).zzh()));
                        case 45: {
                            ParcelReader.checkArgCount("MULTIPLY", 2, operands);
                            double left = scope.evaluate(operands.get(0)).zzh();
                            return new vjhh76FNFD(Double.valueOf(scope.evaluate(operands.get(1)).zzh() * left));
                        }
                        case 46:
                            ParcelReader.checkArgCount("NEGATE", 1, operands);
                            return new vjhh76FNFD(Double.valueOf(-scope.evaluate(operands.get(0)).zzh()));
                        default:
                            definedStatement.Bkjhu78MJH(functionName);
                            throw null;
                    }
                case 6: {
                    // call of a script-defined function
                    if (functionName == null || functionName.isEmpty() || !scope.isDefined(functionName)) {
                        throw new IllegalArgumentException(String.format("Command not found: %s", functionName));
                    }
                    e_2 callee = scope.lookup(functionName);
                    if (!(callee instanceof bvjhDFRKLI)) {
                        throw new IllegalArgumentException(String.format("Function %s is not defined", functionName));
                    }
                    return ((bvjhDFRKLI) callee).hbjhTREKHF(scope, operands);
                }
                default:
                    // variables, objects and arrays
                    switch (ParcelReader.commandFor(functionName).ordinal()) {
                        case 3: {
                            // The target name must evaluate to a string and already be defined;
                            // the value is evaluated only after both checks, then stored and
                            // returned.
                            ParcelReader.checkArgCount("ASSIGN", 2, operands);
                            e_2 name = scope.evaluate(operands.get(0));
                            if (!(name instanceof h_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for assign var. got %s", name.getClass().getCanonicalName()));
                            }
                            if (!scope.isDefined(name.zzi())) {
                                throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", name.zzi()));
                            }
                            e_2 value = scope.evaluate(operands.get(1));
                            scope.assign(name.zzi(), value);
                            return value;
                        }
                        case 14: {
                            ParcelReader.checkMinArgCount("CONST", 2, operands);
                            // Operands come in name and value pairs, so three operands are
                            // rejected; each name is declared and then recorded as constant in
                            // scope.constants.
                            if (operands.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(operands.size())));
                            }
                            for (int index = 0; index < operands.size() - 1; index += 2) {
                                e_2 nameValue = scope.evaluate(operands.get(index));
                                if (!(nameValue instanceof h_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for const name. got %s", nameValue.getClass().getCanonicalName()));
                                }
                                String name = nameValue.zzi();
                                scope.declare(name, scope.evaluate(operands.get(index + 1)));
                                ((Map) scope.constants).put(name, Boolean.TRUE);
                            }
                            return e_2.hj6876bvUV;
                        }
                        case 24: {
                            // Operands are evaluated in order and the last value is returned; a
                            // control value such as a return inside the list is rejected.
                            ParcelReader.checkMinArgCount("EXPRESSION_LIST", 1, operands);
                            e_2 result = e_2.hj6876bvUV;
                            for (int index = 0; index < operands.size(); index++) {
                                result = scope.evaluate(operands.get(index));
                                if (result instanceof mjnkTd8GJD) {
                                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                                }
                            }
                            return result;
                        }
                        case 33: {
                            ParcelReader.checkArgCount("GET", 1, operands);
                            // The name may be computed, because the operand is evaluated before
                            // the string check.
                            e_2 name = scope.evaluate(operands.get(0));
                            if (!(name instanceof h_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for get var. got %s", name.getClass().getCanonicalName()));
                            }
                            return scope.lookup(name.zzi());
                        }
                        case 49:
                            ParcelReader.checkArgCount("NULL", 0, operands);
                            return e_2.ng3YTg9HJb;
                        case 58: {
                            ParcelReader.checkArgCount("SET_PROPERTY", 3, operands);
                            e_2 target = scope.evaluate(operands.get(0));
                            e_2 key = scope.evaluate(operands.get(1));
                            e_2 value = scope.evaluate(operands.get(2));
                            // Setting a property on undefined or null is rejected. A list target
                            // with a numeric key writes that index, and an a_2 target stores the
                            // value under the key's text. Any other target is left unchanged,
                            // though the value is still returned.
                            if (target == e_2.hj6876bvUV || target == e_2.ng3YTg9HJb) {
                                throw new IllegalStateException(String.format("Can't set property %s of %s", key.zzi(), target.zzi()));
                            }
                            if (target instanceof jkFRDgh678 && key instanceof vjhh76FNFD) {
                                ((jkFRDgh678) target).f(key.zzh().intValue(), value);
                                return value;
                            }
                            if (target instanceof a_2) {
                                ((a_2) target).GHYrdtr3TY(key.zzi(), value);
                            }
                            return value;
                        }
                        case 17: {
                            // Elements are evaluated in order into positions 0, 1, 2 and so on; a
                            // control value as an element aborts with IllegalStateException.
                            if (operands.isEmpty()) {
                                return new jkFRDgh678();
                            }
                            jkFRDgh678 array = new jkFRDgh678();
                            int position = 0;
                            for (e_2 element : operands) {
                                e_2 value = scope.evaluate(element);
                                if (value instanceof mjnkTd8GJD) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                array.f(position, value);
                                position++;
                            }
                            return array;
                        }
                        case 18: {
                            if (operands.isEmpty()) {
                                return new b_2();
                            }
                            // Keys and values alternate, so an odd count is rejected; each key is
                            // stored by its text form.
                            if (operands.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(operands.size())));
                            }
                            b_2 object = new b_2();
                            for (int index = 0; index < operands.size() - 1; index += 2) {
                                e_2 key = scope.evaluate(operands.get(index));
                                e_2 value = scope.evaluate(operands.get(index + 1));
                                if (key instanceof mjnkTd8GJD || value instanceof mjnkTd8GJD) {
                                    throw new IllegalStateException("Failed to evaluate map entry");
                                }
                                object.GHYrdtr3TY(key.zzi(), value);
                            }
                            return object;
                        }
                        case 35:
                        case 36: {
                            // Lookup order is a list element by array index, then an a_2 property
                            // by text key, then a string's length or character; anything else
                            // gives undefined. For the string abc, key length gives 3, key 1 gives
                            // b, and key 5 gives undefined because it is not below the length.
                            ParcelReader.checkArgCount("GET_PROPERTY", 2, operands);
                            e_2 target = scope.evaluate(operands.get(0));
                            e_2 key = scope.evaluate(operands.get(1));
                            if (target instanceof jkFRDgh678 && ParcelReader.isArrayIndex(key)) {
                                return ((jkFRDgh678) target).a(key.zzh().intValue());
                            }
                            if (target instanceof a_2) {
                                return ((a_2) target).hj6876bvUV(key.zzi());
                            }
                            if (target instanceof h_2) {
                                if ("length".equals(key.zzi())) {
                                    return new vjhh76FNFD(Double.valueOf((double) target.zzi().length()));
                                }
                                if (ParcelReader.isArrayIndex(key) && key.zzh() < target.zzi().length()) {
                                    return new h_2(String.valueOf(target.zzi().charAt(key.zzh().intValue())));
                                }
                            }
                            return e_2.hj6876bvUV;
                        }
                        case 62: {
                            ParcelReader.checkArgCount("TYPEOF", 1, operands);
                            e_2 value = scope.evaluate(operands.get(0));
                            String type;
                            // The checks run in this order, so a value matching several classes
                            // gets the first label; f_2 statements and control values are
                            // rejected, and any other value reports object.
                            if (value instanceof i_2) {
                                type = "undefined";
                            } else if (value instanceof hgfcWErjhg) {
                                type = "boolean";
                            } else if (value instanceof vjhh76FNFD) {
                                type = "number";
                            } else if (value instanceof h_2) {
                                type = "string";
                            } else if (value instanceof d_2) {
                                type = "function";
                            } else if (!(value instanceof f_2) && !(value instanceof mjnkTd8GJD)) {
                                type = "object";
                            } else {
                                throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", value));
                            }
                            return new h_2(type);
                        }
                        case 63:
                            ParcelReader.checkArgCount("UNDEFINED", 0, operands);
                            return e_2.hj6876bvUV;
                        case 64: {
                            // Each operand is evaluated to a name and declared as undefined; a
                            // non-string name stops the loop, and the names before it stay
                            // declared.
                            ParcelReader.checkMinArgCount("VAR", 1, operands);
                            for (e_2 operand : operands) {
                                e_2 name = scope.evaluate(operand);
                                if (!(name instanceof h_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for var name. got %s", name.getClass().getCanonicalName()));
                                }
                                scope.declare(name.zzi(), e_2.hj6876bvUV);
                            }
                            return e_2.hj6876bvUV;
                        }
                        default:
                            definedStatement.Bkjhu78MJH(functionName);
                            throw null;
                    }
            }
        }

        return statement;
    }

    /**
     * Returns the provider value for the key in second, using the context held in settingsSource.b
     * and a process-wide cache in static fields of x2_2. The cache is built on first use, when a
     * content observer is also registered, and is cleared whenever its flag is found set. Hits
     * return without a query. Misses query the provider outside the lock and store the result only
     * if the cache version token is unchanged, so a clear during the query is not undone by a
     * stale value.
     */
    public final Object readFromProvider() {
        d3_2 settingsSource = (d3_2) this.first;
        String str = (String) this.second;
        Object obj = null;
        ContentResolver contentResolver = ((Context) settingsSource.b).getContentResolver();
        Uri uri = x2_2.Bkjhu78MJH;
        Object cacheVersion;
        synchronized (x2_2.class) {
            if (x2_2.ng3YTg9HJb == null) {
                x2_2.hj6876bvUV.set(false);
                // A load factor of 1.0 lets the map hold 16 entries before it first resizes.
                x2_2.ng3YTg9HJb = new HashMap<>(16, 1.0f);
                x2_2.d = new Object();
                contentResolver.registerContentObserver(x2_2.Bkjhu78MJH, true, new w2_2(0));
            } else if (x2_2.hj6876bvUV.getAndSet(false)) {
                x2_2.ng3YTg9HJb.clear();
                x2_2.kj5hhjh76F.clear();
                x2_2.a.clear();
                x2_2.b.clear();
                x2_2.c.clear();
                x2_2.d = new Object();
            }
            cacheVersion = x2_2.d;
            // A cached null is also a hit, so a key known to be absent is not queried again until
            // the next clear.
            if (x2_2.ng3YTg9HJb.containsKey(str)) {
                String str2 = (String) x2_2.ng3YTg9HJb.get(str);
                if (str2 != null) {
                    obj = str2;
                }
                return obj;
            }
            int length = x2_2.e.length;
        }
        // The key is the only selection argument and no projection is given; the value is read
        // from column 1 of the first row.
        Cursor query = contentResolver.query(x2_2.Bkjhu78MJH, null, null, new String[]{str}, null);
        if (query != null) {
            String string;
            try {
                // No row means no value: null is cached under the key if the version token still
                // matches, and null is returned.
                if (!query.moveToFirst()) {
                    synchronized (x2_2.class) {
                        if (cacheVersion == x2_2.d) {
                            x2_2.ng3YTg9HJb.put(str, null);
                        }
                    }
                    return obj;
                }
                string = query.getString(1);
            } finally {
                query.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            // The found value is cached only if no clear happened during the query; it is returned
            // either way.
            synchronized (x2_2.class) {
                if (cacheVersion == x2_2.d) {
                    x2_2.ng3YTg9HJb.put(str, string);
                }
                if (string != null) {
                    obj = string;
                }
            }
        }
        return obj;
    }

    /**
     * Base64-decodes the input with flags 8, decrypts it with the hybrid primitive taken from the
     * keyset manager, and decodes the plaintext as UTF-8. The work runs under the manager's
     * monitor, which getPublicKey also takes. A missing manager, or a crypto or encoding error, is
     * logged and yields null.
     */
    public final String decrypt(String encrypted) {
        p6_2 crypter = (p6_2) this.second;
        if (crypter != null) {
            try {
                synchronized (crypter) {
                    com.google.android.gms.internal.firebase_auth_api.x2_2 hybridDecrypt = (com.google.android.gms.internal.firebase_auth_api.x2_2) crypter.Bkjhu78MJH.j().j();
                    return new String(hybridDecrypt.zza(Base64.decode(encrypted, 8)), "UTF-8");
                }
            } catch (GeneralSecurityException | UnsupportedEncodingException e) {
                String valueOf = String.valueOf(e.getMessage());
                Log.e("CalvomexCryptoHelper", valueOf.length() != 0 ? "Exception encountered while decrypting bytes:\n" .concat(valueOf) : new String("Exception encountered while decrypting bytes:\n"));
                return null;
            }
        } else {
            Log.e("CalvomexCryptoHelper", "KeysetManager failed to initialize - unable to decrypt payload");
            return null;
        }
    }

    /**
     * Records every entry listed by the group under its name as text, each pointing to that same
     * group object; the name map lives in first, so this works only on the kind 14 interpreter.
     */
    public final void registerFunctions(j_2 definedStatement) {
        Iterator<n_2> it = ((ArrayList<n_2>) definedStatement.Bkjhu78MJH).iterator();

        while (it.hasNext()) {
            n_2 op = it.next();

            String key = String.valueOf(op.a);

            ((Map<String, j_2>) this.first).put(key, definedStatement);
        }

        return;
    }

    /**
     * Builds a new provider on every call from the current values of the two injected providers,
     * casting the second value to the keys type.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((ValueProvider) this.first).get();
        Object secrets = ((ValueProvider) this.second).get();
        return new CalvomexProvider(context, (CalvomexKeys) secrets);
    }

    /**
     * Runs every handler in first and then every handler in second, each in ascending key order
     * because both maps are TreeMaps, passing one shared request wrapper built from
     * requestContext. Before each handler in first, requestContext.c is cloned. For example, a
     * handler returning 1 keeps its edits, while one returning 2 or a string finds c put back to
     * the clone.
     */
    public final void runPredicates(NoInternetBinding scope, p_2 requestContext) {
        w4_2 request = new w4_2(requestContext);

        Iterator<Integer> it = ((TreeMap<Integer, d_2>) this.first).keySet().iterator();

        while (it.hasNext()) {
            Integer i = it.next();

            hgFDytjbb3 sn = ((hgFDytjbb3) requestContext.c).clone();

            e_2 handler = ((d_2) ((TreeMap) this.first).get(i)).hbjhTREKHF(scope, Collections.singletonList(request));

            int flag = -1;
            if (handler instanceof vjhh76FNFD) {
                flag = ParcelReader.toInt32(handler.zzh());
            }

            // restore the snapshot unless the predicate returned another status
            if (flag == 2 || flag == -1) {
                requestContext.c = sn;
            }
        }

        // Handlers in second run only after all of first; their results are converted but never
        // change requestContext here.
        Iterator<Integer> it2 = ((TreeMap<Integer, d_2>) this.second).keySet().iterator();

        while (it2.hasNext()) {
            Integer i = it2.next();

            e_2 handler = ((d_2) ((TreeMap) this.second).get(i)).hbjhTREKHF(scope, Collections.singletonList(request));
            if (handler instanceof vjhh76FNFD) {
                ParcelReader.toInt32(handler.zzh());
            }
        }

        return;
    }

    /**
     * For kind 13 the paired task is completed with null; trySetResult leaves an earlier outcome
     * in place if called again. Every other kind treats second as the alarm controller and cancels
     * the alarm on its worker thread: a pending runnable stored in first is removed from the
     * handler, the alarmScheduled stat is cleared and the controller's scheduled flag is reset.
     */
    @Override
    public final void hbjhTREKHF() {
        switch (this.kind) {
            case 13:
                ((TaskCompletionSource) this.second).trySetResult(null);
                break;
            default:
                AlarmController task = (AlarmController) this.second;
                task.checkOnWorkerThread();
                UploadRunnable pool = (UploadRunnable) this.first;
                if (pool != null) {
                    task.handler.removeCallbacks(pool);
                }
                StatsHolder stats = ((AppRuntime) task.runtime).stats;
                // The stats holder must be ready before its flag is written.
                AppRuntime.ensureStatsReady(stats);
                stats.alarmScheduled.setValue(false);
                task.checkOnWorkerThread();
                task.scheduled = false;
                break;
        }
        return;
    }

    /**
     * Handles the response to a bundle upload on the worker thread. A 200 or 204 with no exception
     * counts as success: timestamps are updated, every uploaded queue row is deleted in one
     * transaction, and the next upload either starts at once or is rescheduled. Any other outcome
     * records the failure time, raises the retry counts of the pending rows and reschedules. In
     * every case the finally block clears the uploading flag and calls finishUpload.
     */
    @Override
    public final void onUploadComplete(String str, int code, Throwable e, byte[] result, Map map) {
        BundleUploader uploader = (BundleUploader) this.second;
        uploader.getScheduler().checkOnWorkerThread();
        uploader.verifyInitialized();
        try {
            byte[] response;
            // A missing body counts as empty, so the logged size is 0.
            if (result == null) {
                response = new byte[0];
            } else {
                response = result;
            }
            ArrayList pendingIds = uploader.pendingUploadIds;
            m7_2.d(pendingIds);
            // The pending id list is taken and cleared before any work, so no ids stay pending
            // after this call, even after a database error.
            uploader.pendingUploadIds = null;
            if ((code == 200 || code == 204) && e == null) {
                try {
                    uploader.stats.lastSuccessfulUploadTime.setTime(System.currentTimeMillis());
                    uploader.stats.lastFailedUploadTime.setTime(0L);
                    uploader.scheduleNextUpload();
                    uploader.getLogger().verbose.logValues(Integer.valueOf(code), "Successful upload. Got network response. code, size", Integer.valueOf(response.length));
                    ParcelStore store = uploader.store;
                    BundleUploader.requireInitialized(store);
                    store.beginTransaction();
                    try {
                        for (Long rowId : (ArrayList<Long>) pendingIds) {
                            try {
                                ParcelStore queueStore = uploader.store;
                                BundleUploader.requireInitialized(queueStore);
                                long id = rowId;
                                queueStore.checkOnWorkerThread();
                                queueStore.checkInitialized();
                                SQLiteDatabase database = queueStore.getWritableDatabase();
                                String[] args = {String.valueOf(id)};
                                try {
                                    // Each row id must delete exactly one row; deleting none, for
                                    // a row already gone, is treated as an error.
                                    if (database.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e1) {
                                    ServiceLogger logger = ((AppRuntime) queueStore.runtime).logger;
                                    AppRuntime.ensureLoggerReady(logger);
                                    logger.error.logValue(e1, "Failed to delete a bundle in a queue table");
                                    throw e1;
                                }
                            } catch (SQLiteException e2) {
                                ArrayList retryIds = uploader.retryBundleIds;
                                // A failed delete is tolerated only for ids listed in
                                // retryBundleIds; any other failure leaves the loop, skips
                                // setTransactionSuccessful, and is handled by the outer catch.
                                if (retryIds == null || !retryIds.contains(rowId)) {
                                    throw e2;
                                }
                            }
                        }
                        ParcelStore committingStore = uploader.store;
                        BundleUploader.requireInitialized(committingStore);
                        committingStore.setTransactionSuccessful();
                    } finally {
                        ParcelStore closingStore = uploader.store;
                        BundleUploader.requireInitialized(closingStore);
                        // endTransaction sits in finally, so the transaction is closed on every
                        // path.
                        closingStore.endTransaction();
                    }
                    uploader.retryBundleIds = null;
                    ConfigHolder configHolder = uploader.configHolder;
                    BundleUploader.requireInitialized(configHolder);
                    // If the config is ready and bundles remain, the next upload starts at once;
                    // otherwise the scheduled time is reset to -1 before rescheduling.
                    if (configHolder.isReady() && uploader.hasPendingBundles()) {
                        uploader.startUpload();
                    } else {
                        uploader.scheduledUploadTime = -1L;
                        uploader.scheduleNextUpload();
                    }
                    uploader.uploadDisabledTime = 0L;
                    return;
                } catch (SQLiteException e3) {
                    uploader.getLogger().error.logValue(e3, "Database error while trying to delete uploaded bundles");
                    // The elapsed-realtime stamp of the database error is stored and logged; the
                    // next fully successful cleanup resets it to 0.
                    uploader.uploadDisabledTime = SystemClock.elapsedRealtime();
                    uploader.getLogger().verbose.logValue(Long.valueOf(uploader.uploadDisabledTime), "Disable upload, time");
                    return;
                }
            }
            uploader.getLogger().verbose.logValues(Integer.valueOf(code), "Network upload failed. Will retry later. code, error", e);
            uploader.stats.lastFailedUploadTime.setTime(System.currentTimeMillis());
            // Status 503 and 429 also record a server error time, besides the general failure
            // time.
            if (code == 503 || code == 429) {
                uploader.stats.lastServerErrorTime.setTime(System.currentTimeMillis());
            }
            ParcelStore store = uploader.store;
            BundleUploader.requireInitialized(store);
            store.incrementRetryCount(pendingIds);
            uploader.scheduleNextUpload();
        } finally {
            uploader.uploading = false;
            uploader.finishUpload();
        }
    }

    /**
     * Exports the public part of the keyset: the writer fills an in-memory buffer under the keyset
     * manager's monitor, and the bytes are Base64-encoded with the same flags, 8, that decrypt
     * uses when decoding. A missing manager or a write error is logged and returns null.
     */
    public final String getPublicKey() {
        if (this.second == null) {
            Log.e("CalvomexCryptoHelper", "KeysetManager failed to initialize - unable to get Public key");

            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        StreamWriter writer = new StreamWriter(baos, 25);

        try {
            synchronized (this.second) {
                ((p6_2) this.second).Bkjhu78MJH.j().hj6876bvUV().l(writer);
            }
        }
        catch (GeneralSecurityException | IOException e) {
            String errMsg = String.valueOf(e.getMessage());

            Log.e("CalvomexCryptoHelper", errMsg.length() != 0 ? "Exception encountered when attempting to get Public Key:\n" .concat(errMsg) : new String("Exception encountered when attempting to get Public Key:\n"));

            return null;
        }

        return Base64.encodeToString(baos.toByteArray(), 8);
    }

    /**
     * Looks up a string resource by name in the package recorded at construction; getIdentifier
     * returns 0 for an unknown name, which becomes null, so getStringResource(foo) gives null when
     * no string named foo exists there.
     */
    public final String getStringResource(String key) {
        int resourceId = ((Resources)this.first).getIdentifier(key, "string", ((String)this.second));

        if (resourceId == 0) {
            return null;
        }

        return ((Resources)this.first).getString(resourceId);
    }

    /**
     * Fills missing slots with defaults, an ApiClientBuilder built with 2 and the main looper, and
     * stores them back, so later calls reuse the same builder and looper. Slots that are already
     * set are used as they are.
     */
    public final com.google.android.gms.common.api.mjnkTd8GJD buildClient() {
        if (this.first == null) {
            this.first = new ApiClientBuilder(2);
        }

        if (this.second == null) {
            this.second = Looper.getMainLooper();
        }

        return new com.google.android.gms.common.api.mjnkTd8GJD((ApiClientBuilder)this.first, (Looper)this.second);
    }

    /**
     * Cancel handler built by accept, with the client in first and the listener key in second; it
     * removes the registration under that key. The TaskCompletionSource passed in is fresh and
     * nothing waits on it, and a RemoteException from the call is ignored.
     */
    @Override
    public final void onCanceled() {
        LocationServiceClient client = (LocationServiceClient) this.first;
        c_2 gmsKey = (c_2) this.second;
        try {
            // keeps the catch valid whether or not the call declares RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            boolean hkClient = true;
            client.removeListener(gmsKey, hkClient, new TaskCompletionSource<>());
            return;
        } catch (RemoteException e) {
            return;
        }
    }

    /**
     * Reacts to a finished task by kind: 10 hands a location to a waiting thread, 21 drops a
     * source from its holder's pending set, 23 opens an identity-provider sign-in link, and every
     * other kind opens a reCAPTCHA link in much the same way.
     */
    @Override
    public final void onComplete(Task acelTask) {
        switch (this.kind) {
            case 10:
                // The result is stored only on success, but the latch is always counted down, so a
                // waiter wakes even when the task failed, and the reference then keeps its earlier
                // value.
                if (acelTask.isSuccessful()) {
                    ((AtomicReference<Location>)this.first).set((Location)acelTask.getResult());
                }
                ((CountDownLatch)this.second).countDown();

                break;
            case 21:
                TaskHolder holder = (TaskHolder) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;

                // The removal happens under holder.lock, the lock guarding pendingSources.
                synchronized (holder.lock) {
                    holder.pendingSources.remove(taskCompletionSource);
                }

                break;
            case 23:
                GenericIdpActivity genericIdpActivity = (GenericIdpActivity) this.first;
                String idpAppPackage = (String) this.second;

                Intent browserIntent = new Intent("android.intent.action.VIEW");

                // The probe intent has no data, so this only checks that some activity handles
                // VIEW at all; if none does, the activity receives null and nothing is launched.
                if (genericIdpActivity.getPackageManager().resolveActivity(browserIntent, 0) == null) {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");

                    genericIdpActivity.GHYrdtr3TY(null);

                    return;
                }

                // If any service answers the custom tabs action, the link from the task result
                // opens in a custom tab; otherwise a plain VIEW intent opens it, with the browser
                // application id extra set to the package held in second.
                List<ResolveInfo> resolveInfo = genericIdpActivity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);

                if (resolveInfo != null && !resolveInfo.isEmpty()) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

                    Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");

                    customTabsIntent.launchUrl(genericIdpActivity, (Uri) acelTask.getResult());
                } else {
                    browserIntent = new Intent("android.intent.action.VIEW", (Uri) acelTask.getResult());
                    browserIntent.putExtra("com.android.browser.application_id", idpAppPackage);

                    Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");

                    browserIntent.addFlags(1073741824);
                    browserIntent.addFlags(268435456);

                    genericIdpActivity.startActivity(browserIntent);
                }

                break;
            default:
                // Same steps as kind 23 without the info logs, except that the two launch flags
                // are also added to the custom tab intent.
                RecaptchaActivity recaptchaActivity = (RecaptchaActivity) this.first;
                String idpAppPackage2 = (String) this.second;

                Intent browserIntent2 = new Intent("android.intent.action.VIEW");
                if (recaptchaActivity.getPackageManager().resolveActivity(browserIntent2, 0) == null) {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");

                    recaptchaActivity.GHYrdtr3TY(null);

                    return;
                }

                List<ResolveInfo> resolveInfo2 = recaptchaActivity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);

                // The test is the inverse of the one for kind 23: an empty or missing service list
                // leads to the plain browser intent.
                if (resolveInfo2 == null || resolveInfo2.isEmpty()) {
                    browserIntent2 = new Intent("android.intent.action.VIEW", (Uri) acelTask.getResult());
                    browserIntent2.putExtra("com.android.browser.application_id", idpAppPackage2);
                    browserIntent2.addFlags(1073741824);
                    browserIntent2.addFlags(268435456);

                    recaptchaActivity.startActivity(browserIntent2);
                } else {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

                    customTabsIntent.intent.addFlags(1073741824);
                    customTabsIntent.intent.addFlags(268435456);

                    customTabsIntent.launchUrl(recaptchaActivity, (Uri) acelTask.getResult());
                }

                break;
        }
    }

    /**
     * Continuation body chosen by kind: 5 may replace a finished task with a follow-up request, 25
     * turns a failure into a failed task carrying a zzbo with the same message, and any other kind
     * just runs the Callable in first.
     */
    @Override
    public final Object then(Task aZZtask) throws Exception {
        switch (this.kind) {
            case 5:
                MessageHandler handler = (MessageHandler) this.first;
                Bundle data = (Bundle) this.second;

                // Only a successful task whose result bundle contains google.messenger leads to a
                // second request with the saved data; in every other case the incoming task itself
                // is returned.
                if (aZZtask.isSuccessful()) {
                    Bundle messengerBundle = (Bundle) aZZtask.getResult();

                    if (messengerBundle != null && messengerBundle.containsKey("google.messenger")) {
                        // Runnable::run executes the success continuation on whichever thread
                        // completes the request.
                        aZZtask = handler.sendRequest(data).onSuccessTask(Runnable::run, WebViewApiHelper.sharedInstanceC);
                    }
                }

                return aZZtask;
            case 25:
                if (aZZtask.isSuccessful()) {
                    com.bumptech.glide.hgfcWErjhg.hbjhTREKHF(aZZtask.getResult());

                    throw null;
                }

                Exception i = aZZtask.getException();

                m7_2.d(i);

                String str = i.getMessage();

                m7_2.d(str);

                // The original exception's message is reused as the message of the new zzbo
                // failure.
                return Tasks.forException(new zzbo(str));
            default:
                return ((Callable)this.first).call();
        }
    }

    /**
     * Kind 7 prints the described object's simple class name followed by the name=value entries in
     * braces; every other kind uses Object.toString. With entries a=1 and b=2 on a Foo the result
     * is Foo{a=1, b=2}, and with no entries it is Foo{}.
     */
    @Override
    public final String toString() {
        if (this.kind != 7) {
            return super.toString();
        }

        // 100 is only the initial capacity; the builder grows for longer output.
        StringBuilder sb = new StringBuilder(100);

        sb.append(this.second.getClass().getSimpleName());

        sb.append('{');

        int i = 0;
        int j = ((List)this.first).size();

        while (i < j) {
            sb.append((String) ((List) this.first).get(i));

            // The separator is added only between entries, never after the last one.
            if (++i < j) {
                sb.append(", ");
            }
        }

        sb.append('}');

        return sb.toString();
    }

    /**
     * Returns first cast to a listener holder; instances built with the holder and source
     * constructor store one there.
     */
    @Override
    public final com.google.android.gms.common.api.internal.e_2 zza() {
        return (com.google.android.gms.common.api.internal.e_2) this.first;
    }
}
