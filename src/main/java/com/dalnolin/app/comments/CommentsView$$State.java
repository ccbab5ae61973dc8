/*
 * Records each CommentsView call as a Moxy ViewCommand and also forwards it to every attached
 * view, so a view that attaches later or is recreated gets its screen rebuilt by replaying the
 * stored commands. Each interface method builds its command and hands it to
 * viewCommands.beforeApply, which updates the stored queue under AddToEndSingleStrategy; only then
 * is the call delivered to the views in this.views. The nested command classes hold the call's
 * arguments and repeat the same call in apply when the queue is replayed. Calls made while no view
 * is attached change only the queue.
 */
package com.dalnolin.app.comments;

import android.net.Uri;
import android.view.View;

import com.dalnolin.model.entities.Comment;
import com.dalnolin.rest.response.ReportResponse;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Implements CommentsView so a presenter can call it as if it were the view; the views set and the
 * viewCommands queue are inherited from MvpViewState and shared by every method below.
 */
public class CommentsView$$State extends MvpViewState<CommentsView> implements CommentsView {
    @Override
    public void showCommentImage() {
        // Every method here follows the same order: queue the command, return if no view is
        // attached, deliver to each view, then afterApply.
        ShowCommentImageCommand showCommentImageCommand = new ShowCommentImageCommand();
        // AddToEndSingleStrategy removes any earlier ShowCommentImageCommand from the queue and
        // appends this one, so the queue holds at most one command of each class.
        this.viewCommands.beforeApply(showCommentImageCommand);
        // With no attached view the method stops here; the command is already queued by
        // beforeApply and is applied when a view attaches, and afterApply is not reached.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly with the same arguments, not through the command's
        // apply; apply is used only for replay.
        for (CommentsView commentsView : this.views) {
            commentsView.showCommentImage();
        }
        // afterApply gives the strategy a hook once delivery is done; AddToEndSingleStrategy
        // leaves the queue unchanged there.
        this.viewCommands.afterApply(showCommentImageCommand);
    }

    @Override
    public void hideCommentImage() {
        // Show and hide are separate command classes, so both can sit in the queue at once and
        // their order decides the replayed result. Example: show, hide, show leaves the queue as
        // hide then show, so a replaying view ends with the image visible.
        HideCommentImageCommand hideCommentImageCommand = new HideCommentImageCommand();
        this.viewCommands.beforeApply(hideCommentImageCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.hideCommentImage();
        }
        this.viewCommands.afterApply(hideCommentImageCommand);
    }

    @Override
    public void hideRefreshing() {
        // Stays queued after delivery, so a view attaching later also receives hideRefreshing
        // during replay.
        HideRefreshingCommand hideRefreshingCommand = new HideRefreshingCommand();
        this.viewCommands.beforeApply(hideRefreshingCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.hideRefreshing();
        }
        this.viewCommands.afterApply(hideRefreshingCommand);
    }

    @Override
    public void askReportComment(Comment comment) {
        // The Comment reference is kept in the command; a second askReportComment replaces the
        // first in the queue, so replay asks only about the latest comment.
        AskReportCommentCommand askReportCommentCommand = new AskReportCommentCommand(comment);
        this.viewCommands.beforeApply(askReportCommentCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.askReportComment(comment);
        }
        this.viewCommands.afterApply(askReportCommentCommand);
    }

    @Override
    public void askRemoveReportComment(ReportResponse reportResponse) {
        // Only the most recent ReportResponse survives in the queue, because a newer command of
        // this class removes the older one.
        AskRemoveReportCommentCommand askRemoveReportCommentCommand = new AskRemoveReportCommentCommand(reportResponse);
        this.viewCommands.beforeApply(askRemoveReportCommentCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.askRemoveReportComment(reportResponse);
        }
        this.viewCommands.afterApply(askRemoveReportCommentCommand);
    }

    @Override
    public void hideDeleteImageButton() {
        // Has no hide-counterpart command here, so once queued it is replayed on every attach.
        HideDeleteImageButtonCommand hideDeleteImageButtonCommand = new HideDeleteImageButtonCommand();
        this.viewCommands.beforeApply(hideDeleteImageButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.hideDeleteImageButton();
        }
        this.viewCommands.afterApply(hideDeleteImageButtonCommand);
    }

