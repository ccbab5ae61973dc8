/*
 * Hands out TBLHomePageItem placeholders for each unit position and fills them with
 * recommendations once a fetch returns. It stays inactive until HomePageConfig reports ready. Only
 * then, if the kill switch is off and the home page status is positive, does it allocate an
 * LruCache and start serving. getHomePageItem returns a cached item, or caches a new empty one and
 * starts downloadDataForUnit. When recommendations arrive, the placement's "items" array from the
 * config maps positions to recommendation items, the cached items are filled and notified, and the
 * registered OnGlobalDataProviderListeners learn which unit changed.
 */
package com.cyratra.android.homepage;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.CacheSize;
import com.cyratra.android.global_components.TBLOnReadyListener;
import com.cyratra.android.tblnative.TBLPlacement;
import com.cyratra.android.tblnative.TBLRecommendationItem;
import com.cyratra.android.tblnative.TBLRecommendationsResponse;
import com.cyratra.android.utils.TBLLogger;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePageDataProvider {

    private static final String TAG = "HomePageDataProvider";
    @Nullable
    private LruCache<String, TBLHomePageItem> mUnitCache;
    private final HomePageConfig mHomePageConfig;
    private static final int FALLBACK_INDEX_POSITION = -1;
    private static final float MEMORY_PERCENTAGE = 0.05f;
    private static final String CACHE_KEY_DELIMITER = "_";
    /**
     * A HashSet, so registering the same listener twice keeps one entry, and that listener is
     * called once per event.
     */
    private final HashSet<OnGlobalDataProviderListener> mOnGlobalDataProviderListeners = new HashSet<>();
    private boolean mShouldSendAvailable;
    /**
     * Set only in the config onReady path and never set back to false, not even by clear().
     */
    private boolean mIsActive = false;

    public HomePageDataProvider(HomePageConfig homePageConfig) {
        mHomePageConfig = homePageConfig;
        homePageConfig.subscribeOnReadyListener(new TBLOnReadyListener() {
            @Override
            public void onReady() {
                TBLLogger.d(TAG, "Config manager is ready, we can retrieve config from cache.");
                homePageConfig.unsubscribeOnReadyListener(this);
                if (isHomePageAllowedToWork()) {
                    // The size comes from CacheSize.getOptimalCacheSize with MEMORY_PERCENTAGE
                    // (0.05). The cache is created only after the status check, so nothing is
                    // allocated when the home page is disabled.
                    mUnitCache = new LruCache<>(CacheSize.getOptimalCacheSize(MEMORY_PERCENTAGE));
                    mIsActive = true;
                } else {
                    TBLLogger.d(TAG, "HomePage isn't allowed to work, no cache allocation is performed");
                }
            }

            @Override
            public void onError(String s) {
                // On a config error the provider only detaches, so it stays inactive and
                // getHomePageItem keeps returning null.
                homePageConfig.unsubscribeOnReadyListener(this);
            }
        });

    }

    private boolean isHomePageAllowedToWork() {
        int homePageStatus = mHomePageConfig.getHomePageStatus();
        // A status of -1 (missing or unparseable) or 0 keeps the provider inactive; only a
        // positive value with the kill switch off enables it.
        return !Taboola.getTaboolaImpl().isKillSwitchEnabled(null) && homePageStatus > 0;
    }

    public void setOnGlobalDataProviderListener(OnGlobalDataProviderListener onGlobalDataProviderListener) {
        mOnGlobalDataProviderListeners.add(onGlobalDataProviderListener);
    }

    public void remoteOnGlobalDataProviderListener(OnGlobalDataProviderListener onGlobalDataProviderListener) {
        mOnGlobalDataProviderListeners.remove(onGlobalDataProviderListener);
    }

    /*
        Items are served from the cache first. On a cache miss an empty item is cached and returned,
        while the unit's data is fetched from the network.
     */
    public TBLHomePageItem getHomePageItem(Integer unitItemIndex, @NonNull TBLHomePageUnit tblHomePageUnit) {
        // Returns null while inactive, so callers must handle a null item until the config is
        // ready.
        if (!mIsActive) {
            TBLLogger.d(TAG, "Unable to retrieve homePageItem, DataProvider isn't active yet");
            return null;
        }
        String unitName = tblHomePageUnit.getUnitName();
        // Example: unit "feed" and index 3 give the key "feed_3", the same key
        // attachRecommendationToTBLHomePageUnit builds from the config's "i" value.
        String key = createDataCacheKey(unitName, unitItemIndex);
        TBLHomePageItem homePageItem = mUnitCache.get(key);
        if (homePageItem != null) {
            TBLLogger.d(TAG, "Return tblHomePageItem from cache, unitName = " + unitName);
            return homePageItem;
        }
        TBLLogger.d(TAG, "tblHomePageItem not found on db nor cache, so return empty tblHomePageItem and fetch from network, unitName = " + unitName);
        // The empty item is cached before the download starts. That way the response handler finds
        // this same instance, fills it and calls notifyItemAvailable on it.
        TBLHomePageItem createdTBLHomePageItem = createTBLHomePageItemAndSaveToCache(key, unitName, unitItemIndex);

        if (tblHomePageUnit.getTBLNativeUnit() != null) {
            TBLLogger.d(TAG, "fetch recommendation for unitName " + unitName + " Thread " + Thread.currentThread().getName());
            downloadDataForUnit(tblHomePageUnit);
        } else {
            TBLLogger.d(TAG, "No TBLNativeUnit to fetch exist on tblHomePageUnit");
        }
        return createdTBLHomePageItem;
    }

    private String createDataCacheKey(String unitName, int unitItemIndex) {
        return unitName.concat(CACHE_KEY_DELIMITER)
                .concat(String.valueOf(unitItemIndex));
    }

    /**
     * Walks the config's items array and hands out recommendations in order, one per entry that
     * has an "i" index. Example: entries {"i":0}, {"x":1}, {"i":4} with two recommendations give
     * item 0 the first one and item 4 the second, while the entry without "i" uses up none. With
     * only one recommendation, the method returns on reaching item 4.
     */
    private void attachRecommendationToTBLHomePageUnit(@NonNull JSONArray items, @NonNull List<TBLRecommendationItem> recommendationItems, @NonNull String unitName) {
        boolean doesCacheExist = mUnitCache != null;
        if (!doesCacheExist) {
            TBLLogger.d(TAG, "Cache is not allocated, can't attach recommendation to tblHomePageUnit");
            return;
        }
        int recommendationArrayIndex = 0;
        JSONObject currentItem;
        for (int i = 0; i < items.length(); i++) {
            currentItem = items.optJSONObject(i);
            if (currentItem != null) {
                int tblHomePageItemIndex = currentItem.optInt("i", FALLBACK_INDEX_POSITION);
                if (tblHomePageItemIndex != FALLBACK_INDEX_POSITION) {
                    String cacheKey = createDataCacheKey(unitName, tblHomePageItemIndex);
                    TBLHomePageItem tblHomePageItem = mUnitCache.get(cacheKey);
                    if (recommendationArrayIndex >= recommendationItems.size()) {
                        // No recommendations left for the remaining home page items
                        return;
                    }
                    TBLRecommendationItem item = recommendationItems.get(recommendationArrayIndex);
                    // Recreates the item under the same key if it was evicted, so the
                    // recommendation is still stored for later lookups.
                    if (tblHomePageItem == null) {
                        //In case this item has been removed from cache until this point of time
                        tblHomePageItem = createTBLHomePageItemAndSaveToCache(cacheKey, unitName, tblHomePageItemIndex);
                    }
                    tblHomePageItem.setTBLRecommendationItem(item);
                    tblHomePageItem.notifyItemAvailable();
                    recommendationArrayIndex++;
                }
            }
        }
    }

    /**
     * Returns the new item even when the cache is null and the item cannot be stored.
     */
    @NonNull
    private TBLHomePageItem createTBLHomePageItemAndSaveToCache(String tblHomePageItemCacheKey, String unitName, int unitItemIndex) {
        TBLHomePageItem tblHomePageItem = new TBLHomePageItem(unitName, unitItemIndex);
        if (mUnitCache != null) {
            mUnitCache.put(tblHomePageItemCacheKey, tblHomePageItem);
        } else {
            TBLLogger.w(TAG, "Unable to save created HomePageItem to cache, cache is null");
        }
        return tblHomePageItem;
    }

    public void clear() {
        if (mUnitCache != null) {
            // Listeners are dropped but mIsActive stays true, so later getHomePageItem calls
            // rebuild empty items and fetch again.
            mUnitCache.evictAll();
        }
        mOnGlobalDataProviderListeners.clear();
    }

    public void shouldSendAvailable() {
        mShouldSendAvailable = true;
    }

    public void downloadDataForUnit(TBLHomePageUnit tblHomePageUnit) {
        final String unitName = tblHomePageUnit.getUnitName();

        // Passes the flag set by shouldSendAvailable as it stands at call time; once set, it stays
        // true for all later fetches.
        tblHomePageUnit.fetchContent(mShouldSendAvailable, new TBLHomePageRecommendationRequestCallback() {

            @Override
            public void onRequestCanceled() {
                TBLLogger.d(TAG, String.format("Download recommendation of unit %s was canceled", tblHomePageUnit.getUnitName()));
            }

            @Override
            public void onRecommendationsFetched(TBLRecommendationsResponse recommendationsResponse) {
                // The config lookup uses unitName, not the response key. So each placement in the
                // response is matched against the same "items" array, and listeners get
                // onNewDataArrived once per placement.
                for (String key : recommendationsResponse.getPlacementsMap().keySet()) {
                    JSONObject currentUnitFromResponse = mHomePageConfig.getPlacement(unitName);
                    if (currentUnitFromResponse == null) {
                        TBLLogger.d(TAG, "No unit in the response to get recommendation from.");
                        // break skips all remaining placements, since each one would repeat the
                        // same lookup for unitName.
                        break;
                    }
                    TBLPlacement tblPlacement = recommendationsResponse.getPlacementsMap().get(key);
                    List<TBLRecommendationItem> items = tblPlacement.getItems();
                    JSONArray homePageItems = currentUnitFromResponse.optJSONArray("items");
                    if (homePageItems == null) {
                        TBLLogger.d(TAG, "No recommendations to set on home page items");
                        break;
                    }
                    attachRecommendationToTBLHomePageUnit(homePageItems, items, unitName);
                    if (!mOnGlobalDataProviderListeners.isEmpty()) {
                        for (OnGlobalDataProviderListener listener : mOnGlobalDataProviderListeners) {
                            listener.onNewDataArrived(unitName);
                        }
                    }
                }
            }

            // Errors go only to listeners; the cached empty items stay empty until a later fetch
            // fills them.
            @Override
            public void onRecommendationsFailed(Throwable throwable) {
                if (mOnGlobalDataProviderListeners.isEmpty()) {
                    return;
                }
                for (OnGlobalDataProviderListener onGlobalDataProviderListener : mOnGlobalDataProviderListeners) {
                    onGlobalDataProviderListener.onGetRecommendationError(unitName, throwable);
                }
            }
        });
    }

    public interface OnGlobalDataProviderListener {
        void onNewDataArrived(final String unitName);

        void onGetRecommendationError(String unitName, Throwable error);
    }
}
