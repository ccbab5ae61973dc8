/*
 * Lets the logged-in user edit first name, last name and username and change the avatar, sending
 * each change through the REST postUser call. The user row is read from the local DAO by the
 * logged-in object id, on every resume by an AsyncTask and whenever a User DataChangedEvent
 * arrives; showUser fills the form once and keeps the initial and avatar current. Saving and
 * avatar upload share createUpdateUserObservable, which maps the server reply into the DAO and
 * posts the event that triggers the reload. A flag from the launching intent logs the session out
 * when the screen is left without any successful save or upload.
 */
package com.dalnolin.app.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.base.activitymodules.ContentManagerModule;
import com.dalnolin.databinding.ActivityProfileEditBinding;
import com.dalnolin.mapping.parse.UserDataMapper;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.User;
import com.dalnolin.model.entities.UserDao;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.DialogUtil;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.Session;
import com.dalnolin.util.events.DataChangedEvent;
import com.dalnolin.util.events.EventBusObservable;
import com.dalnolin.util.rx.SimpleSubscriber;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class EditProfileActivity extends BaseActivity {

    /**
     * Intent extra keys; intent(Context, boolean, boolean) writes both and onCreate reads them
     * back with false as default.
     */
    private static final String EXTRA_LOGOUT = "logout_facebook_extra",
            EXTRA_CHANGE_IMAGE = "image_change_extra";

    /**
     * Read once per instance from Prefs, so the screen keeps showing the user who was logged in
     * when it was built.
     */
    protected final String objectId;

    private ActivityProfileEditBinding binding;
    private User user;
    /**
     * fieldsFilled lets showUser fill the text fields only once; logoutFromFacebookIfCancel is
     * cleared by any successful save or upload.
     */
    private boolean logoutFromFacebookIfCancel = false,
            changeImage = false,
            fieldsFilled = false;

    /**
     * Saving and avatar upload both register their subscriptions under TASK_ID_USER_SAVE.
     */
    private static final int TASK_ID_USER_LOAD = 1, TASK_ID_USER_SAVE = 2;
    private Subscription userSubscription;

    /**
     * Picks a picture and hands its Uri to uploadNewAvatar; cancel and error leave the screen
     * unchanged.
     */
    private final ContentManagerModule contentManagerModule = new ContentManagerModule(new ContentManagerModule.OnPictureLoadedListener() {
        @Override
        public void onPictureLoaded(Uri uri) {
            uploadNewAvatar(uri);
        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onError(String message) {

        }
    }, true);

    {
        // Instance initializer, so objectId is set before any constructor body or lifecycle
        // method.
        objectId = Prefs.get().getLoggedUserObjectId();
    }

    public static Intent intent(Context context) {
        return intent(context, false, false);
    }

    /**
     * changeImage opens the picture picker right after creation; logoutFacebookWhenBackClicked
     * sets the logout-on-leave flag.
     */
    public static Intent intent(Context context, boolean changeImage, boolean logoutFacebookWhenBackClicked) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra(EXTRA_CHANGE_IMAGE, changeImage);
        intent.putExtra(EXTRA_LOGOUT, logoutFacebookWhenBackClicked);
        return intent;
    }

    /**
     * Sends the user's current names and username together with the new image, so the user must
     * already be loaded.
     */
    private void uploadNewAvatar(Uri uri) {
        Dialog pd = DialogUtil.createProgressDialog(this);
        pd.show();
        addSubscription(TASK_ID_USER_SAVE, createUpdateUserObservable(Session.get(), uri)
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A successful upload counts like a save: leaving afterwards no longer
                        // logs out.
                        logoutFromFacebookIfCancel = false;
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        pd.dismiss();
                    }
                }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so the module is in place before the base class's
        // creation steps run.
        registerLifecycleListener(contentManagerModule);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);

        logoutFromFacebookIfCancel = getIntent().getBooleanExtra(EXTRA_LOGOUT, false);
        changeImage = getIntent().getBooleanExtra(EXTRA_CHANGE_IMAGE, false);
        init();

        // Reloads the user from the DAO whenever a User change is posted, such as the one sent
        // after a save or an avatar upload. Only the first load fills the name fields, so later
        // ones keep unsaved text.
        userSubscription = EventBusObservable.forEntityWithLoad(User.class, () -> ExtentionsKt.throwOnMainThread(Session.get().getUserDao().queryBuilder())
                .where(UserDao.Properties.ObjectId.eq(objectId))
                .unique())
                .subscribe(new SimpleSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        EditProfileActivity.this.user = user;
                        showUser();
                    }
                });

        // Opens the picker at once when launched for an image change, before the user row is
        // shown.
        if (changeImage) {
            contentManagerModule.addImage(this);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void init() {
        binding.appbarLayout.appbar.setBackground(null);
        setTitle(R.string.edit_profile);
        binding.appbarLayout.toolbar.toolbar.inflateMenu(R.menu.save);
        // Only the save item does anything; the listener returns false in every case.
        binding.appbarLayout.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_save) {
                onSaveClicked();
            }
            return false;
        });
        binding.appbarLayout.toolbar.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        // The close icon goes through onBackPressed, so leaving this way still reaches the logout
        // check in onDestroy.
        binding.appbarLayout.toolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.avatarButton.setOnClickListener(v -> {
            AnalyticManager.track("edit_profile_change_photo_clicked");
            contentManagerModule.addImage(this);
        });

        binding.username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onResume() {
        AnalyticsUtils.INSTANCE.screenOnResume(this, "Edit_Profile_screen");
        super.onResume();
        // Reloads on every resume, which refreshes the initial and avatar but not the already
        // filled text fields.
        loadUserAndShow();
    }

    private void loadUserAndShow() {
        if (getApplication() == null) {
            return;
        }
        // objectId is the task's only parameter; a null id yields a null user, which onPostExecute
        // ignores.
        getAsyncTasksHelper().newTask(TASK_ID_USER_LOAD, new AsyncTask<String, Void, User>() {
            @Override
            public User doInBackground(String... strings) {
                return strings[0] == null ? null : ExtentionsKt.throwOnMainThread(Session.get()
                        .getUserDao()
                        .queryBuilder())
                        .where(UserDao.Properties.ObjectId.eq(strings[0]))
                        .unique();
            }

            @Override
            public void onPostExecute(User o) {
                // No row found keeps the previously shown user and form as they are.
                if (o == null) {
                    return;
                }
                EditProfileActivity.this.user = o;
                showUser();
            }
        }, objectId);
    }

    private void onSaveClicked() {
        AnalyticManager.track("edit_profile_save_button_clicked");
        // Only the username is required; an empty first or last name is sent as it is.
        if (binding.username.getText().length() == 0) {
            binding.usernameInputLayout.setErrorEnabled(true);
            binding.usernameInputLayout.setError(getResources().getString(R.string.enter_username));
            return;
        }
        // Trimmed form text is copied into user first, because createUpdateUserObservable reads
        // the values from user.
        user.setFirstName(binding.firstName.getText().toString().trim());
        user.setLastName(binding.lastName.getText().toString().trim());
        user.setUsername(binding.username.getText().toString().trim());
        Dialog pd = DialogUtil.createProgressDialog(this);
        pd.show();
        addSubscription(TASK_ID_USER_SAVE, createUpdateUserObservable(Session.get(), null)
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        logoutFromFacebookIfCancel = false;
                        pd.dismiss();
                        // The observable maps every reply to TRUE, so a reply always ends the
                        // screen with RESULT_OK.
                        if (aBoolean) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pd.dismiss();
                        // An error whose message contains "407" is shown as a username-taken error
                        // on the field; any other error is shown as a toast.
                        if (e.getMessage().contains("407")) {
                            binding.usernameInputLayout.setErrorEnabled(true);
                            binding.usernameInputLayout.setError(getResources().getString(R.string.username_not_unique));
                        } else {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }));
    }

    /**
     * With a null uri no avatar part is built and only the text fields are sent.
     */
    private Observable<Boolean> createUpdateUserObservable(@NonNull final DaoSession session, Uri uri) {
        MultipartBody.Part body = null;
        if (uri != null) {
            // The Uri is turned into a File through java.net.URI, which accepts only an absolute
            // file: URI and throws otherwise.
            File file = new File(URI.create(uri.toString()));
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("avatar", file.getName(), reqFile);
        }
        // Each text value is its own text/plain part; the object id is read from Prefs again here
        // rather than from objectId.
        return RestProvider.getRest()
                .postUser(RequestBody.create(MediaType.parse("text/plain"), Prefs.get().getLoggedUserObjectId()),
                        RequestBody.create(MediaType.parse("text/plain"), user.getFirstName()),
                        RequestBody.create(MediaType.parse("text/plain"), user.getLastName()),
                        RequestBody.create(MediaType.parse("text/plain"), user.getUsername()),
                        user.getHasPlusSubscription(),
                        body)
                .doOnNext(data -> {
                    // The event is posted only when the mapper returns an entity, and it drives
                    // the reload subscribed in onCreate.
                    if (new UserDataMapper().mapEntity(session, data, true) != null) {
                        EventBus.getDefault().post(new DataChangedEvent(User.class));
                    }
                })
                .map(data -> Boolean.TRUE)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The initial is the first character of the first name, or empty when the first name is empty.
     */
    private void showUser() {
        if (user.getFirstName().length() > 0) {
            binding.userInitial.setText(user.getFirstName().substring(0, 1));
        } else {
            binding.userInitial.setText("");
        }
        if (!fieldsFilled) {
            fieldsFilled = true;
            binding.firstName.setText(user.getFirstName());
            // Puts the cursor after the filled first name.
            binding.firstName.setSelection(binding.firstName.getText().length());
            binding.lastName.setText(user.getLastName());
            binding.username.setText(String.format("%s", user.getUsername()));
        }
        // The initial shows while Picasso loads and is hidden once loading ends, whether it
        // succeeds or fails.
        binding.userInitial.setVisibility(View.VISIBLE);
        Picasso.get()
                .load(user.getAvatarUrl())
                .into(binding.avatar, new Callback() {
                    @Override
                    public void onSuccess() {
                        binding.userInitial.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        binding.userInitial.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Reached with the flag still set only when no save succeeded, so the session is logged
        // out; a recreation (rotation) keeps it, as the new screen reads the flag again.
        if (logoutFromFacebookIfCancel && !isChangingConfigurations()) {
            Prefs.get().logout();
        }
        // Null only if onCreate did not get this far.
        if (userSubscription != null) {
            userSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
