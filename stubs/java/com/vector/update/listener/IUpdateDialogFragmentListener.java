// Stand-in for the update-app library: a small working replacement written from the app's calls.
package com.vector.update.listener;

import com.vector.update.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
