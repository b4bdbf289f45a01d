/*
 * Turns the error body of a failed HTTP response into an APIError. A JSON parser object is
 * assembled from default settings and empty factory and filter lists. The body is then read as a
 * string and parsed, and the result is cast to APIError. If reading the body fails, an empty
 * APIError is returned instead.
 */
package com.mobile.imi.utilities.Utils;

import com.google.gson.HGYghjHdyh;
import com.google.gson.bvjhDFRKLI;
import com.google.gson.e_2;
import com.google.gson.k;
import com.google.gson.m_2;
import com.google.gson.n_2;
import com.google.gson.o;
import com.google.gson.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

import n5.vjhh76FNFD;

import okhttp3.ResponseBody;

import r5.hgfcWErjhg;

import retrofit2.Response;

public final class ApiErrorUtils {
    /**
     * The single shared instance; the private constructor keeps other code from creating more.
     */
    public static final ApiErrorUtils INSTANCE = new ApiErrorUtils();
    private ApiErrorUtils() {
    }

    public final APIError parseError(Response<?> response) {
        // Parser built with default settings
        vjhh76FNFD defaultSettings = vjhh76FNFD.c;
        k defaultPolicy = m_2.DEFAULT;
        HGYghjHdyh identityNaming = bvjhDFRKLI.IDENTITY;
        HashMap settingsMap = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        n_2 doublePolicy = r_2.DOUBLE;
        o lazyNumberPolicy = r_2.LAZILY_PARSED_NUMBER;
        LinkedList filters = new LinkedList<>();
        int size = factories.size();
        // With both factory lists empty the capacity is 0 + 0 + 3 = 3, and allFactories stays
        // empty after the reverse-and-append steps.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesSupported = hgfcWErjhg.Bkjhu78MJH;
        // The parser receives copies of the settings, factory and filter collections, not the
        // local instances.
        HashMap settingsMapCopy = new HashMap<>(settingsMap);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        ArrayList filtersCopy = new ArrayList<>(filters);
        e_2 gson = new e_2(defaultSettings, identityNaming, settingsMapCopy, true, true, defaultPolicy, factoriesCopy, hierarchyFactoriesCopy, allFactories, doublePolicy, lazyNumberPolicy, filtersCopy);
        try {

            ResponseBody responseBody = response.errorBody();
            // A missing error body passes null to the parse call; string() consumes the body, so
            // it can be read only once.
            Object fromJson = gson.hbjhTREKHF(responseBody != null ? responseBody.string() : null);
            return (APIError) fromJson;
        } catch (IOException e) {
            return new APIError();
        }
    }
}
