/*
 * Changes view visibility and delays the showing of progress indicators by 500 ms through one
 * main-thread Handler shared by all calls. It also adds status-bar padding, detects where the
 * navigation bar is and builds ViewPager fragment tags. showProgressView queues a delayed message
 * keyed by the progress view's hash code. hideProgressView removes that message, so a load that
 * ends within the delay never shows the indicator, then fades the list in.
 */
package com.dalnolin.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUtils {
    /**
     * Created lazily on first use and bound to the main looper; it is static, so it outlives every
     * Activity.
     */
    private static Handler handler;

    /**
     * Support behaviour for visibility changing
     */
    public static void changeVisible(@Nullable final View view, final int visible) {
        if (view == null)
            return;

        if (view.getVisibility() != visible) {
            view.setVisibility(visible);
        }
    }

    private static void ensureHandler(Context context) {
        if (handler == null) {
            // The application context keeps the static handler from holding an Activity.
            handler = new ViewUtilsHandler(Looper.getMainLooper(), context.getApplicationContext());
        }
    }

    public static class ViewUtilsHandler extends Handler {
        private Context context;

        public ViewUtilsHandler(Looper mainLooper, Context context) {
            super(mainLooper);
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be the progress View queued by showProgressView.
            View view = (View) msg.obj;
            view.setVisibility(View.VISIBLE);
            view.setAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        }
    }

    public static void showProgressView(final Context context, final View progress, View list) {
        if (progress == null)
            return;
        ensureHandler(context);
        //show progress. 500ms will help to prevent displaying progress on successful loading slightly delayed
        handler.removeMessages(progress.hashCode());
        handler.sendMessageDelayed(handler.obtainMessage(progress.hashCode(), progress), 500);
    }

    public static void hideProgressView(final Context context, final View progress, final View list) {
        //hide progress and show list with animation
        if (progress == null)
            return;

        // Without a context there is no handler, so nothing animates and a pending show is not
        // cancelled.
        if (context == null) {
            if (list != null)
                list.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        } else {
            ensureHandler(context);
            if (handler != null)
                handler.removeMessages(progress.hashCode());
            if (progress.getVisibility() == View.VISIBLE)
                progress.setAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
            // The list fades in only when it was INVISIBLE, not GONE.
            if (list != null && list.getVisibility() == View.INVISIBLE)
                list.setAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
            if (list != null)
                list.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the status-bar height to the current top padding, so calling this twice adds it twice.
     */
    public static void setStatusbarPadding(View view) {
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop() + MeasureUtils.getStatusBarHeight(),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static boolean isNavBarOnBottom(@NonNull Context context) {
        Resources res = context.getResources();
        Configuration cfg = context.getResources().getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        boolean canMove = (dm.widthPixels != dm.heightPixels &&
                cfg.smallestScreenWidthDp < 600);
        // The bar can move only on a non-square screen whose smallest width is under 600dp;
        // otherwise, or in portrait, it is at the bottom. For example, 1080x1920 gives true and
        // 1920x1080 on a phone gives false.
        return !canMove || dm.widthPixels < dm.heightPixels;

    }

    public static String makeFragmentTagForPager(int viewPagerId, long pageId){
        // Matches the tag FragmentPagerAdapter gives the fragments it adds, so a page can be found
        // with findFragmentByTag.
        return "android:switcher:" + viewPagerId + ":" + pageId;
    }
}
