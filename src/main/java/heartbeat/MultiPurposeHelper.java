/*
 * One final class stands in for many callback, factory and loader roles. Its final variant int,
 * fixed at construction, decides which branch encode, onCompleted, initialize, build and
 * getInstance take. The no-argument constructor picks 1, and the Object constructor picks 3
 * without reading its argument. Most other interface methods ignore the variant and return a
 * constant or null, or do nothing. isUtf8 is static and needs no instance, and onCompleted can
 * create a helper with variant 26, which routes that instance into its own error-report branch.
 */
package heartbeat;

import NetworkUrls.PooledEntry;
import NetworkUrls.Resource;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Log;

import articles.ArticleDetailsFragment;

import bitmap.ByteBufferMediaSource;
import bitmap.Encoder;
import bitmap.MediaInitializer;

import com.facebook.FacebookException;
import com.facebook.p_2;
import com.facebook.s_2;
import com.google.android.gms.internal.firebase_auth_api.h6_2;
import com.google.android.gms.internal.firebase_auth_api.n6_2;
import com.google.android.gms.internal.firebase_auth_api.o2_2;
import com.google.android.gms.internal.firebase_auth_api.o5_2;
import com.google.android.gms.internal.firebase_auth_api.sc;

import internal.Blob;
import internal.FeatureCallback;
import internal.ReportFileFilter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import lifecycle.ObjectFactory;

import load.ResourceWriter;

import model.Callback2;
import model.Loader;
import model.LoaderFactory;
import model.MultiLoaderFactory;
import model.StringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import types.TypeRef;

