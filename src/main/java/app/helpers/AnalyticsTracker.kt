/*
 * Gathers unrelated static helpers into one object that keeps state only in three mutable fields:
 * loaderThread, dynamiteClassLoader and analytics. getDynamiteClassLoader searches the main
 * looper's thread group for a "dynamiteLoader" group and a "GmsDynamite" thread, creating and
 * starting one if needed, then caches that thread's context class loader. The index and range
 * checks build their messages through badIndexMessage and ParcelWriter.format. Three pickers map
 * the identifiers returned by an fb instance to HPKE KEM, KDF and AEAD objects. The rest are hex
 * digit parsing, filter and reduce loops over a jkFRDgh678 through a callback, doubling of a
 * 16-byte block, and Firebase screen-view logging that creates the shared analytics instance on
 * first use.
 */
package app.helpers

import NetworkUrls.TextJoiner
import aes.AesGcm
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.util.Log
import bindings.NoInternetBinding
import params.ParamsBuilder
import cache.ObjectCache
import checks.ParcelReader
import com.google.android.gms.internal.firebase_auth_api.fb
import com.google.android.gms.internal.firebase_auth_api.h6_2
import com.google.android.gms.internal.firebase_auth_api.k6_2
import com.google.android.gms.internal.firebase_auth_api.m7_2
import com.google.android.gms.internal.measurement.bvjhDFRKLI
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.jkFRDgh678
import com.google.android.gms.internal.measurement.mjnkTd8GJD
import com.google.android.gms.internal.measurement.vjhh76FNFD
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.utilities.Utils.CommonUtils
import com.onesignal.f_2
import definition.SingleDefinition
import formatting.ParcelWriter
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import kdf.HmacKdf
import kem.KemWrapper
import heartbeat.MultiPurposeHelper

object AnalyticsTracker {

    /**
     * Holds the thread found or started by getDynamiteClassLoader; while it is non-null, later
     * calls skip the thread-group search.
     */
    @JvmField
    var loaderThread: Thread? = null
    /**
     * Cached result of getDynamiteClassLoader. It stays null when the thread's context class
     * loader is null, so each such call reads the loader again under the thread's lock.
     */
    @JvmField
    var dynamiteClassLoader: ClassLoader? = null
    /**
     * Created once with the object; getCachedHolder returns this same instance to every caller.
     */
    private val cachedHolder = ObjectCache(28)
    /**
     * Lowercase lookup table where each position equals the digit's value. getHexDigits hands out
     * this array itself, so a caller that writes to it changes it for all callers.
     */
    private val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
    /**
     * Created lazily by logScreenView from the first Context it receives; the Context passed to
     * later calls is not used.
     */
    var analytics: FirebaseAnalytics? = null

