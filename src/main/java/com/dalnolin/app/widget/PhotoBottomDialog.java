/*
 * Shows a bottom sheet with two picture options and forwards each tap to the listener set by
 * setOnPictureListener, one callback per option. Taps are ignored while no listener is set.
 */
package com.dalnolin.app.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PhotoBottomDialog extends BottomSheetDialogFragment {

    public interface OnPictureListener {

        void onTakePhotoClick();

        void onChooseImageClick();
    }

    private OnPictureListener onPictureListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because the bottom sheet dialog supplies the container.
        return View.inflate(getContext(), R.layout.view_bottom_picture_chooser, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is read at click time, so it may be set after the view is created.
        view.findViewById(R.id.takePhoto).setOnClickListener(v -> {
            if (onPictureListener != null) {
                onPictureListener.onTakePhotoClick();
            }
        });
        view.findViewById(R.id.choosePhoto).setOnClickListener(v -> {
            if (onPictureListener != null) {
                onPictureListener.onChooseImageClick();
            }
        });
    }

    public void setOnPictureListener(OnPictureListener onPictureListener) {
        this.onPictureListener = onPictureListener;
    }
}
