/*
 * Drives a comments screen for one source. Comments are fetched over REST, written into the local
 * greenDAO database on a background thread, and the visible list is rebuilt from that database
 * whenever a CommentsChangedEvent for the same sourceId is posted. Comment data from the network
 * is not handed to the view directly; the observer set up in attachView re-queries and pushes the
 * filtered list. Posting and liking need a logged-in user; otherwise the attempted action is kept
 * in fields and replayed after login. Hidden comments and blocked authors live in
 * SharedPreferences and are filtered out on every refresh.
 */
package com.dalnolin.app.comments;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.parse.CommentDataMapper;
import com.dalnolin.mapping.parse.ThreadDataMapper;
import com.dalnolin.mapping.parse.UserDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.Comment;
import com.dalnolin.model.entities.CommentDao;
import com.dalnolin.model.entities.Media;
import com.dalnolin.model.entities.ThreadDao;
import com.dalnolin.model.entities.User;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.rest.body.CommentLikeStateRequest;
import com.dalnolin.rest.body.CommentsFilterBody;
import com.dalnolin.rest.body.DeleteCommentRequest;
import com.dalnolin.rest.body.RemoveReportRequest;
import com.dalnolin.rest.response.ReportResponse;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.SQLUtil;
import com.dalnolin.util.Session;
import com.dalnolin.util.events.CommentsChangedEvent;
import com.dalnolin.util.events.DataChangedEvent;
import com.dalnolin.util.events.EventBusObservable;
import com.dalnolin.util.rx.ErrorHandler;
import com.dalnolin.util.rx.SimpleSubscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import moxy.InjectViewState;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

@InjectViewState
public class CommentsPresenter extends BasePresenter<CommentsView> {

    /**
     * Scale factor for both bitmap sides before upload, e.g. a 1000x800 photo becomes 800x640; the
     * JPEG quality is set separately to 80.
     */
    private static final float IMAGE_QUALITY = 0.8f;

    /**
     * Page size sent to the server; a first page of exactly 20 comments turns pagination on.
     */
    private static final int LIMIT_COMMENTS = 20;

    /**
     * Last filtered list given to the view, guarded by locking on itself because the polling chain
     * reads it while the main thread replaces it.
     */
    private final List<Comment> cachedData = new ArrayList<>();

    /**
     * Holds the polling subscription; clear() empties it but keeps it usable for the next
     * subscribePaginationAndIntervalObservables.
     */
    private final CompositeSubscription updateSubscriptions = new CompositeSubscription();

    /**
     * Becomes true once any comments response has arrived; until then the deep-link target in
     * scrollCommentId is kept so the scroll can be retried after server data reaches the database.
     */
    private boolean canRemoveAdditionalComment = false;

    private final ContentResolver contentResolver;

    /**
     * Every database query joins Thread on SOURCE_ID equal to this value, and change events are
     * filtered by it.
     */
    private String sourceId;

    /**
     * Object id of a comment to scroll to; cleared on the first refresh after a server response.
     */
    private String scrollCommentId;

    /**
     * Set from the server response after a post so the next database refresh smooth-scrolls to the
     * new comment, then consumed by scrollToJustAddedComment.
     */
    private String justAddedCommentObjectId;

    /**
     * Text of a post attempted while logged out, replayed by sendSavedCommentRequest together with
     * savedRepliedComment.
     */
    private String savedComment;

    private Comment savedRepliedComment;

    /**
     * String sets stored under the keys comments (hidden comment ids) and users (blocked user
     * ids).
     */
    private SharedPreferences hiddenComments;
    private SharedPreferences blockedUsers;

    /**
     * Reply target chosen by onReply and cleared by resetReply; sendCommentRequest takes its reply
     * target from its argument, not from this field.
     */
    private Comment replyComment;

    /**
     * Action the user attempted before being sent to login, exposed through getSavedAction.
     */
    private Action savedAction;

    /**
     * First-page load; while it is still active, results from paging switch pagination off.
     */
    private Subscription loadSubscription;

    /**
     * Database observer; created on attach when none is active and unsubscribed when the last view
     * detaches.
     */
    private Subscription updateDataSubscription;

    /**
     * Image to attach to the next post; null means a text-only post.
     */
    private Uri chosenImageUri;

    private final CommentsSourceType threadType;

    /**
     * Target state for the pending like: the click listener passes 1 or -1 for like or dislike,
     * and 0 when the same choice is tapped again.
     */
    private int savedLikeNewState;

    /**
     * Paging subscription; replaced on each setNextPageObservable call.
     */
    private Subscription nextPageSubscription;

    private String savedLikeCommentObjectId;

    /**
     * Posts sent in the current window; reset to 0 every 60 seconds by timerRunnable, and at 6
     * further posts are refused with an alert.
     */
    private int commentsCount = 0;