    @Override
    public void showStopSpamCommentsAlert() {
        // Remains in the queue after delivery, so the alert is shown again to a view that
        // reattaches.
        ShowStopSpamCommentsAlertCommand showStopSpamCommentsAlertCommand = new ShowStopSpamCommentsAlertCommand();
        this.viewCommands.beforeApply(showStopSpamCommentsAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.showStopSpamCommentsAlert();
        }
        this.viewCommands.afterApply(showStopSpamCommentsAlertCommand);
    }

    @Override
    public void startLoginActivity() {
        // Because the command remains queued, a recreated view receives startLoginActivity again
        // on replay.
        StartLoginActivityCommand startLoginActivityCommand = new StartLoginActivityCommand();
        this.viewCommands.beforeApply(startLoginActivityCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.startLoginActivity();
        }
        this.viewCommands.afterApply(startLoginActivityCommand);
    }

    @Override
    public void setPaginationEnabled(boolean enable) {
        // The boolean is copied into the command and replay uses the last value passed. Example:
        // false then true leaves a single command holding true.
        SetPaginationEnabledCommand setPaginationEnabledCommand = new SetPaginationEnabledCommand(enable);
        this.viewCommands.beforeApply(setPaginationEnabledCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.setPaginationEnabled(enable);
        }
        this.viewCommands.afterApply(setPaginationEnabledCommand);
    }

