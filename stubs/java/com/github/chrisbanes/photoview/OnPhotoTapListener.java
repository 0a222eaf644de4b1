// Stand-in for the PhotoView library: a small working replacement written from the app's calls.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are relative to the shown image, from 0 to 1. */
    void onPhotoTap(ImageView view, float x, float y);
}