    /**
     * Once started by startTimer, zeroes the post counter and reschedules itself on the UI thread
     * every 60 seconds.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            commentsCount = 0;
            runOnUiThreadDelayed(timerRunnable, 60000L);
        }
    };

    /**
     * Set by ignoreClicksDelay for 2 seconds; the reset runnable is a field so a pending reset can
     * be removed and rescheduled.
     */
    private boolean ignoreClicks = false;
    private final Runnable ignoreClicksToFalse = () -> ignoreClicks = false;

    /**
     * Only the ContentResolver is kept from the context; preferences are opened through the
     * application context so they are not bound to the calling component.
     */
    public CommentsPresenter(@NonNull Context context, String sourceId, String scrollCommentId, @NonNull CommentsSourceType threadType) {
        this.contentResolver = context.getContentResolver();
        this.sourceId = sourceId;
        this.scrollCommentId = scrollCommentId;
        this.threadType = threadType;
        hiddenComments = context.getApplicationContext().getSharedPreferences("hidden_comments", Context.MODE_PRIVATE);
        blockedUsers = context.getApplicationContext().getSharedPreferences("blocked_users", Context.MODE_PRIVATE);
    }

    /**
     * Copies the stored set before adding, since a set returned by getStringSet must not be
     * modified; the posted event makes the database observer refresh and drop the comment.
     */
    public void hideComment(Comment comment) {
        Set<String> hidden = new HashSet<>(hiddenComments.getStringSet("comments", new HashSet<>()));
        hidden.add(comment.getObjectId());
        hiddenComments.edit().putStringSet("comments", hidden).apply();
        EventBus.getDefault().post(new CommentsChangedEvent(sourceId));
    }

    /**
     * Same pattern as hideComment: comments whose author id is in the set are dropped on the next
     * refresh.
     */
    public void blockUser(User user) {
        Set<String> blocked = new HashSet<>(blockedUsers.getStringSet("users", new HashSet<>()));
        blocked.add(user.getObjectId());
        blockedUsers.edit().putStringSet("users", blocked).apply();
        EventBus.getDefault().post(new CommentsChangedEvent(sourceId));
    }

    /**
     * Keeps the target so resetReply can clear it, and asks the view to open the keyboard in reply
     * mode.
     */
    private void onReply(Comment comment) {
        replyComment = comment;
        getViewState().showKeyboard();
        getViewState().prepareForReply(replyComment);
    }

    /**
     * The request is saved before the login check so that, after login, sendSavedLikeComment can
     * replay exactly this like.
     */
    private void onLike(String commentObjectId, int likeState) {
        savedLikeCommentObjectId = commentObjectId;
        savedAction = Action.LIKE;
        savedLikeNewState = likeState;
        if (!Prefs.get().isLogged()) {
            getViewState().startLoginActivity();
        } else {
            sendSavedLikeComment();
        }
    }

    /**
     * Creates the database observer only when none is active, so a second attached view does not
     * add a second observer.
     */
    @Override
    public void attachView(CommentsView view) {
        super.attachView(view);
        if (updateDataSubscription == null || updateDataSubscription.isUnsubscribed()) {
            updateDataSubscription = subscribeUpdateCommentsFromDb();
        }
    }

    /**
     * Clears the chosen image and refreshes the post button state with the now null Uri.
     */
    public void removePhotoClicked() {
        getViewState().hideDeleteImageButton();
        chosenImageUri = null;
        hideCommentImage();
        getViewState().updateCanPostEnable(chosenImageUri);
    }

    public void resetReply() {
        replyComment = null;
        getViewState().resetReply();
    }

