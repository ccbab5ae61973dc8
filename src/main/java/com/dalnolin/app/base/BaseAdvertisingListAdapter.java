package com.dalnolin.app.base;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.match.widget.AdvertisingViewHolder;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.model.VideoAds;

/**
 * A list that can show one video ad as its first row. While an ad is set, row 0 is the ad and
 * row n holds data item n - 1.
 */
public abstract class BaseAdvertisingListAdapter<T, ACTION extends Enum> extends BaseListAdapter<T, ACTION> {

    protected static final int VIEW_TYPE_ADVERTISING = 999;

    @Nullable
    protected VideoAds videoAds;

    public void setAdvertisingData(@Nullable VideoAds videoAds) {
        this.videoAds = videoAds;
        notifyDataSetChanged();
    }

    @Nullable
    public VideoAds getAdvertisingData() {
        return videoAds;
    }

    @Override
    public T getItem(int position) {
        if (videoAds != null) {
            return position == 0 ? null : super.getItem(position - 1);
        }
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (videoAds != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (videoAds != null && position == 0) {
            return VIEW_TYPE_ADVERTISING;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADVERTISING) {
            return new AdvertisingViewHolder(parent);
        }
        return getViewHolderByType(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdvertisingViewHolder) {
            ((AdvertisingViewHolder) holder).setModel(videoAds);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Builds the holder of a data row; adapters that create their rows in onCreateViewHolder
     * themselves need not override it.
     */
    public RecyclerView.ViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        throw new IllegalArgumentException("no view holder for view type " + viewType);
    }
}