    // Finds (or starts) the "GmsDynamite" thread and caches its context class loader.
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        var classLoader: ClassLoader? = dynamiteClassLoader
        if (classLoader == null) {
            var thread: Thread? = this.loaderThread
            if (thread == null) {
                // The main looper thread's group is the parent for the search. If it is null,
                // thread stays null, loaderThread is cleared and the method returns null.
                val threadGroup: ThreadGroup? =
                    Looper.getMainLooper().thread.threadGroup
                if (threadGroup != null) {
                    // This second lock is a global monitor on the Void class object, shared with
                    // any code that synchronizes on that same object, in addition to the method's
                    // own lock on this object.
                    synchronized(Void::class.java) {
                        var group: ThreadGroup? = null
                        var exception: SecurityException? = null
                        try {
                            // ThreadGroup.enumerate with one array argument also descends into
                            // subgroups, so a "dynamiteLoader" group nested at any depth can
                            // match; the first match wins.
                            val threadGroups =
                                arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
                            threadGroup.enumerate(threadGroups)
                            var i = 0
                            while (true) {
                                if (i >= threadGroups.size) {
                                    break
                                }
                                val threadGroup2: ThreadGroup = threadGroups[i]!!
                                if ("dynamiteLoader" == threadGroup2.name) {
                                    group = threadGroup2
                                    break
                                }
                                i++
                            }
                            // When no group matches, a new one is made as a child of the main
                            // looper's group.
                            if (group == null) {
                                group = ThreadGroup(threadGroup, "dynamiteLoader")
                            }
                            // Looks in the chosen group for a thread named "GmsDynamite"; reaching
                            // the end of the array without a match leaves thread null.
                            val threads = arrayOfNulls<Thread>(group.activeCount())
                            group.enumerate(threads)
                            var i2 = 0
                            while (true) {
                                if (i2 >= threads.size) {
                                    thread = null
                                    break
                                }
                                val thread2: Thread = threads[i2]!!
                                if ("GmsDynamite" == thread2.name) {
                                    thread = thread2
                                    break
                                }
                                i2++
                            }
                            if (thread == null) {
                                try {
                                    val newThread = DynamiteThread(group)
                                    thread = newThread
                                    // The new thread's context class loader is cleared before it
                                    // starts, so until something sets it the read below yields
                                    // null.
                                    newThread.contextClassLoader = null
                                    newThread.start()
                                } catch (exc: SecurityException) {
                                    exception = exc
                                }
                            }
                        } catch (e: SecurityException) {
                            exception = e
                            thread = null
                        }
                        // A SecurityException from the search or from starting the thread is only
                        // logged; execution continues with whatever thread value is left.
                        if (exception != null) {
                            Log.w(
                                "DynamiteLoaderV2CL",
                                "Failed to enumerate thread/threadgroup " + exception.message
                            )
                        }
                    }
                }
                // Stored even when null, so a failed search is tried again on the next call.
                loaderThread = thread
                if (thread == null) {
                    return null
                }
            }
            // Locks on the thread object. A SecurityException while reading its context class
            // loader leaves classLoader null, which is then cached as null.
            synchronized(thread) {
                try {
                    classLoader = loaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w(
                        "DynamiteLoaderV2CL",
                        "Failed to get thread context classloader " + e.message
                    )
                }
            }
            dynamiteClassLoader = classLoader
        }
        return dynamiteClassLoader
    }

    fun getCachedHolder(): ObjectCache {
        return cachedHolder
    }

    fun getHexDigits(): CharArray {
        return hexDigits
    }

    /**
     * Accepts both cases. Example: 'b' (code 98) gives 10 + 98 − 97 = 11, and 'F' (code 70) gives
     * 10 + 70 − 65 = 15. Any other character throws.
     */
    fun hexDigitValue(char: Char): Int {
        if (char.code in '0'.code..'9'.code) {
            return (char.code) - 48
        }
        if (char.code in 97..102) {
            return 10 + (char.code) - 97
        }
        if (char.code in 65..70) {
            return 10 + (char.code) - 65
        }
        throw IllegalArgumentException(
            "Unexpected hex digit: " + char
        )
    }

    /**
     * Overwrites any existing "isViewModel" entry in the definition's params values with true.
     */
    fun markViewModel(singleDefinition: SingleDefinition) {
        val params = singleDefinition.params
        params.values.put("isViewModel", true)
    }

    /**
     * Valid indices run from 0 up to size exclusive. For i = 3 and i2 = 3 the message is "index
     * (3) must be less than size (3)". A negative size with a non-negative out-of-range index
     * throws IllegalArgumentException from inside the message branch, not
     * IndexOutOfBoundsException.
     */
    fun checkElementIndex(i: Int, i2: Int) {
        if (i < 0 || i >= i2) {
            throw IndexOutOfBoundsException(
                if (i < 0) {
                    ParcelWriter.format("%s (%s) must not be negative", "index", i)
                } else if (i2 < 0) {
                    throw IllegalArgumentException(
                        TextJoiner.join(
                            "negative size: ",
                            i2
                        )
                    )
                } else {
                    ParcelWriter.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        i,
                        i2
                    )
                }
            )
        }
    }

    /**
     * The identity check also covers two nulls. A null a with a non-null b returns false without
     * calling equals.
     */
    fun objectsEqual(a: Any?, b: Any?): Boolean {
        if (a === b) {
            return true
        }
        if (a != null) {
            return a.equals(b)
        }
        return false
    }

    /**
     * Chooses the KEM from fb.s(): 3 gives a KemWrapper built on an HmacSha256 HmacKdf, 4 to 6
     * call f_2.ng3YTg9HJb with 1 to 3, and any other value throws.
     */
    fun hpkeKemFor(params: fb): k6_2? {
        return if (params.s() == 3) {
            KemWrapper(HmacKdf("HmacSha256", 3), 29)
        } else if (params.s() == 4) {
            f_2.ng3YTg9HJb(1)
        } else if (params.s() == 5) {
            f_2.ng3YTg9HJb(2)
        } else if (params.s() == 6) {
            f_2.ng3YTg9HJb(3)
        } else {
            throw IllegalArgumentException("Unrecognized HPKE KEM identifier")
        }
    }

    // Calls the callback for every present index; stops when the result equals stopOn,
    // and keeps only results equal to keepOn when keepOn is given.
    fun filterArray(
        array: jkFRDgh678, scope: NoInternetBinding, callback: d_2,
        stopOn: Boolean?, keepOn: Boolean?
    ): jkFRDgh678 {
        // Collects the kept callback results in a new jkFRDgh678; the source array is not written
        // to.
        val result = jkFRDgh678()
        val iterator = array.c()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            // Indices for which g(index) is false are skipped without calling the callback.
            if (array.g(index)) {
                // The callback receives three arguments: a(index), the index wrapped as a
                // vjhh76FNFD double, and the array itself.
                val value = callback.hbjhTREKHF(
                    scope, listOf<e_2?>(
                        array.a(index), vjhh76FNFD(
                            index.toDouble()
                        ), array
                    )
                )
                // The stop test runs before the keep test, so the stopping result is never added.
                // Example: stopOn = false, keepOn = null and zzg() results true, false, true pass
                // only index 0's result to f, then return.
                if (value.zzg().equals(stopOn)) {
                    return result
                }
                // When keepOn is null, every result that did not stop the loop is passed to
                // result.f.
                if (keepOn != null && !value.zzg().equals(keepOn)) {
                    continue
                }
                result.f(index, value)
            }
        }
        return result
    }

    fun validatePriority(i: Int) {
        var flag = false
        // Accepts exactly 100, 102, 104 and 105, the same set priorityName maps. The flag, message
        // template and value then go to m7_2.GHYrdtr3TY.
        if (i == 100 || i == 102 || i == 104) {
            flag = true
        } else if (i == 105) {
            flag = true
        }
        m7_2.GHYrdtr3TY(
            flag,
            "priority %d must be a Priority.PRIORITY_* constant",
            i
        )
    }

    fun priorityName(i: Int): String {
        return if (i == 100) {
            "HIGH_ACCURACY"
        } else if (i == 102) {
            "BALANCED_POWER_ACCURACY"
        } else if (i == 104) {
            "LOW_POWER"
        } else {
            if (i == 105) {
                return "PASSIVE"
            }
            // Any value other than the four mapped ones throws IllegalArgumentException with no
            // message.
            throw IllegalArgumentException()
        }
    }

    /**
     * Unlike checkElementIndex, this accepts index == size: a size of 5 accepts 0 through 5.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badIndexMessage(index, size, "index"))
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun hpkeAead(params: fb): h6_2? {
        return if (params.q() == 3) {
            AesGcm(16)
        } else if (params.q() == 4) {
            AesGcm(32)
        } else if (params.q() == 5) {
            MultiPurposeHelper(2)
        } else {
            throw IllegalArgumentException("Unrecognized HPKE AEAD identifier")
        }
    }

    /**
     * Maps fb.r() values 3, 4 and 5 to HmacSha256, HmacSha384 and HmacSha512; hpkeKemFor builds
     * its own HmacSha256 instance instead of calling this.
     */
    fun hpkeKdf(params: fb): HmacKdf? {
        return if (params.r() == 3) {
            HmacKdf("HmacSha256", 3)
        } else if (params.r() == 4) {
            HmacKdf("HmacSha384", 3)
        } else if (params.r() == 5) {
            HmacKdf("HmacSha512", 3)
        } else {
            throw IllegalArgumentException("Unrecognized HPKE KDF identifier")
        }
    }

    fun logScreenView(context: Context, eventName: String?, value: String?, screenNameKotlin: String?) {
        var screenName = screenNameKotlin
        if(analytics==null){
            analytics = FirebaseAnalytics.getInstance(context)
            // hbjhTREKHF is called once, right after the instance is created.
            analytics?.hbjhTREKHF()
        }

        screenName = CommonUtils.getGAScreenTagByName(screenName)
        // The converted screen name is stored under "Screen", SCREEN_NAME and SCREEN_CLASS.
        val params: Bundle = ParamsBuilder.bundleOf("Screen", screenName, "value", value)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        // Device and Date_Time are added only when the instance exists. The same bundle is then
        // sent twice, once under eventName and once under SCREEN_VIEW.
        analytics?.let {
            params.apply {
                putString("Device", CommonUtils.getDeviceInfo())
                putString("Date_Time", CommonUtils.getCurrentDateTime())
            }
            it.Bkjhu78MJH(params, eventName)
            it.Bkjhu78MJH(params, FirebaseAnalytics.Event.SCREEN_VIEW)
        }

    }


    fun checkRangeBounds(i: Int, i2: Int, i3: Int) {
        val format: String
        // Passes when 0 ≤ start ≤ end ≤ size. The message is chosen in order: bad start, then bad
        // end, then end before start. Example: i = 4, i2 = 2, i3 = 10 gives "end index (2) must
        // not be less than start index (4)".
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                format = badIndexMessage(i, i3, "start index")
            } else if (i2 < 0 || i2 > i3) {
                format = badIndexMessage(i2, i3, "end index")
            } else {
                format = ParcelWriter.format(
                    "end index (%s) must not be less than start index (%s)",
                    i2,
                    i
                )
            }
            throw IndexOutOfBoundsException(format)
        }
    }

    /**
     * Used by checkIndex and checkRangeBounds. For i = 7, i2 = 5 and str "index" it returns "index
     * (7) must not be greater than size (5)". A negative size throws instead of returning a
     * message.
     */
    fun badIndexMessage(i: Int, i2: Int, str: String): String {
        if (i < 0) {
            return ParcelWriter.format("%s (%s) must not be negative", str, i)
        }
        if (i2 < 0) {
            throw IllegalArgumentException(TextJoiner.join("negative size: ", i2))
        }
        return ParcelWriter.format(
            "%s (%s) must not be greater than size (%s)",
            str,
            i,
            i2
        )
    }


    // Doubles a 16-byte block: shifts it left by one bit and folds the carry back in with 0x87.
    fun gfDouble(value: ByteArray): ByteArray {
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val result = ByteArray(16)
        for (i in 0..15) {
            // Byte plus Byte yields an Int; the mask keeps the shifted bits, and toByte keeps the
            // low 8. Example: 0x80 (−128) doubles to −256, which masks to 0.
            result[i] = ((value[i] + value[i]) and 0xfe).toByte()
            if (i < 15) {
                // The top bit of the next byte moves into this byte's low bit, so the whole block
                // shifts left as one big-endian number.
                result[i] = ((value[i + 1].toInt() shr 7 and 1) or result[i].toInt()).toByte()
            }
        }
        // value[0] is sign-extended, so shr 7 gives −1 when its top bit is set and 0 otherwise;
        // the mask then yields 0x87 or 0. Example: first byte 0x80 and last byte 0x01 give 0x02
        // xor 0x87 = 0x85.
        result[15] = ((value[0].toInt() shr 7 and 0x87) xor result[15].toInt()).toByte()
        return result
    }

    fun reduceArray(
        array: jkFRDgh678, noInternetBinding: NoInternetBinding, list: ArrayList<e_2?>,
        forward: Boolean
    ): e_2? {
        // The argument list is checked by ParcelReader before anything is resolved. The first
        // argument must resolve to a bvjhDFRKLI callback.
        ParcelReader.requireArgCount("reduce", 1, list)
        ParcelReader.requireMinArgCount("reduce", 2, list)
        val resolve = noInternetBinding.resolve(list[0])
        if (resolve !is bvjhDFRKLI) {
            throw IllegalArgumentException("Callback should be a method")
        }
        // With exactly two arguments the second is the starting accumulator, and a mjnkTd8GJD
        // result is rejected. Otherwise an empty array throws and the accumulator is seeded from
        // the array.
        var accumulator: e_2?
        if (list.size == 2) {
            accumulator = noInternetBinding.resolve(list[1])
            if (accumulator is mjnkTd8GJD) {
                throw IllegalArgumentException("Failed to parse initial value")
            }
        } else {
            if (array.kj5hhjh76F() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }
            accumulator = null
        }
        val callback = resolve as bvjhDFRKLI
        val size: Int = array.kj5hhjh76F()
        // Forward runs from 0 to size − 1 with step 1; reverse runs from size − 1 to 0 with step
        // −1.
        var index: Int =
            if (forward) 0 else size - 1
        val endIndex: Int =
            if (forward) size - 1 else 0
        val incrementBy: Int = if (true == forward) 1 else -1
        // With no initial value, the first visited element is taken through a(index) without the g
        // check, and the loop starts at the next index.
        if (accumulator == null) {
            accumulator = array.a(index)
            index += incrementBy
        }
        // Multiplying by the step makes one test work both ways. Forward, size 3, seeded: indices
        // 1 and 2 run, and 3 gives −1 and stops. Reverse: 1 and 0 run, and −1 gives −1 and stops.
        while ((endIndex - index) * incrementBy >= 0) {
            // Indices where g(index) is false leave the accumulator unchanged.
            if (array.g(index)) {
                accumulator = callback.hbjhTREKHF(
                    noInternetBinding, listOf<e_2?>(
                        accumulator, array.a(index), vjhh76FNFD(
                            index.toDouble()
                        ), array
                    )
                )
                // A mjnkTd8GJD result from the callback aborts the whole reduction.
                if (accumulator is mjnkTd8GJD) {
                    throw IllegalStateException("Reduce operation failed")
                }
            }
            index += incrementBy
        }
        return accumulator
    }
}