    /**
     * Posts a comment or reply. Checks run in order: logged out saves the request and opens login;
     * 6 or more posts in the current minute shows the spam alert; empty text with no image does
     * nothing. The chain then reads the user id, builds an optional image part, looks up the
     * thread's server id locally, sends the request, caches the returned data and, on the main
     * thread, clears the inputs if anything came back.
     */
    public void sendCommentRequest(String comment, Comment repliedComment) {
        if (!Prefs.get().isLogged()) {
            savedAction = Action.POST;
            savedComment = comment;
            savedRepliedComment = repliedComment;
            getViewState().startLoginActivity();
            return;
        }

        if (commentsCount >= 6) {
            getViewState().showStopSpamCommentsAlert();
            return;
        }

        // The trimmed text is used only for the emptiness check and for finding the new reply in
        // the response; the untrimmed text is what gets sent.
        String finalComment = comment.trim();

        if (finalComment.trim().isEmpty() && chosenImageUri == null) {
            return;
        }

        getViewState().showProgressAlert();

        // Runs on the io scheduler set by subscribeOn below, so bitmap decoding and the database
        // lookup stay off the main thread.
        getLoggedUserId().flatMap(userId -> {
            // Read once so the null check and the decode use the same value.
            Uri imageUri = chosenImageUri;
            MultipartBody.Part mediaPart = null;
            if (imageUri != null) {

                try {
                    // An IOException from decoding or a NullPointerException becomes an error of
                    // the Single, which goes to the onErrorReturn further down.
                    Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);

                    // Example: a 4000x3000 photo is scaled to 3200x2400 without filtering, then
                    // compressed as JPEG at quality 80.
                    originalBitmap = Bitmap.createScaledBitmap(originalBitmap,
                            (int) (originalBitmap.getWidth() * IMAGE_QUALITY),
                            (int) (originalBitmap.getHeight() * IMAGE_QUALITY),
                            false);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    // Sent as one form part named media_files with a fixed file name.
                    mediaPart = MultipartBody.Part.createFormData("media_files",
                            "photo_" + 0 + ".jpg",
                            RequestBody.create(MediaType.parse("multipart/form-data"), stream.toByteArray()));
                } catch (IOException | NullPointerException e) {
                    return Single.error(e);
                }

            }

            return Single.just(new Pair<>(userId, mediaPart));
        }).flatMap(pair -> {
            // Expects the Thread row for sourceId to be stored locally from an earlier load; its
            // server objectId is what the API takes as the thread id.
            com.dalnolin.model.entities.Thread entity = ExtentionsKt.throwOnMainThread(Session.get().getThreadDao().queryBuilder())
                    .where(ThreadDao.Properties.SourceId.eq(sourceId))
                    .unique();
            String threadsId = entity.getObjectId();

            RequestBody threadId = RequestBody.create(MediaType.parse("multipart/form-data"), threadsId);
            RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), pair.first);
            RequestBody commentRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), comment);

            MultipartBody.Part mediaFile = pair.second;

            // Top-level comment: the result map is the new comment itself, so its objectId becomes
            // the scroll target.
            if (repliedComment == null) {
                return RestProvider.getRest().sendComment(threadId, userId, commentRequestBody, mediaFile)
                        .map(result -> result.get("result"))
                        .doOnSuccess(resultsMap -> {
                            justAddedCommentObjectId = MapUtils.getString(resultsMap, "objectId");
                        })
                        .map(comments -> {
                            // Wraps the single comment map into a comments list so cacheComments
                            // reads it the same way as a list response.
                            List<Map> commentsList = new ArrayList<>();
                            commentsList.add(comments);
                            comments.put("comments", commentsList);
                            return comments;
                        });
            } else {
                RequestBody parentCommentId;
                RequestBody repliedCommentId;
                // Replies are two-level: replying to a top-level comment sends it as parent only;
                // replying to a reply sends that reply's parent as parent and the reply itself as
                // repliedCommentId.
                if (repliedComment.getRepliedCommentId() == null) {
                    parentCommentId = RequestBody.create(MediaType.parse("multipart/form-data"), repliedComment.getObjectId());
                    repliedCommentId = null;
                } else {
                    parentCommentId = RequestBody.create(MediaType.parse("multipart/form-data"), repliedComment.getRepliedComment().getObjectId());
                    repliedCommentId = RequestBody.create(MediaType.parse("multipart/form-data"), repliedComment.getObjectId());
                }
                return RestProvider.getRest().sendReply(threadId, userId, commentRequestBody, parentCommentId, repliedCommentId, mediaFile)
                        .map(result -> result.get("result"))
                        .doOnSuccess(resultsMap -> {
                            // The reply response has no single new object, so the new reply is
                            // taken as the first entry in replies whose text equals the trimmed
                            // input; entries without text are skipped.
                            List<Map> replies = (List<Map>) resultsMap.get("replies");
                            for (Map reply : replies) {
                                if (reply.get("comment") == null) {
                                    continue;
                                }
                                if (reply.get("comment").toString().equals(finalComment)) {
                                    justAddedCommentObjectId = reply.get("objectId").toString();
                                    break;
                                }
                            }
                        })
                        .map(comments -> {
                            // Same wrapping as for a comment; cacheComments also reads the replies
                            // key of this map, so the returned replies are stored too.
                            List<Map> commentsList = new ArrayList<>();
                            commentsList.add(comments);
                            comments.put("comments", commentsList);
                            return comments;
                        });
            }
        }).timeout(2, TimeUnit.MINUTES)
                .onErrorReturn(new ErrorHandler<>())
                .flatMap(comments -> Single.fromCallable(() -> {
                    // cacheComments starts its own thread and returns at once, so true only means
                    // the server sent a non-empty map, not that it is already stored; a null or
                    // empty result from onErrorReturn yields false.
                    cacheComments(comments, false);
                    return comments != null && !comments.isEmpty();
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> getViewState().hideProgressAlert())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean hasComments) {
                        // Counts every post that reaches onNext, whether or not data came back,
                        // toward the 6-per-minute limit.
                        commentsCount++;
                        if (repliedComment != null) {
                            AnalyticManager.track("reply_posted");
                        } else {
                            AnalyticManager.track("comment_posted");
                        }
                        // Inputs and the image are cleared only when data came back, so a failed
                        // post keeps what was typed.
                        if (hasComments) {
                            chosenImageUri = null;
                            hideCommentImage();
                            getViewState().resetInputFields();
                            getViewState().updateCanPostEnable(chosenImageUri);
                            getViewState().hideKeyboard();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                });

    }

    /**
     * The server returns the updated comment under result.comment; it is wrapped into a comments
     * list on the result map so cacheComments stores it, and the change event it posts refreshes
     * the list with the new likeState.
     */
    private Single<Map> createLikeRequest(String commentObjectId, int likeState) {
        return getLoggedUserId()
                .flatMap(s -> RestProvider.getRest().likeComment(new CommentLikeStateRequest(s, commentObjectId, likeState)))
                .map(result -> {
                    Map comment = result.get("result");
                    List<Map> commentsList = new ArrayList<>();
                    commentsList.add((Map) comment.get("comment"));
                    comment.put("comments", commentsList);
                    return comment;
                })
                .doOnSuccess(comment -> cacheComments(comment, false))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object id of the first shown item, which is the newest top-level comment since getComments
     * sorts them newest first; polling uses it as its anchor, and it is null when nothing is
     * shown.
     */
    private String getTopCommentObjectId() {
        synchronized (cachedData) {
            if (cachedData.size() == 0) {
                return null;
            }

            Comment topComment = cachedData.get(0);
            return topComment != null ? topComment.getObjectId() : null;
        }
    }

    /**
     * Persists a comments response inside one database transaction: the thread, then users merged
     * by objectId, then top-level comments, then replies, with a shared cache map so each mapper
     * can link to entities mapped before it. With removeAllExisting, every stored comment of this
     * source not in the response is deleted along with its Media, which is how the first-page load
     * prunes stale rows. A null response does nothing.
     */
    private void cacheComments(@Nullable Map comments, boolean removeAllExisting) {
        if (comments == null) {
            return;
        }

        // Work runs on a new thread, so this method returns before anything is stored and callers
        // cannot wait for the write.
        new Thread(() -> {
            final List<Map> commentsList = getList(comments, "comments");
            final List<Map> repliesList = getList(comments, "replies");
            final List<Map> likesList = getList(comments, "likes");
            // May be null; the mapped thread is added to the cache only when it is not null.
            final Map threadRest = (Map) comments.get("thread");

            Session.get().runInTx(() -> {
                ThreadDataMapper threadDataMapper = new ThreadDataMapper();
                com.dalnolin.model.entities.Thread thread = threadDataMapper.mapEntity(Session.get(), threadRest, false);

                Map<String, Map<String, Entity>> cache = new HashMap<>();
                if (thread != null) {
                    Map<String, Entity> threads = new HashMap<>();
                    threads.put(thread.getObjectId(), thread);
                    cache.put("threads", threads);
                }

                // Authors and replied authors from comments and replies, plus the users attached
                // to likes.
                List<Map> usersJson = new ArrayList<>();
                usersJson.addAll(collectUsers(commentsList, "author", "repliedAuthor"));
                usersJson.addAll(collectUsers(repliesList, "author", "repliedAuthor"));
                usersJson.addAll(collectUsers(likesList, "user"));
                Map<String, Entity> users = new HashMap<>();

                // Merges users by objectId, keeping the last map seen for each id; e.g. an author
                // of three comments is mapped once.
                HashMap<String, Map> distinctUsers = new HashMap<>();
                for (Map userJson : usersJson) {
                    distinctUsers.put(MapUtils.getString(userJson, "objectId"), userJson);
                }
                usersJson.clear();
                usersJson.addAll(distinctUsers.values());

                for (User user : new UserDataMapper().mapList(Session.get(), usersJson, false)) {
                    users.put(user.getObjectId(), user);
                }

                cache.put("users", users);

                List<Map> mergedCommentsAndReplies = new ArrayList<>();
                mergedCommentsAndReplies.addAll(commentsList);
                mergedCommentsAndReplies.addAll(repliesList);

                // Copies each like's likeState onto the comment or reply map with the same
                // objectId. The loop breaks after the first match, so each map takes at most one
                // like, and the matched like is removed so later maps scan fewer entries.
                for (Map commentMap : mergedCommentsAndReplies) {
                    for (int p = 0; p < likesList.size(); p++) {
                        Map like = likesList.get(p);
                        String objectId = MapUtils.getString(commentMap, "objectId");
                        if (objectId == null) {
                            continue;
                        }
                        String commentObjId = MapUtils.getString((Map<String, Object>) like.get("comment"), "objectId", "");
                        if (objectId.equals(commentObjId)) {
                            commentMap.put("likeState", like.get("likeState"));
                            likesList.remove(p);
                            break;
                        }
                    }
                }

                // Top-level comments are mapped first and placed in the cache under comments, so
                // replies mapped next can find their parents there.
                BaseDataMapper<Map, Comment> commentDataMapper = new CommentDataMapper();
                List<Comment> allComments = new ArrayList<>();
                allComments.addAll(commentDataMapper.mapList(Session.get(), commentsList, false, cache));
                Map<String, Entity> commentsMap = new HashMap<>();
                for (Comment tempComment : allComments) {
                    if (tempComment == null) {
                        continue;
                    }
                    commentsMap.put(tempComment.getObjectId(), tempComment);
                }
                cache.put("comments", commentsMap);

                allComments.addAll(commentDataMapper.mapList(Session.get(), repliesList, false, cache));

                // Pruning compares the local row ids (getId) of the mapped entities with the
                // stored rows of this source; any stored row not among them is deleted with its
                // Media.
                if (removeAllExisting) {
                    QueryBuilder<Comment> allCommentsQuery = ExtentionsKt.throwOnMainThread(Session.get().getCommentDao().queryBuilder());
                    allCommentsQuery.join(CommentDao.Properties.ThreadId, com.dalnolin.model.entities.Thread.class);
                    StringBuilder oldCommentsSql = new StringBuilder();
                    // J1 is the alias greenDAO gives the first join, here the Thread table, so
                    // only comments of threads with this SOURCE_ID are selected.
                    oldCommentsSql.append("J1.SOURCE_ID=").append(SQLUtil.stringWrap(sourceId));
                    allCommentsQuery.where(new WhereCondition.StringCondition(oldCommentsSql.toString()));
                    Set<Long> newCommentsIds = new HashSet<>();
                    for (Comment newComment : allComments) {
                        if (newComment == null) {
                            continue;
                        }
                        newCommentsIds.add(newComment.getId());
                    }
                    for (Comment oldComment : allCommentsQuery.list()) {
                        if (!newCommentsIds.contains(oldComment.getId())) {
                            for (Media commentMedia : oldComment.getMedia()) {
                                commentMedia.delete();
                            }
                            oldComment.delete();
                        }
                    }
                }

                // Posted only when the response carried at least one comment or reply, so an empty
                // page causes no refresh.
                if (mergedCommentsAndReplies.size() > 0) {
                    EventBus.getDefault().post(createBusChangedEvent());
                }
            });
        }).start();
    }

    /**
     * Clears a saved POST action, replays the saved text and reply target, and then clears those
     * saved fields.
     */
    public void sendSavedCommentRequest() {
        if (savedAction != null && savedAction == Action.POST) {
            savedAction = null;
        }
        // Nothing is sent when no text was saved, even if an image is still chosen.
        if (TextUtils.isEmpty(savedComment)) {
            return;
        }
        sendCommentRequest(savedComment, savedRepliedComment);
        savedComment = null;
        savedRepliedComment = null;
    }

    public Action getSavedAction() {
        return savedAction;
    }

    public void resetSavedAction() {
        savedAction = null;
    }

    public void resetSavedLikeComment() {
        savedLikeCommentObjectId = null;
    }

    /**
     * Requests up to 20 comments for the source with the recent sort. Polling passes the current
     * top comment's id and paging passes a bottom comment's id; passing both as null gives the
     * first page. The doOnNext flag lets a deep-link scroll target be released once any response
     * has arrived.
     */
    private Observable<Map> createLoadCommentsObservable(@NonNull String sourceId, @NonNull CommentsSourceType threadType, String topCommentObjId, String bottomCommentObjId) {
        log("createLoadCommentsObservable");
        // May be null when logged out; it is sent as part of the filter.
        String userId = Prefs.get().getLoggedUserObjectId();
        CommentsFilterBody filter = new CommentsFilterBody(sourceId, threadType.getValue(), userId, topCommentObjId, bottomCommentObjId, LIMIT_COMMENTS, "recent");
        return RestProvider.getRest().comments(filter)
                .doOnNext(map -> {
                    log("set canRemoveAdditionalComment true");
                    canRemoveAdditionalComment = true;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DataChangedEvent createBusChangedEvent() {
        log("create eventbus event");
        return new CommentsChangedEvent(sourceId);
    }

    /**
     * Emits the database list once at once and again on each CommentsChangedEvent for this
     * sourceId, querying on io. On the main thread it drops hidden comments and comments by
     * blocked authors, stores the result in cachedData, passes it to the view, then scrolls. An
     * error replaces the stream with one empty list and ends it, so later events are not seen
     * until attachView subscribes again.
     */
    private Subscription subscribeUpdateCommentsFromDb() {
        Observable<List<Comment>> observable = Observable.merge(
                Single.create((Single.OnSubscribe<List<Comment>>) singleSubscriber ->
                        singleSubscriber.onSuccess(getComments())).toObservable().subscribeOn(Schedulers.io()),
                EventBusObservable.forEntity(Comment.class)
                        .filter(commentsChangedEvent -> commentsChangedEvent instanceof CommentsChangedEvent
                                && ((CommentsChangedEvent) commentsChangedEvent).getSourceId().equals(sourceId))
                        .flatMap(commentsChangedEvent ->
                                Single.create((Single.OnSubscribe<List<Comment>>) singleSubscriber -> singleSubscriber.onSuccess(getComments()))
                                .subscribeOn(Schedulers.io())
                                .toObservable())
                        .subscribeOn(Schedulers.io()))
                .onErrorResumeNext(throwable -> Observable.just(new ArrayList<>()));
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<List<Comment>>() {
                    @Override
                    public void onNext(List<Comment> comments) {
                        log("adapter set data");

                        // Preferences are read on every refresh, so hideComment and blockUser take
                        // effect on the next event.
                        Set<String> hiddenCommentIds = new HashSet<>(hiddenComments.getStringSet("comments", new HashSet<>()));
                        Set<String> blockedUserIds = new HashSet<>(blockedUsers.getStringSet("users", new HashSet<>()));
                        List<Comment> filteredComments = new ArrayList<>();
                        for (Comment comment : comments) {
                            if (hiddenCommentIds.contains(comment.getObjectId())) {
                                continue;
                            }
                            if (blockedUserIds.contains(comment.getAuthor().getObjectId())) {
                                continue;
                            }
                            filteredComments.add(comment);
                        }

                        // Swapped under the lock so getTopCommentObjectId, which also locks, does
                        // not read a half-filled list.
                        synchronized (cachedData) {
                            cachedData.clear();
                            cachedData.addAll(filteredComments);
                        }
                        getViewState().setData(filteredComments);

                        // A just-posted comment takes priority. The deep-link target is kept until
                        // canRemoveAdditionalComment shows a server response has arrived, since an
                        // earlier refresh may show only local data that lacks it.
                        if (justAddedCommentObjectId != null) {
                            scrollToJustAddedComment();
                        } else if (scrollCommentId != null) {
                            scrollToDeeplinkComment(filteredComments);
                            if (canRemoveAdditionalComment) {
                                log("set scroll comment null");
                                scrollCommentId = null;
                            }
                        }
                    }
                });
    }

    /**
     * Scrolls to the first comment whose objectId equals scrollCommentId; does nothing if it is
     * not in the list yet.
     */
    private void scrollToDeeplinkComment(List<Comment> allComments) {
        log("scrollToDeeplinkComment");
        for (int i = 0; i < allComments.size(); i++) {
            if (scrollCommentId.equals(allComments.get(i).getObjectId())) {
                getViewState().scrollToComment(allComments.get(i));
                break;
            }
        }

    }

    /**
     * The id is cleared after scrolling so later refreshes do not scroll again.
     */
    private void scrollToJustAddedComment() {
        if (justAddedCommentObjectId == null) {
            return;
        }
        getViewState().smoothScrollToComment(justAddedCommentObjectId);
        justAddedCommentObjectId = null;
    }

    /**
     * The like result needs no handling here: cacheComments has already stored it and its change
     * event refreshes the list.
     */
    private Subscriber<Map> createLikeSubscriber() {
        return new SimpleSubscriber<Map>() {
            @Override
            public void onNext(Map map) {
            }
        };
    }

    /**
     * Every 15 seconds, first after 15, fetches comments relative to the current top comment and
     * caches them without pruning. On error the whole stream is replaced by a fresh interval, so a
     * failed request restarts the 15-second wait instead of ending polling.
     */
    private Observable<Map> createIntervalObservable() {
        return Observable.interval(15L, 15L, TimeUnit.SECONDS)
                .flatMap(aLong -> {
                    log("start interval update");
                    return createLoadCommentsObservable(sourceId, threadType, getTopCommentObjectId(), null);
                })
                .map(com -> (Map) com.get("result"))
                .doOnNext(map -> cacheComments(map, false))
                .onErrorResumeNext(throwable -> createIntervalObservable())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Stops the first-page load and polling; the database observer and paging subscription are
     * managed separately.
     */
    private void unsubscribeFromCurrentSubscriptions() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        updateSubscriptions.clear();
    }

    /**
     * Full reload: stops polling and any earlier load, fetches the first page with a 5-second
     * timeout, and stores it with removeAllExisting so rows missing from the response are pruned.
     * The page size decides pagination: exactly 20 turns it on, e.g. 12 turns it off. Polling
     * starts only after success; after a failure it stays stopped until the next loadComments.
     */
    public void loadComments() {
        unsubscribeFromCurrentSubscriptions();

        loadSubscription = createLoadCommentsObservable(sourceId, threadType, null, null)
                .timeout(5, TimeUnit.SECONDS)
                .map(com -> (Map) com.get("result"))
                .doOnNext(map -> cacheComments(map, true))
                .map(map -> map == null || getList(map, "comments") == null ? 0 : getList(map, "comments").size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer size) {
                        log("set pagination " + (size == LIMIT_COMMENTS));
                        getViewState().setPaginationEnabled(size == LIMIT_COMMENTS);
                        getViewState().animateListToFullAlpha();
                        getViewState().hideRefreshing();
                        // Unsubscribing marks loadSubscription as inactive, which
                        // setNextPageObservable checks, before polling starts.
                        unsubscribeFromCurrentSubscriptions();
                        subscribePaginationAndIntervalObservables();
                    }

                    // On a timeout or failed request, pagination is turned off and no polling is
                    // started.
                    @Override
                    public void onError(Throwable e) {
                        getViewState().hideRefreshing();
                        getViewState().setPaginationEnabled(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops loading and polling before the base presenter is destroyed.
        unsubscribeFromCurrentSubscriptions();
        super.onDestroy();
    }

    public void setChosenImageUri(Uri uri) {
        chosenImageUri = uri;
    }

    public void showCommentImage() {
        getViewState().showCommentImage();
    }

    public void hideCommentImage() {
        getViewState().hideCommentImage();
    }

    /**
     * Starts the 60-second reset cycle; the first run also zeroes the counter.
     */
    public void startTimer() {
        timerRunnable.run();
    }

    /**
     * The database observer is kept while any view is still attached; polling is stopped only by
     * onDestroy or a reload.
     */
    @Override
    public void detachView(CommentsView view) {
        super.detachView(view);
        if (getAttachedViews().size() == 0) {
            if (updateDataSubscription != null) {
                updateDataSubscription.unsubscribe();
            }
        }
    }

    /**
     * Starts polling, replacing earlier polling and stopping the first-page load; toCompletable
     * drops the emitted maps because cacheComments has already stored them.
     */
    public void subscribePaginationAndIntervalObservables() {
        unsubscribeFromCurrentSubscriptions();
        updateSubscriptions.add(createIntervalObservable().toCompletable().onErrorComplete().subscribe());
    }

    /**
     * Keys are checked for each entry, so a comment with both author and repliedAuthor contributes
     * two user maps.
     */
    private Collection<Map> collectUsers(List<Map> comments, String... userKeys) {
        List<Map> collectedUsers = new ArrayList<>();
        for (Map map : comments) {
            for (String userKey : userKeys) {
                if (map.containsKey(userKey)) {
                    collectedUsers.add((Map) map.get(userKey));
                }
            }
        }
        return collectedUsers;
    }

    /**
     * After the server confirms, deletes the comment's replies found in cachedData (those whose
     * repliedCommentId equals its local id), then the comment itself, and posts a change event to
     * refresh the list. Errors are only logged.
     */
    public void deleteComment(Comment comment) {
        RestProvider.getRest().deleteComment(new DeleteCommentRequest(comment.getObjectId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> getViewState().showProgressAlert())
                .doAfterTerminate(() -> getViewState().hideProgressAlert())
                .subscribe(() -> {
                    for (Comment comment1 : cachedData) {
                        if (comment1.getRepliedCommentId() == null) {
                            continue;
                        }
                        if (comment1.getRepliedCommentId().equals(comment.getId())) {
                            comment1.delete();
                        }
                    }
                    Session.get().delete(comment);
                    EventBus.getDefault().post(createBusChangedEvent());
                }, Timber::d);
    }

    /**
     * A report without an id is logged and skipped; otherwise the removal runs with a 5-second
     * timeout, and only errors are logged.
     */
    public void removeReport(ReportResponse reportResponse) {
        if (reportResponse.getId() == null) {
            Timber.d("ReportResponse id = %s", reportResponse.getId());
            return;
        }
        RestProvider.getRest().removeReport(new RemoveReportRequest(reportResponse.getId())).timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> getViewState().showProgressAlert())
                .doAfterTerminate(() -> getViewState().hideProgressAlert())
                .subscribe(() -> {
                }, Timber::d);
    }

    /**
     * Each comment emitted by the given observable triggers a load of the page beyond it, keyed by
     * its objectId; the page is cached without pruning and a change event is posted. Pagination is
     * turned off on an empty page, while the first-page load is still active, or on error. Passing
     * null only cancels the previous paging subscription.
     */
    public void setNextPageObservable(Observable<Comment> commentObservable) {
        if (nextPageSubscription != null && !nextPageSubscription.isUnsubscribed()) {
            nextPageSubscription.unsubscribe();
        }
        if (commentObservable == null) {
            return;
        }
        nextPageSubscription = commentObservable
                .flatMap(bottomComment -> {
                    if (bottomComment == null) {
                        // A null emission fails the stream, which reaches onError and turns
                        // pagination off.
                        throw new IllegalArgumentException("bottom comment must be not null");
                    }
                    return createLoadCommentsObservable(sourceId, threadType, null, bottomComment.getObjectId());
                })
                .map(map -> (Map) map.get("result"))
                .map(com -> {
                    cacheComments(com, false);
                    EventBus.getDefault().post(createBusChangedEvent());
                    return getList(com, "comments");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<List<Map>>() {
                    @Override
                    public void onNext(List<Map> comments1) {
                        if (comments1.size() == 0) {
                            getViewState().setPaginationEnabled(false);
                        }
                        // While the first-page load is still active, pagination is turned off;
                        // that load turns it back on when its page is full.
                        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
                            getViewState().setPaginationEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().setPaginationEnabled(false);
                    }
                });
    }


    public void updateCanPostEnable() {
        getViewState().updateCanPostEnable(chosenImageUri);
    }

    /**
     * Returns the list under key only when it is an ArrayList; a null response, a missing key, a
     * null value or another type gives an immutable empty list.
     */
    @NonNull
    private List<Map> getList(@Nullable Map response, String key) {
        if (response == null) {
            return Collections.emptyList();
        }
        return response.containsKey(key) && response.get(key) != null && response.get(key) instanceof ArrayList ? (List<Map>) response.get(key) : Collections.emptyList();
    }

    /**
     * Repeated calls restart the 2-second window instead of stacking resets.
     */
    public void ignoreClicksDelay() {
        ignoreClicks = true;
        getUiHandler().removeCallbacks(ignoreClicksToFalse);
        getUiHandler().postDelayed(ignoreClicksToFalse, 2000L);
    }

    public boolean isIgnoreClicks() {
        return ignoreClicks;
    }

    /**
     * A saved POST takes priority: it is cleared and no like is sent. Otherwise the action is
     * cleared and the like saved by onLike is sent.
     */
    public void sendSavedLikeComment() {
        if (savedAction != null && savedAction == Action.POST) {
            savedAction = null;
            return;
        }
        savedAction = null;
        createLikeRequest(savedLikeCommentObjectId, savedLikeNewState).subscribe(createLikeSubscriber());
    }

    /**
     * The id is read when this method is called, not on subscription; a missing id becomes a
     * NullPointerException error so the request chain fails before contacting the server.
     */
    public Single<String> getLoggedUserId() {
        return Single.just(Prefs.get().getLoggedUserObjectId())
                .flatMap(s -> {
                    if (s == null) {
                        return Single.error(new NullPointerException());
                    }
                    return Single.just(s);
                });
    }

    /**
     * Builds the display order: top-level comments of this source newest first, each followed by
     * its replies oldest first. Replies whose parent is not among the top-level comments are left
     * out of the result.
     */
    private List<Comment> getComments() {
        QueryBuilder<Comment> commentQueryBuilder = ExtentionsKt.throwOnMainThread(Session.get().getCommentDao().queryBuilder());
        commentQueryBuilder.join(CommentDao.Properties.ThreadId, com.dalnolin.model.entities.Thread.class);
        commentQueryBuilder.where(
                commentQueryBuilder.and(
                        new WhereCondition.StringCondition("J1.SOURCE_ID=" + SQLUtil.stringWrap(sourceId)),
                        CommentDao.Properties.RepliedCommentId.isNull()));
        log("load data with sort created at");
        commentQueryBuilder.orderDesc(CommentDao.Properties.CreatedAt);
        List<Comment> comments = commentQueryBuilder.list();

        QueryBuilder<Comment> repliesQueryBuilder = ExtentionsKt.throwOnMainThread(Session.get().getCommentDao().queryBuilder());
        repliesQueryBuilder.join(CommentDao.Properties.ThreadId, com.dalnolin.model.entities.Thread.class);
        repliesQueryBuilder.where(
                repliesQueryBuilder.and(
                        new WhereCondition.StringCondition("J1.SOURCE_ID=" + SQLUtil.stringWrap(sourceId)),
                        CommentDao.Properties.RepliedCommentId.isNotNull()
                )
        ).orderAsc(CommentDao.Properties.CreatedAt);
        List<Comment> replies = repliesQueryBuilder.list();

        for (int i = 0; i < comments.size(); i++) {
            Comment comment = comments.get(i);
            // Resolves these relations here on the io thread, since greenDAO loads them lazily on
            // first access.
            comment.getAuthor();
            comment.getRepliedComment();
            comment.getRepliedReply();
            comment.getThread();
            comment.getRepliedAuthor();
            comment.getMedia();
            comment.getReplies();

            // Insert each reply of this comment right after it, keeping the replies' order
            int j = 0;
            while (j < replies.size()) {
                Comment reply = replies.get(j);
                if (reply.getRepliedCommentId().equals(comment.getId())) {
                    // Example: comments [A, B] and replies [a1 of A, b1 of B, a2 of A] give A, a1,
                    // a2, B, b1; i moves past each inserted reply so the outer loop does not treat
                    // it as a top-level comment.
                    i++;
                    comments.add(i, reply);
                    replies.remove(j);
                } else {
                    j++;
                }
            }
        }
        return comments;
    }

    public BaseListAdapter.OnItemClickListener<Comment, CommentClickAction> getOnCommentClickListener() {
        return onCommentClickListener;
    }

    /**
     * Like and dislike toggle: tapping like on a comment whose state is 1 sends 0, otherwise it
     * sends 1; dislike does the same with -1. Clicks within the ignoreClicksDelay window are
     * dropped.
     */
    private final BaseListAdapter.OnItemClickListener<Comment, CommentClickAction> onCommentClickListener
            = (item, action) -> {
        if (ignoreClicks) {
            return;
        }
        switch (action) {
            case LIKE:
                onLike(item.getObjectId(), item.getLikeState() != 1 ? 1 : 0);
                break;
            case DISLIKE:
                onLike(item.getObjectId(), item.getLikeState() != -1 ? -1 : 0);
                break;
            case REPLY:
                onReply(item);
                break;
            default:
                break;
        }
    };

    /**
     * Pending action recorded before the user is sent to login.
     */
    public enum Action {
        LIKE, POST
    }
}
