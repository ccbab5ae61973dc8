/*
 * Shows comments in a RecyclerView, with an optional header row at position 0 and, while
 * paginationEnabled is true, a trailing footer holding a centered ProgressBar. When a header is
 * set, positions given to getItem, getItemId and findPosition are shifted by one, and getItemCount
 * adds one slot for each extra row. The constructor subscribes to achievement loads; each emission
 * stores the list and rebinds all rows. onBindViewHolder then passes the divider, highlight
 * dimming, blocked flag, click listener and achievements to each CommentViewHolder. unsubscribe
 * ends the achievement subscription.
 */
package com.dalnolin.app.comments;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.model.entities.AchievementDao;
import com.dalnolin.model.entities.Comment;
import com.dalnolin.model.entities.Media;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.User;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.Session;
import com.dalnolin.util.events.EventBusObservable;

import java.util.List;

import rx.Subscription;

public class CommentsListAdapter extends BaseListAdapter<Comment, CommentClickAction> {

    /**
     * View type constants; getItemViewType returns only these three, and onCreateViewHolder
     * switches on them.
     */
    private static final int HEADER_VIEW = 0;
    private static final int ITEM_VIEW = 1;
    private static final int FOOTER_VIEW = 2;

    /**
     * Supplied by the caller and returned unchanged by onCreateViewHolder, so the header row
     * always uses this one holder instance.
     */
    @Nullable
    private RecyclerView.ViewHolder headerViewHolder;
    private boolean paginationEnabled = true;
    /**
     * While set, every comment whose id differs from this one is drawn at reduced alpha.
     */
    private Comment highlightComment;
    /**
     * Set only by setBlocked and cleared only by setPaginationEnabled; each row receives it on
     * bind.
     */
    private boolean blocked = false;
    private OnItemCustomClickListener onItemClickListener;
    private List<Achievement> achievements;
    private final Subscription achievementsSubscription;

    public CommentsListAdapter() {
        setHasStableIds(true);
        // Stable ids make getItemId the row identity RecyclerView uses. The achievements are
        // queried in ascending KarmaPoints order, which showAchievement depends on.
        achievementsSubscription = EventBusObservable.forEntityWithLoad(Achievement.class,
                () -> ExtentionsKt.throwOnMainThread(Session.get().getAchievementDao().queryBuilder()).orderAsc(AchievementDao.Properties.KarmaPoints).list())
                .subscribe(achievements -> {
                    this.achievements = achievements;
                    notifyDataSetChanged();
                });
    }

    /**
     * Ends the achievements updates; the screen calls this when it is destroyed.
     */
    public void unsubscribe() {
        achievementsSubscription.unsubscribe();
    }

    public Comment getHighlightComment() {
        return highlightComment;
    }

    public void setHighlightComment(Comment highlightComment) {
        if (this.highlightComment == null && highlightComment == null) {
            return;
        }

        // Setting null when nothing is highlighted, or a comment with the current id, changes
        // nothing and avoids a full rebind.
        if (this.highlightComment != null && highlightComment != null && this.highlightComment.getId() == highlightComment.getId()) {
            return;
        }

        this.highlightComment = highlightComment;
        notifyDataSetChanged();
    }

    public boolean isPaginationEnabled() {
        return paginationEnabled;
    }

    public void setPaginationEnabled(boolean paginationEnabled) {
        // Toggling pagination adds or removes the footer slot and also clears the blocked flag.
        this.paginationEnabled = paginationEnabled;
        blocked = false;
        notifyDataSetChanged();
    }

    public void setHeaderViewHolder(@Nullable RecyclerView.ViewHolder headerViewHolder) {
        this.headerViewHolder = headerViewHolder;
        notifyDataSetChanged();
    }

