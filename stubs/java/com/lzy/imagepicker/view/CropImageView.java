// Stand-in for the ImagePicker library: a small working replacement written from the app's calls.
package com.lzy.imagepicker.view;

/** Only the crop shape the app names; the picker does not crop. */
public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