    @Override
    public void setData(List<Comment> comments) {
        // The command holds the same List object, not a copy, so changes made to that list after
        // this call are what a replaying view receives.
        SetDataCommand setDataCommand = new SetDataCommand(comments);
        this.viewCommands.beforeApply(setDataCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.setData(comments);
        }
        this.viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void scrollToComment(Comment comment) {
        // scrollToComment and smoothScrollToComment use different command classes, so both can
        // stay queued and are replayed in their queue order.
        ScrollToCommentCommand scrollToCommentCommand = new ScrollToCommentCommand(comment);
        this.viewCommands.beforeApply(scrollToCommentCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.scrollToComment(comment);
        }
        this.viewCommands.afterApply(scrollToCommentCommand);
    }

    @Override
    public void showKeyboard() {
        // Shares its method name with showKeyboard(View), but the two are queued as different
        // command classes and do not replace each other.
        ShowKeyboardCommand showKeyboardCommand = new ShowKeyboardCommand();
        this.viewCommands.beforeApply(showKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.showKeyboard();
        }
        this.viewCommands.afterApply(showKeyboardCommand);
    }

    @Override
    public void resetReply() {
        // resetReply and prepareForReply are different classes; whichever of the two was called
        // last sits later in the queue and decides the reply state after replay.
        ResetReplyCommand resetReplyCommand = new ResetReplyCommand();
        this.viewCommands.beforeApply(resetReplyCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.resetReply();
        }
        this.viewCommands.afterApply(resetReplyCommand);
    }

    @Override
    public void resetInputFields() {
        // Queued independently of resetReply, so a replay can run either reset without the other.
        ResetInputFieldsCommand resetInputFieldsCommand = new ResetInputFieldsCommand();
        this.viewCommands.beforeApply(resetInputFieldsCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.resetInputFields();
        }
        this.viewCommands.afterApply(resetInputFieldsCommand);
    }

    @Override
    public void smoothScrollToComment(String commentObjectId) {
        // The id string is stored as given and forwarded unchanged; no lookup happens here.
        SmoothScrollToCommentCommand smoothScrollToCommentCommand = new SmoothScrollToCommentCommand(commentObjectId);
        this.viewCommands.beforeApply(smoothScrollToCommentCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.smoothScrollToComment(commentObjectId);
        }
        this.viewCommands.afterApply(smoothScrollToCommentCommand);
    }

    @Override
    public void animateListToFullAlpha() {
        AnimateListToFullAlphaCommand animateListToFullAlphaCommand = new AnimateListToFullAlphaCommand();
        this.viewCommands.beforeApply(animateListToFullAlphaCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.animateListToFullAlpha();
        }
        this.viewCommands.afterApply(animateListToFullAlphaCommand);
    }

    @Override
    public void updateCanPostEnable(Uri uri) {
        // No null check happens here; the Uri, null or not, is stored in the command and passed to
        // the views unchanged.
        UpdateCanPostEnableCommand updateCanPostEnableCommand = new UpdateCanPostEnableCommand(uri);
        this.viewCommands.beforeApply(updateCanPostEnableCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.updateCanPostEnable(uri);
        }
        this.viewCommands.afterApply(updateCanPostEnableCommand);
    }

    @Override
    public void prepareForReply(Comment comment) {
        // The reply Comment is kept by reference; a later prepareForReply replaces it in the
        // queue, so replay prepares for the newest reply only.
        PrepareForReplyCommand prepareForReplyCommand = new PrepareForReplyCommand(comment);
        this.viewCommands.beforeApply(prepareForReplyCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.prepareForReply(comment);
        }
        this.viewCommands.afterApply(prepareForReplyCommand);
    }

    @Override
    public void hideKeyboard() {
        // showKeyboard and hideKeyboard are separate classes, so their relative order in the queue
        // decides the keyboard state after replay.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.hideKeyboard();
        }
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void showProgressAlert() {
        // Like the comment image, the progress alert's final replayed state follows the queue
        // order. Example: show then hide replays as show followed by hide, leaving the alert
        // closed.
        ShowProgressAlertCommand showProgressAlertCommand = new ShowProgressAlertCommand();
        this.viewCommands.beforeApply(showProgressAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.showProgressAlert();
        }
        this.viewCommands.afterApply(showProgressAlertCommand);
    }

    @Override
    public void hideProgressAlert() {
        HideProgressAlertCommand hideProgressAlertCommand = new HideProgressAlertCommand();
        this.viewCommands.beforeApply(hideProgressAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.hideProgressAlert();
        }
        this.viewCommands.afterApply(hideProgressAlertCommand);
    }

    @Override
    public void showKeyboard(View view) {
        // ShowKeyboard1Command passes the same "showKeyboard" tag as ShowKeyboardCommand, but
        // AddToEndSingleStrategy matches earlier commands by class, so both can be queued
        // together.
        ShowKeyboard1Command showKeyboardViewCommand = new ShowKeyboard1Command(view);
        this.viewCommands.beforeApply(showKeyboardViewCommand);
        if (hasNotView()) {
            return;
        }
        for (CommentsView commentsView : this.views) {
            commentsView.showKeyboard(view);
        }
        this.viewCommands.afterApply(showKeyboardViewCommand);
    }

    /**
     * Each command passes ViewCommand a tag naming its method plus the strategy class; apply
     * repeats that call on one view during replay.
     */
    public class ShowCommentImageCommand extends ViewCommand<CommentsView> {
        public ShowCommentImageCommand() {
            super("showCommentImage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.showCommentImage();
        }
    }

    public class HideCommentImageCommand extends ViewCommand<CommentsView> {
        public HideCommentImageCommand() {
            super("hideCommentImage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.hideCommentImage();
        }
    }

    public class HideRefreshingCommand extends ViewCommand<CommentsView> {
        public HideRefreshingCommand() {
            super("hideRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.hideRefreshing();
        }
    }

    public class AskReportCommentCommand extends ViewCommand<CommentsView> {
        /**
         * Public and final, so the argument is fixed when the command is created and read
         * unchanged on every replay.
         */
        public final Comment comment;

        public AskReportCommentCommand(Comment comment) {
            super("askReportComment", AddToEndSingleStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.askReportComment(this.comment);
        }
    }

    public class AskRemoveReportCommentCommand extends ViewCommand<CommentsView> {
        /**
         * Holds the ReportResponse passed to askRemoveReportComment for replay.
         */
        public final ReportResponse report;

        public AskRemoveReportCommentCommand(ReportResponse reportResponse) {
            super("askRemoveReportComment", AddToEndSingleStrategy.class);
            this.report = reportResponse;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.askRemoveReportComment(this.report);
        }
    }

    public class HideDeleteImageButtonCommand extends ViewCommand<CommentsView> {
        public HideDeleteImageButtonCommand() {
            super("hideDeleteImageButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.hideDeleteImageButton();
        }
    }

    public class ShowStopSpamCommentsAlertCommand extends ViewCommand<CommentsView> {
        public ShowStopSpamCommentsAlertCommand() {
            super("showStopSpamCommentsAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.showStopSpamCommentsAlert();
        }
    }

    public class StartLoginActivityCommand extends ViewCommand<CommentsView> {
        public StartLoginActivityCommand() {
            super("startLoginActivity", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.startLoginActivity();
        }
    }

    public class SetPaginationEnabledCommand extends ViewCommand<CommentsView> {
        /**
         * Primitive copy of the flag, so later calls cannot change a command already queued.
         */
        public final boolean enable;

        public SetPaginationEnabledCommand(boolean enable) {
            super("setPaginationEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.setPaginationEnabled(this.enable);
        }
    }

    public class SetDataCommand extends ViewCommand<CommentsView> {
        /**
         * Same list reference passed to setData; replay hands this exact object to the view.
         */
        public final List<Comment> comments;

        public SetDataCommand(List<Comment> comments) {
            super("setData", AddToEndSingleStrategy.class);
            this.comments = comments;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.setData(this.comments);
        }
    }

    public class ScrollToCommentCommand extends ViewCommand<CommentsView> {
        public final Comment comment;

        public ScrollToCommentCommand(Comment comment) {
            super("scrollToComment", AddToEndSingleStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.scrollToComment(this.comment);
        }
    }

    public class ShowKeyboardCommand extends ViewCommand<CommentsView> {
        public ShowKeyboardCommand() {
            super("showKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.showKeyboard();
        }
    }

    public class ResetReplyCommand extends ViewCommand<CommentsView> {
        public ResetReplyCommand() {
            super("resetReply", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.resetReply();
        }
    }

    public class ResetInputFieldsCommand extends ViewCommand<CommentsView> {
        public ResetInputFieldsCommand() {
            super("resetInputFields", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.resetInputFields();
        }
    }

    public class SmoothScrollToCommentCommand extends ViewCommand<CommentsView> {
        /**
         * Object id given to smoothScrollToComment, replayed unchanged.
         */
        public final String commentObjectId;

        public SmoothScrollToCommentCommand(String commentObjectId) {
            super("smoothScrollToComment", AddToEndSingleStrategy.class);
            this.commentObjectId = commentObjectId;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.smoothScrollToComment(this.commentObjectId);
        }
    }

    public class AnimateListToFullAlphaCommand extends ViewCommand<CommentsView> {
        public AnimateListToFullAlphaCommand() {
            super("animateListToFullAlpha", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.animateListToFullAlpha();
        }
    }

    public class UpdateCanPostEnableCommand extends ViewCommand<CommentsView> {
        /**
         * Holds the Uri passed as the method's only argument and hands it back to
         * updateCanPostEnable on replay.
         */
        public final Uri chosenImageUri;

        public UpdateCanPostEnableCommand(Uri uri) {
            super("updateCanPostEnable", AddToEndSingleStrategy.class);
            this.chosenImageUri = uri;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.updateCanPostEnable(this.chosenImageUri);
        }
    }

    public class PrepareForReplyCommand extends ViewCommand<CommentsView> {
        /**
         * Comment given to prepareForReply, handed back to the view on replay.
         */
        public final Comment replyComment;

        public PrepareForReplyCommand(Comment comment) {
            super("prepareForReply", AddToEndSingleStrategy.class);
            this.replyComment = comment;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.prepareForReply(this.replyComment);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<CommentsView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.hideKeyboard();
        }
    }

    public class ShowProgressAlertCommand extends ViewCommand<CommentsView> {
        public ShowProgressAlertCommand() {
            super("showProgressAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.showProgressAlert();
        }
    }

    public class HideProgressAlertCommand extends ViewCommand<CommentsView> {
        public HideProgressAlertCommand() {
            super("hideProgressAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.hideProgressAlert();
        }
    }

    public class ShowKeyboard1Command extends ViewCommand<CommentsView> {
        /**
         * View passed to showKeyboard(View); the command keeps this reference for as long as it
         * stays in the queue.
         */
        public final View v;

        public ShowKeyboard1Command(View view) {
            super("showKeyboard", AddToEndSingleStrategy.class);
            this.v = view;
        }

        @Override
        public void apply(CommentsView commentsView) {
            commentsView.showKeyboard(this.v);
        }
    }
}
