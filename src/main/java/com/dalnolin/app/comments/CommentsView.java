/*
 * Declares the calls a presenter makes on the comments screen: list data and pagination,
 * scrolling, reply and input state, the comment image, report prompts, the spam alert and login.
 * The keyboard and progress-alert calls that CommentsView$$State also overrides come from
 * BaseMvpView.
 */
package com.dalnolin.app.comments;

import android.net.Uri;

import com.dalnolin.app.base.mvp.BaseMvpView;
import com.dalnolin.model.entities.Comment;
import com.dalnolin.rest.response.ReportResponse;

import java.util.List;

public interface CommentsView extends BaseMvpView {

    void startLoginActivity();

    void setPaginationEnabled(boolean enabled);

    void setData(List<Comment> data);

    void scrollToComment(Comment comment);

    void showKeyboard();

    void resetReply();

    void resetInputFields();

    /**
     * Takes the target's object id string instead of a Comment, unlike scrollToComment.
     */
    void smoothScrollToComment(String commentObjectId);

    void animateListToFullAlpha();

    void showCommentImage();

    void hideCommentImage();

    void updateCanPostEnable(Uri imageUri);

    void prepareForReply(Comment reply);

    void hideRefreshing();

    void askReportComment(Comment comment);

    void askRemoveReportComment(ReportResponse reportResponse);

    void hideDeleteImageButton();

    void showStopSpamCommentsAlert();
}
