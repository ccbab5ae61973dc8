package com.dalnolin.app.profile.store;

import com.dalnolin.app.base.mvp.BaseMvpView;
import com.dalnolin.rest.StoreItemData;

import java.util.List;

/**
 * Presenters call these through the view state, so the calls are queued and replayed to a view
 * that attaches later.
 */
public interface StoreView extends BaseMvpView {

    void showItems(final List<StoreItemData> items);

    void hideRefreshing();
}
