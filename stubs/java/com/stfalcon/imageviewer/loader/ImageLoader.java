// Stand-in for StfalconImageViewer's image loader (com.stfalcon.imageviewer, not served): the
// caller puts one image into the ImageView the viewer hands it.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
