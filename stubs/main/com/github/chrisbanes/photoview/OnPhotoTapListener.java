// Stand-in for PhotoView's OnPhotoTapListener (not served here): told where a tap hit the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are fractions (0 to 1) of the displayed photo's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
