/*
 * Binds one Comment to a list row and routes taps on it. The constructor wires the tap handlers
 * once. The vote and reply buttons log an analytics event and pass a CommentClickAction to
 * clickAction; avatar and photo taps go to the listener given through setItemClickListener. update
 * fills the row: reply indent, author avatar, name and badge, text, vote counts and selection,
 * time and the first attached image. The adapter then calls setBlocked, setItemClickListener and
 * showAchievement from its onBindViewHolder. lastLoadUrl lives across binds of a recycled holder
 * so an unchanged image is not requested again.
 */
package com.dalnolin.app.comments;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.databinding.ItemThreadCommentBinding;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.model.entities.Comment;
import com.dalnolin.model.entities.Media;
import com.dalnolin.model.entities.User;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.ShortDateTimeFormatter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommentViewHolder extends BaseViewHolder<Comment, ItemThreadCommentBinding, CommentClickAction> {
    /**
     * Left padding for reply rows, taken from MeasureUtils.px(32); being final, it has to be
     * assigned inside the constructor.
     */
    private final int repliedPadding;
    private CommentsListAdapter.OnItemCustomClickListener itemClickListener;
    /**
     * URL of the last image load started by this holder; it survives rebinding, so update skips a
     * new request when the bound media URL matches it.
     */
    private String lastLoadUrl;

    public CommentViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_thread_comment);

        getBinding().status.setEmojiSize(MeasureUtils.px(20));
        getBinding().thumbUp.setOnClickListener(v -> {
            // The selected state is set in updateLikeState, so a selected thumb means this tap
            // cancels the current upvote. Both cases send the same LIKE action, and only the
            // analytics event differs.
            if (v.isSelected()) {
                AnalyticManager.track("cancel_upvote_comment_clicked");
            } else {
                AnalyticManager.track("upvote_comment_clicked");
            }

            clickAction(CommentClickAction.LIKE);
        });

        getBinding().thumbDown.setOnClickListener(v -> {
            // Same pattern as the up thumb: a selected down thumb logs a cancel event, and both
            // cases send DISLIKE.
            if (v.isSelected()) {
                AnalyticManager.track("cancel_downvote_comment_clicked");
            } else {
                AnalyticManager.track("downvote_comment_clicked");
            }

            clickAction(CommentClickAction.DISLIKE);
        });

        getBinding().reply.setOnClickListener(v -> {
            AnalyticManager.track("reply_button_clicked");

            clickAction(CommentClickAction.REPLY);
        });
        repliedPadding = MeasureUtils.px(32);

        getBinding().avatar.setOnClickListener(v -> {
                    // The holder can be tapped before a model is bound, or the comment may have no
                    // author, so each of these is checked before notifying the listener.
                    if (itemClickListener != null && getModel() != null && getModel().getAuthor() != null) {
                        itemClickListener.onUserClicked(getModel().getAuthor());
                    }
                }
        );

        getBinding().image.setOnClickListener(v -> {
                    // Only the first media item is passed on. getMedia() is called without a null
                    // check, so it must return a list, which may be empty.
                    if (itemClickListener != null && getModel() != null && getModel().getMedia().size() > 0) {
                        itemClickListener.onPhotoClicked(getModel().getMedia().get(0));
                    }
                }
        );
    }


    @Override
    public void update(ItemThreadCommentBinding binding, Comment item) {
        // A row counts as a reply if either the replied comment id or the replied reply is set. It
        // then gets the left indent and the replied-to username; the name is cleared to an empty
        // string when that author is missing, so a recycled row shows no old name.
        if (item.getRepliedCommentId() != null || item.getRepliedReply() != null) {
            getBinding().main.setPadding(repliedPadding, 0, 0, 0);
            if (item.getRepliedAuthor() != null) {
                getBinding().repliedAuthor.setText(item.getRepliedAuthor().getUsername());
            } else {
                getBinding().repliedAuthor.setText("");
            }
            getBinding().repliedAuthor.setVisibility(View.VISIBLE);
            getBinding().iconReply.setVisibility(View.VISIBLE);
        } else {
            // Padding and reply markers are reset explicitly because a recycled holder may still
            // carry a reply row's indent and icons.
            getBinding().main.setPadding(0, 0, 0, 0);
            getBinding().repliedAuthor.setVisibility(View.GONE);
            getBinding().iconReply.setVisibility(View.GONE);
        }

        if (item.getAuthor() != null) {
            User mAuthor = item.getAuthor();

            // The first letter of the first name shows while the avatar loads, and both the
            // success and error callbacks hide it again. getFirstName() must not be null here.
            getBinding().authorInitial.setText(mAuthor.getFirstName().isEmpty() ? "" : mAuthor.getFirstName().substring(0, 1));
            getBinding().authorInitial.setVisibility(View.VISIBLE);
            Picasso.get().load(mAuthor.getAvatarUrl()).into(getBinding().avatar, new Callback() {
                @Override
                public void onSuccess() {
                    getBinding().authorInitial.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    getBinding().authorInitial.setVisibility(View.GONE);
                }
            });


            // getHasPlusSubscription() is a Boolean that may be null, and null counts as no
            // subscription. The else branch restores a transparent background and hides the badge
            // so recycled rows lose the plus styling.
            if (mAuthor.getHasPlusSubscription() != null && mAuthor.getHasPlusSubscription()) {
                binding.avatarWrapper.setBackground(ContextCompat.getDrawable(binding.avatarWrapper.getContext(), R.drawable.background_plus_avatar));
                binding.plusBadge.setVisibility(View.VISIBLE);
            } else {
                binding.plusBadge.setVisibility(View.GONE);
                binding.avatarWrapper.setBackgroundColor(ContextCompat.getColor(binding.avatarWrapper.getContext(), R.color.transparent));
            }

            if (mAuthor.getUsername() != null) {
                getBinding().username.setText(mAuthor.getUsername().trim());
                getBinding().username.setVisibility(View.VISIBLE);
            } else {
                getBinding().username.setVisibility(View.GONE);
            }
        } else {
            // With no author, any pending avatar load is cancelled so a late result from an
            // earlier bind cannot land on this row, and the author views are cleared.
            Picasso.get().cancelRequest(getBinding().avatar);
            getBinding().avatar.setImageDrawable(null);
            getBinding().authorInitial.setVisibility(View.GONE);
            binding.plusBadge.setVisibility(View.GONE);
            binding.avatarWrapper.setBackgroundColor(ContextCompat.getColor(binding.avatarWrapper.getContext(), R.color.transparent));
            getBinding().username.setText(null);
        }

        // getText() must not be null. Text that is empty after trimming hides the text view
        // entirely.
        if (TextUtils.isEmpty(item.getText().trim())) {
            getBinding().text.setVisibility(View.GONE);
        } else {
            getBinding().text.setVisibility(View.VISIBLE);

            // The trimmed text is formatted by prepareTweetText together with a callback that logs
            // an analytics event when a link in it is clicked. The result is shown through
            // setShortText.
            CharSequence textSample = com.dalnolin.util.TextUtils.prepareTweetText(itemView.getContext(), item.getText().trim(), getBinding().text, () -> AnalyticManager.track("comment_link_clicked"));
            getBinding().text.setShortText(textSample);
        }


        // A null or zero count shows an empty label rather than "0": 3 dislikes shows "3", and 0
        // shows nothing. Likes follow the same rule.
        if (item.getDislikesCount() != null && item.getDislikesCount() != 0) {
            getBinding().dislikes.setText(String.valueOf(item.getDislikesCount()));
        } else {
            getBinding().dislikes.setText("");
        }

        if (item.getLikesCount() != null && item.getLikesCount() != 0) {
            getBinding().likes.setText(String.valueOf(item.getLikesCount()));
        } else {
            getBinding().likes.setText("");
        }
        updateLikeState(item);

        getBinding().timeAgo.setText(ShortDateTimeFormatter.FORMATTER.format(item.getCreatedAt()));
        // Only the first media item is shown. The progress bar is hidden first and shown again
        // only when a new URL starts loading, so rebinding with the same URL keeps the current
        // image without a spinner.
        if (item.getMedia().isEmpty()) {
            getBinding().image.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.GONE);
        } else {
            getBinding().image.setVisibility(View.VISIBLE);
            getBinding().progressBar.setVisibility(View.GONE);
            Media media = item.getMedia().get(0);

            // equals is called on media.getUrl(), so it must not be null. A URL matching
            // lastLoadUrl skips the Picasso request entirely.
            if (!media.getUrl().equals(lastLoadUrl)) {
                lastLoadUrl = media.getUrl();
                getBinding().progressBar.setVisibility(View.VISIBLE);
                Picasso.get().load(media.getUrl()).into(getBinding().image, new Callback() {
                    @Override
                    public void onSuccess() {
                        getBinding().progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        getBinding().progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Width the text needs in this view: the painted bounds of the whole text plus left and right
     * padding and margins. The cast throws ClassCastException unless the layout params are
     * MarginLayoutParams.
     */
    private int getTextWidth(TextView textView, CharSequence text) {
        Rect textBounds = new Rect();
        textView.getPaint().getTextBounds(text.toString(), 0, text.length(), textBounds);

        return textBounds.width()
                + textView.getPaddingLeft()
                + textView.getPaddingRight()
                + ((ViewGroup.MarginLayoutParams) textView.getLayoutParams()).leftMargin
                + ((ViewGroup.MarginLayoutParams) textView.getLayoutParams()).rightMargin;
    }

    /**
     * Joins the trimmed first and last name with one space; for example, first "A " and last "B"
     * give "A B". Neither part may be null.
     */
    private String getName(User user) {
        return String.format("%s %s", user.getFirstName().trim(), user.getLastName().trim());
    }

    private void updateLikeState(Comment item) {
        // 1 = liked, -1 = disliked, anything else = no vote
        switch (item.getLikeState()) {
            case 1:
                getBinding().thumbUp.setSelected(true);
                getBinding().thumbDown.setSelected(false);
                break;
            case -1:
                getBinding().thumbUp.setSelected(false);
                getBinding().thumbDown.setSelected(true);
                break;
            default:
                getBinding().thumbUp.setSelected(false);
                getBinding().thumbDown.setSelected(false);
                break;
        }

        // The up and down listeners read this selected state to choose between the vote and cancel
        // events. Unselected thumbs are dimmed to 0.65 alpha, and selected ones are drawn fully
        // opaque.
        if (getBinding().thumbUp.isSelected()) {
            getBinding().thumbUp.setAlpha(1f);
        } else {
            getBinding().thumbUp.setAlpha(0.65f);
        }

        if (getBinding().thumbDown.isSelected()) {
            getBinding().thumbDown.setAlpha(1f);
        } else {
            getBinding().thumbDown.setAlpha(0.65f);
        }
    }

    /**
     * Disabled views do not fire their click listeners, so a blocked row ignores votes, replies
     * and avatar and photo taps. The adapter reapplies the flag on every bind.
     */
    public void setBlocked(boolean blocked) {
        getBinding().thumbUp.setEnabled(!blocked);
        getBinding().thumbDown.setEnabled(!blocked);
        getBinding().reply.setEnabled(!blocked);
        getBinding().avatar.setEnabled(!blocked);
        getBinding().avatarWrapper.setEnabled(!blocked);
        getBinding().image.setEnabled(!blocked);
    }

    public void setItemClickListener(CommentsListAdapter.OnItemCustomClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDividerVisibility(int visibility) {
        getBinding().divider.setVisibility(visibility);
    }


    public void showAchievement(List<Achievement> achievements) {
        // Hidden when there is no bound comment, no author, or an empty list. The adapter's list
        // stays null until its first load emits.
        if (getModel() == null || getModel().getAuthor() == null || achievements == null || achievements.size() == 0) {
            getBinding().status.setVisibility(View.GONE);
            return;
        }

        getBinding().status.setVisibility(View.VISIBLE);
        // The list is expected in ascending karma order. The scan starts from the last, highest
        // entry, checks from index 1 for the first threshold above the author's karma and takes
        // the entry before it. For thresholds 0, 100 and 500 with karma 150, index 2 is the first
        // above, so entry 1 is used. If index 1 is already above, entry 0 is used.
        String emoji = achievements.get(achievements.size() - 1).getEmoji();
        for (int i = 1; i < achievements.size(); i++) {
            if (achievements.get(i).getKarmaPoints() > getModel().getAuthor().getKarmaPoints()) {
                emoji = achievements.get(i - 1).getEmoji();
                break;
            }
        }
        getBinding().status.setText(emoji);
    }
}