public final class MultiPurposeHelper implements providers.Factory, hooks.Hook, handlers.Handler, LoaderFactory, load.DataHandler, Callback2, Encoder, MediaInitializer, ResourceWriter, lifecycle.Lifecycle, ObjectFactory, providers.ValueProvider, internal.FileOpener, FeatureCallback, types.TypeResolver, graph.GraphCallback, h6_2, sc
 {
    // selects which of the merged behaviours this instance performs
    public final int variant;

    public MultiPurposeHelper() {
        this.variant = 1;
    }

    /**
     * Several switches read the same number, so one value affects more than one role. For example,
     * 13 makes initialize read a ByteBuffer and makes getInstance return KeyAgreement engines.
     */
    public MultiPurposeHelper(int i) {
        this.variant = i;
    }

    public MultiPurposeHelper(Object obj) {
        this.variant = 3;
    }

    // checks that bArr[i, i2) is well-formed UTF-8
    public static boolean isUtf8(byte[] bArr, int i, int i2) {
        // Fast path that skips leading ASCII bytes, which are non-negative as signed bytes, before
        // the per-character loop begins.
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];
            if (b >= 0) {
                i = i3;
            } else if (b < -32) {
                if (i3 >= i2) {
                    return false;
                }
                // Leads 0xC0 and 0xC1 could only encode overlong ASCII, so only leads from 0xC2
                // upward pass.
                if (b < -62) {
                    return false;
                }
                i = i3 + 1;
                // A continuation byte must lie in 0x80 to 0xBF, which is a signed value no greater
                // than -65; i has already moved past it.
                if (bArr[i3] > -65) {
                    return false;
                }
            } else if (b < -16) {
                // Leads 0xE0 to 0xEF start three-byte sequences. With fewer than two bytes left
                // after the lead, the tail goes to o2_2.Bkjhu78MJH, and the slice counts as valid
                // only when that call returns 0.
                if (i3 >= i2 - 1) {
                    return o2_2.Bkjhu78MJH(bArr, i3, i2) == 0;
                }
                int i4 = i3 + 1;
                byte b2 = bArr[i3];
                // After 0xE0 the second byte must be at least 0xA0, which rules out overlong
                // forms. After 0xED it must stay below 0xA0, which keeps out UTF-16 surrogate code
                // points.
                if (b2 > -65 || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96)) {
                    return false;
                }
                i = i4 + 1;
                if (bArr[i4] > -65) {
                    return false;
                }
            } else {
                // Leads from 0xF0 start four-byte sequences; short tails are delegated as in the
                // three-byte case.
                if (i3 >= i2 - 2) {
                    return o2_2.Bkjhu78MJH(bArr, i3, i2) == 0;
                }
                int i4 = i3 + 1;
                int b2 = bArr[i3];
                // One arithmetic test covers the lead and second byte together. b << 28 leaves 0
                // for 0xF0, 2^28 to 3·2^28 for 0xF1 to 0xF3, 2^30 for 0xF4, and more for higher
                // leads; adding b2 + 112 (range -16 to 47) leaves the shifted value 0 only in the
                // allowed ranges. For example, 0xF0 then 0x80 gives -16, which shifts to -1 and so
                // rejects the overlong form. 0xF4 then 0x90 gives 2^30, which shifts to 1 and
                // rejects code points above U+10FFFF.
                if (b2 > -65 || ((b2 + 112) + (b << 28)) >> 30 != 0) {
                    return false;
                }
                int i5 = i4 + 1;
                if (bArr[i4] > -65) {
                    return false;
                }
                i = i5 + 1;
                if (bArr[i5] > -65) {
                    return false;
                }
            }
        }
        // Reaching the end means every sequence was complete and well-formed; an empty range,
        // where i equals i2, also returns true.
        return true;
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Accepts only a 32-byte key, matching the 32 that l() reports. It builds o5_2 from the key
     * and passes the third argument, wrapped as a ByteBuffer, ahead of the second and fourth.
     */
    @Override
    public byte[] GHYrdtr3TY(byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) throws GeneralSecurityException {
        if (bArr.length == 32) {
            return new o5_2(bArr, 0).GHYrdtr3TY(ByteBuffer.wrap(bArr3), bArr2, bArr4);
        }
        throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
    }

    /**
     * Creates a fresh PooledEntry on every call.
     */
    @Override
    public Object create() {
        return new PooledEntry();
    }

    /**
     * Variant 7 writes a raw ByteBuffer, while every other variant expects a Resource holding a
     * GifDrawable. In both cases an IOException is logged rather than thrown and the method
     * returns false, so callers learn of a failure only from the return value.
     */
    @Override
    public boolean encode(Object obj, File file, load.Options options) {
        int i = this.variant;
        boolean z = false;
        switch (i) {
            case 7:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                try {
                    buffers.ByteBufferUtils.toFile(byteBuffer, file);
                    z = true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                }
                return z;
            default:
                gif.GifDrawable gifDrawable = (gif.GifDrawable) ((Resource) obj).get();
                try {
                    // Writes the decoder's raw GIF bytes through a read-only view. The view has
                    // its own position, so the write does not move the decoder's buffer.
                    buffers.ByteBufferUtils.toFile(((gifdecoder.StandardGifDecoder) gifDrawable.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
                    z = true;
                } catch (IOException e2) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e2);
                    }
                }
                return z;
        }
    }

    @Override
    public entries.Entry getEntry() {
        return null;
    }

    /**
     * Returns the same DEFAULT for any type and class.
     */
    @Override
    public ArticleDetailsFragment resolve(TypeRef typeRef, Class cls) {
        return ArticleDetailsFragment.DEFAULT;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * Discards the write, and getFile below returns null, so nothing put here can be read back.
     */
    @Override
    public void put(load.CacheKey cacheKey, NetworkUrls.CacheWriter cacheWriter) {
    }

    @Override
    public File getFile(load.CacheKey cacheKey) {
        return null;
    }

    /**
     * Returns a fixed name whatever the variant.
     */
    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    /**
     * Every branch acts only on a true flag, except variant 24, which also clears its flag on
     * false.
     */
    @Override
    public void onCompleted(boolean z) {
        int i = this.variant;
        switch (i) {
            case 20:
                if (z) {
                    HashSet hashSet = com.facebook.b_2.Bkjhu78MJH;
                    // s_2.Bkjhu78MJH() gates the work; when it returns false, nothing happens.
                    if (s_2.Bkjhu78MJH()) {
                        // Registers two follow-up callbacks with Blob.check. The helper built with
                        // variant 26 runs this method's default branch when its own onCompleted is
                        // called.
                        Blob.check(new features.FeatureHandler(25), 12);
                        Blob.check(new MultiPurposeHelper(26), 13);
                        return;
                    }
                    return;
                }
                return;
            // Java still matches cases 22 to 25 below first. Every other variant, such as 21 or
            // the 26 created in case 20, runs this error-report branch.
            default:
                if (z) {
                    HashSet hashSet2 = com.facebook.b_2.Bkjhu78MJH;
                    if (s_2.Bkjhu78MJH()) {
                        File reportsDir = errorreports.ReportStore.getReportsDir();
                        // A missing reports directory yields an empty array, so the loop is
                        // skipped and an empty JSON array is still sent.
                        File[] listFiles = reportsDir == null ? new File[0] : reportsDir.listFiles(new ReportFileFilter(2));
                        ArrayList arrayList = new ArrayList();
                        for (File file : listFiles) {
                            reportfiles.ErrorReport errorReport = new reportfiles.ErrorReport(file);
                            // A report without a stack trace or a timestamp is dropped.
                            if (errorReport.stackTrace == null || errorReport.timestamp == null) {
                                errorReport = null;
                            }
                            if (errorReport != null) {
                                arrayList.add(errorReport);
                            }
                        }
                        Collections.sort(arrayList, new reporthandling.SortCommand(1));
                        JSONArray jSONArray = new JSONArray();
                        // At most 1000 reports go into the payload, in the order set by
                        // SortCommand(1); the callback is still built from the whole sorted list.
                        for (int i3 = 0; i3 < arrayList.size() && i3 < 1000; i3++) {
                            jSONArray.put(arrayList.get(i3));
                        }
                        errorreports.ReportStore.send("error_reports", jSONArray, new reporthandling.ReportsSentCallback(arrayList, 1));
                        return;
                    }
                    return;
                }
                return;
            case 22:
                if (z) {
                    AtomicBoolean atomicBoolean = sessions.SessionTracker.started;
                    // Any exception from getting the executor or submitting the task is swallowed,
                    // so this branch never throws.
                    try {
                        com.facebook.b_2.Bkjhu78MJH().execute(new tasks.SdkTask(4));
                        return;
                    } catch (Exception unused) {
                        HashSet hashSet3 = com.facebook.b_2.Bkjhu78MJH;
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                if (z) {
                    ConcurrentHashMap concurrentHashMap = models.ModelManager.tasks;
                    HashSet hashSet4 = com.facebook.b_2.Bkjhu78MJH;
                    // Checks SDK initialization before the shared preferences are read from
                    // com.facebook.b_2.b.
                    validation.Validate.sdkInitialized();
                    // The preferences are stored before the task is submitted, so they are already
                    // set when it runs.
                    models.ModelManager.preferences = com.facebook.b_2.b.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                    tasks.SdkTask task = new tasks.SdkTask(6);
                    try {
                        com.facebook.b_2.Bkjhu78MJH().execute(task);
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                if (z) {
                    // Mirrors the flag into Monitor.enabled in both directions.
                    monitoring.Monitor.enabled.set(true);
                    return;
                } else {
                    monitoring.Monitor.enabled.set(false);
                    return;
                }
            case 25:
                // Needs an entry under DATA_DETECTION_ADDRESS in ModelManager.tasks; if none
                // exists, get returns null and the call throws. The loader callback keeps a
                // reference to this helper.
                if (z) {
                    ((models.ModelTask) models.ModelManager.tasks.get("DATA_DETECTION_ADDRESS")).load(new com.bumptech.glide.a_2(this, 5));
                    return;
                }
                return;
        }
    }

    @Override
    public types.TypeDescriptor getDescriptor() {
        return descriptors.Descriptors.empty();
    }

    @Override
    public void removeListener(lifecycle.LifecycleListener listener) {
    }

    @Override
    public void clear() {
    }

    /**
     * Variant 13 feeds an in-memory ByteBuffer; any other variant expects a ParcelFileDescriptor,
     * so passing the wrong type fails the cast.
     */
    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.variant) {
            case 13:
                mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public void recycle(Object obj) {
    }

    /**
     * Builds a Profile from the JSON fields, parsing link into a Uri, and passes it to p_2.j().p
     * with true. optString never throws for an absent field.
     */
    @Override
    public void onSuccess(JSONObject jSONObject) {
        String optString = jSONObject.optString("id");
        if (optString == null) {
            return;
        }
        String optString2 = jSONObject.optString("link");
        Uri linkUri;
        if (optString2 == null) {
            linkUri = null;
        } else {
            linkUri = Uri.parse(optString2);
        }
        com.facebook.Profile profile = new com.facebook.Profile(optString, jSONObject.optString("first_name"), jSONObject.optString("middle_name"), jSONObject.optString("last_name"), jSONObject.optString("name"), linkUri);
        p_2.j().p(profile, true);
    }

    @Override
    public int l() {
        return 32;
    }

    /**
     * Only logs the exception at error level; no state changes.
     */
    @Override
    public void onFailure(FacebookException facebookException) {
        Parcelable.Creator<com.facebook.Profile> creator = com.facebook.Profile.CREATOR;
        Log.e("o", "Got unexpected exception: " + facebookException);
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, pool.BitmapPool bitmapPool) {
    }

    @Override
    public int getEncodeStrategy(load.Options options) {
        return 1;
    }

    /**
     * Variants 9 and 10 ask multiLoaderFactory for a Uri-keyed loader, and the default asks for a
     * WebUrl-to-InputStream loader to wrap. Variant 6 needs nothing from the factory and binds
     * this helper instead.
     */
    @Override
    public Loader build(MultiLoaderFactory multiLoaderFactory) {
        switch (this.variant) {
            case 6:
                return new model.ConvertingLoader(new agent.BoundCall(this, 7), 0);
            case 9:
                return new StringLoader(multiLoaderFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 10:
                return new StringLoader(multiLoaderFactory.build(Uri.class, InputStream.class), 0);
            default:
                return new stream.UrlStreamLoader(multiLoaderFactory.build(model.WebUrl.class, InputStream.class));
        }
    }

    /**
     * Calls onStart immediately and keeps no reference, so removeListener and clear have nothing
     * to undo.
     */
    @Override
    public void addListener(lifecycle.LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public articles.plugins findPlugins(TypeRef typeRef, Class cls) {
        return null;
    }

    /**
     * Closes a descriptor from open; any other object fails the cast.
     */
    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    /**
     * Logs only when the GlideExecutor tag allows the ERROR level; the throwable is never
     * rethrown.
     */
    public void logUncaught(Throwable th) {
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    // returns the JCA engine of the kind selected by the variant, optionally from the given provider
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Variants 12 to 17 map to Cipher, KeyAgreement, KeyFactory, KeyPairGenerator, Mac and
        // MessageDigest; any other variant, including 1 and 3, gives Signature. A null provider
        // uses the ordinary JCA provider search, while a given provider limits the lookup to that
        // provider. For example, variant 16 with "HmacSHA256" and null returns
        // Mac.getInstance("HmacSHA256").
        switch (this.variant) {
            case 12:
                if (provider == null) {
                    return Cipher.getInstance(str);
                }
                return Cipher.getInstance(str, provider);
            case 13:
                if (provider == null) {
                    return KeyAgreement.getInstance(str);
                }
                return KeyAgreement.getInstance(str, provider);
            case 14:
                if (provider == null) {
                    return KeyFactory.getInstance(str);
                }
                return KeyFactory.getInstance(str, provider);
            case 15:
                if (provider == null) {
                    return KeyPairGenerator.getInstance(str);
                }
                return KeyPairGenerator.getInstance(str, provider);
            case 16:
                if (provider == null) {
                    return Mac.getInstance(str);
                }
                return Mac.getInstance(str, provider);
            case 17:
                if (provider == null) {
                    return MessageDigest.getInstance(str);
                }
                return MessageDigest.getInstance(str, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(str);
                }
                return Signature.getInstance(str, provider);
        }
    }

    /**
     * Returns n6_2.e directly, without copying it.
     */
    @Override
    public byte[] zzb() {
        return n6_2.e;
    }
}
