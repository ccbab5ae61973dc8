/*
 * Lets an activity pick a picture from the camera or gallery, optionally crop it, and report the
 * outcome to an OnPictureLoadedListener. addImage shows a PhotoBottomDialog whose buttons start
 * the ImagePickerManager built in onCreated. A chosen image either goes straight to the listener
 * or into the crop activity, whose result comes back through onActivityResult. The picker's state
 * is saved and restored with the activity, and onCreated must run before addImage or the state
 * callbacks, since they all use the picker it creates.
 */
package com.dalnolin.app.base.activitymodules;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnolin.app.base.ImagePickerManager;
import com.dalnolin.app.base.activitylifecycle.SimpleActivityLifecycleCallbacks;
import com.dalnolin.app.widget.PhotoBottomDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ContentManagerModule extends SimpleActivityLifecycleCallbacks {
    private static final int PERMISSION_REQUEST_CODE = 546;
    private final OnPictureLoadedListener listener;
    /**
     * When true, chosen images go to the crop activity first, and the listener hears only the
     * cropped result.
     */
    private final boolean croppingEnable;
    private ImagePickerManager imagePickerManager;

    public ContentManagerModule(OnPictureLoadedListener listener, boolean croppingEnable) {
        this.listener = listener;
        this.croppingEnable = croppingEnable;
    }

    public interface OnPictureLoadedListener {
        void onPictureLoaded(Uri imageUri);

        void onError(String message);

        void onCanceled();
    }

    @Override
    public void onCreated(AppCompatActivity activity, Bundle savedInstanceState) {
        super.onCreated(activity, savedInstanceState);
        imagePickerManager = new ImagePickerManager(activity, new ImagePickerManager.GettingImageCallback() {
            @Override
            public void onImageChosen(@NonNull Uri imageUri) {
                if (croppingEnable) {
                    CropImage.activity(imageUri)
                             .start(activity);
                } else {
                    listener.onPictureLoaded(imageUri);
                }
            }

            @Override
            public void onCancel() {
                listener.onCanceled();
            }

            @Override
            public void cameraNotFoundAlert() {

            }

            @Override
            public void checkCameraPermissionAlert() {

            }

            @Override
            public void checkStoragePermissionAlert() {

            }
        });
    }

    @Override
    public void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        // Only the crop activity's results are handled; other request codes fall through
        // untouched.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A cancelled crop is checked before the result is read, so the Intent is not parsed
            // and the listener gets onCanceled.
            if (resultCode == AppCompatActivity.RESULT_CANCELED) {
                listener.onCanceled();
                return;
            }
            // getActivityResult reads the crop result out of the returned Intent; a null here is
            // reported through onError rather than thrown.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (result == null) {
                listener.onError("result is null");
                return;
            }
            // Any other result code returns without calling the
            // listener.
            if (resultCode == AppCompatActivity.RESULT_OK) {
                final Uri resultUri = result.getUri();
                listener.onPictureLoaded(resultUri);
                return;
            }
            if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                final Exception error = result.getError();
                listener.onError(error.getMessage());
                return;
            }
        }
    }

    @Override
    public void onSaveInstanceState(AppCompatActivity activity, Bundle outState) {
        // Delegates the picker's own state to the bundle; imagePickerManager is null if onCreated
        // has not run.
        imagePickerManager.onSaveState(outState);
    }

    @Override
    public void onRestoreInstanceState(AppCompatActivity activity, Bundle savedInstanceState) {
        imagePickerManager.onRestore(savedInstanceState);
    }

    public void addImage(AppCompatActivity activity) {
        // A null activity is ignored, and the listener is not told.
        if (activity == null) {return;}
        PhotoBottomDialog dialog = new PhotoBottomDialog();
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        // Each choice dismisses the dialog first and then hands off to the picker created in
        // onCreated.
        dialog.setOnPictureListener(new PhotoBottomDialog.OnPictureListener() {
            @Override
            public void onTakePhotoClick() {
                dialog.dismiss();
                imagePickerManager.takePhoto();
            }

            @Override
            public void onChooseImageClick() {
                dialog.dismiss();
                imagePickerManager.choosePhoto();
            }
        });
    }
}
