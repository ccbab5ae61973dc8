// Stand-in for Android Image Cropper's entry point (com.theartofdev.edmodo.cropper, not served):
// starts the crop screen for an image and reads its result back from the returned Intent.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 7201;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 7202;

    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(@Nullable Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's result, or null when there is no result Intent. */
    @Nullable
    public static CropImageView.CropResult getActivityResult(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        Uri source = data.getParcelableExtra(CROP_IMAGE_EXTRA_SOURCE);
        Uri result = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_URI);
        Exception error = (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR);
        return new CropImageView.CropResult(source, result, error);
    }

    public static final class ActivityBuilder {
        @Nullable
        private final Uri source;

        private ActivityBuilder(@Nullable Uri source) {
            this.source = source;
        }

        public Intent getIntent(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
