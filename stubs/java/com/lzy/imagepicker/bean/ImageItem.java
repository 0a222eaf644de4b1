// Stand-in for the ImagePicker library: a small working replacement written from the app's calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
