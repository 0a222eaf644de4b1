// Stand-in for the CircleDialog library: a small working replacement written from the app's calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