    @Nullable
    public RecyclerView.ViewHolder getHeaderViewHolder() {
        return headerViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                // HEADER_VIEW is only returned by getItemViewType when a header is set, so this
                // returns a non-null holder.
                return headerViewHolder;
            case ITEM_VIEW:
                return new CommentViewHolder(parent);
            case FOOTER_VIEW: {
                // The footer is a full-width FrameLayout holding a wrap-size progress bar centered
                // with MeasureUtils.px(10) above and below.
                ProgressBar progressBar = new ProgressBar(parent.getContext());
                int margin = MeasureUtils.px(10);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.setMargins(0, margin, 0, margin);
                progressBar.setLayoutParams(params);

                FrameLayout mainLayout = new FrameLayout(parent.getContext());
                ViewGroup.LayoutParams mainParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                mainLayout.setLayoutParams(mainParams);
                mainLayout.addView(progressBar);

                return new RecyclerView.ViewHolder(mainLayout) {
                };
            }
            default:
                // Any type other than the three constants throws.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Number of comments alone, without the header or footer slots.
     */
    public int getRealItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        boolean hasHeader = headerViewHolder != null;

        if (position == 0 && hasHeader) {
            return HEADER_VIEW;
        }

        int itemCount = super.getItemCount();
        int footerPosition;

        // With a header and 5 comments the rows are header 0, comments 1 to 5 and footer 6
        // (itemCount + 1). Without a header they are comments 0 to 4 and footer 5.
        if (hasHeader) {
            footerPosition = itemCount + 1;
        } else {
            footerPosition = itemCount;
        }

        if (paginationEnabled && position == footerPosition) {
            return FOOTER_VIEW;
        }

        return ITEM_VIEW;
    }

    @Override
    public long getItemId(int position) {
        // The header and footer get fixed ids at the top of the long range. Comment ids come from
        // Math.abs of an int hash, so they never reach these two values.
        if (position == 0 && headerViewHolder != null) {
            return Long.MAX_VALUE - 1;
        }

        if (paginationEnabled && (headerViewHolder != null ? position - 1 == super.getItemCount() : position == super.getItemCount())) {
            return Long.MAX_VALUE;
        }

        return Math.abs(getItem(position).getObjectId().hashCode());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof CommentViewHolder) {
            Comment currentModel = getItem(position);

            // Reply rows never get a divider. Other rows get one unless they are the first
            // comment: position 1 with a header, 0 without.
            if (currentModel.getRepliedCommentId() != null || currentModel.getRepliedReply() != null) {
                ((CommentViewHolder) holder).setDividerVisibility(View.GONE);
            } else if ((headerViewHolder != null && position > 1) || (headerViewHolder == null && position > 0)) {
                ((CommentViewHolder) holder).setDividerVisibility(View.VISIBLE);
            } else {
                ((CommentViewHolder) holder).setDividerVisibility(View.GONE);
            }

            // The alpha is posted to the row's view, so it is applied after this bind returns. The
            // 1f branch resets recycled rows that were dimmed earlier.
            if (highlightComment != null && currentModel.getId() != highlightComment.getId()) {
                holder.itemView.post(() -> {
                    holder.itemView.setAlpha(0.4f);
                });
            } else {
                holder.itemView.post(() -> {
                    holder.itemView.setAlpha(1f);
                });
            }

            ((CommentViewHolder) holder).setBlocked(blocked);
            ((CommentViewHolder) holder).setItemClickListener(onItemClickListener);
            ((CommentViewHolder) holder).showAchievement(achievements);
        }
    }

    @Override
    public Comment getItem(int i) {
        // Adapter positions are shifted back by one when a header exists, so getItem(1) returns
        // the first comment. The header and footer positions must not be passed here.
        return super.getItem(headerViewHolder != null ? i - 1 : i);
    }

    @Override
    public int getItemCount() {
        // One extra slot each for the header and the footer: both add 2, one adds 1, neither adds
        // 0. For example, 5 comments with a header and pagination give 7.
        if (headerViewHolder != null && paginationEnabled) {
            return super.getItemCount() + 2;
        } else if (headerViewHolder == null && !paginationEnabled) {
            return super.getItemCount();
        }
        return super.getItemCount() + 1;
    }

    public void resetHighlightComment() {
        setHighlightComment(null);
    }

    public int findPosition(String objectId) {
        // Scans the raw comment list and skips null entries. A match returns its adapter position,
        // plus one when a header is set; no match returns 0.
        for (int i = 0; i < getRealItemCount(); i++) {
            Comment comment = super.getItem(i);

            if (comment == null) {
                continue;
            }

            if (comment.getObjectId().equals(objectId)) {
                return headerViewHolder != null ? i + 1 : i;
            }
        }

        return 0;
    }

    public void setBlocked() {
        // Only a change from unblocked to blocked triggers a rebind.
        if (!blocked) {
            blocked = true;
            notifyDataSetChanged();
        }
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setOnItemCustomClickListener(OnItemCustomClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Rebinds all rows so every visible holder receives the new listener through
        // setItemClickListener.
        notifyDataSetChanged();
    }

    public interface OnItemCustomClickListener {
        void onUserClicked(User clickedUser);

        void onPhotoClicked(Media media);
    }

    public interface OnClickerScoreListener {
        void onTeamScoreClicked(Team team);
    }
}
