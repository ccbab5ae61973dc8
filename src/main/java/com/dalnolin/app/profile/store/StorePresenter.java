/*
 * Loads the store items for the logged-in user and pushes them to StoreView. update() fetches them
 * through RestProvider and keeps only the item list. It then switches to the main thread, hides
 * the refresh spinner and shows the items, or on error only hides the spinner.
 */
package com.dalnolin.app.profile.store;

import android.text.TextUtils;

import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.rest.StoreItemData;
import com.dalnolin.util.Prefs;

import java.util.List;

import moxy.InjectViewState;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class StorePresenter extends BasePresenter<StoreView> {

    /**
     * Null when the presenter is built by the no-argument constructor, which the presenter binder
     * uses; it is passed to getStoreItems as is.
     */
    private final Boolean promoted;

    public StorePresenter() {
        this.promoted = null;
    }

    public StorePresenter(final boolean promoted) {
        this.promoted = promoted;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public void update() {
        final String objectId = Prefs.get()
                .getLoggedUserObjectId();
        // With no logged-in user id nothing is requested and hideRefreshing is not called, so a
        // spinner the user pulled stays visible.
        if (TextUtils.isEmpty(objectId)) {
            return;
        }
        unsubscribeOnDestroy(RestProvider.getRest()
                .getStoreItems(objectId, promoted)
                .map(response -> response.items)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StoreItemData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().hideRefreshing();
                    }

                    @Override
                    public void onNext(List<StoreItemData> data) {
                        getViewState().hideRefreshing();
                        getViewState().showItems(data);
                    }
                }));
    }
}
