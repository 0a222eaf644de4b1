// Stand-in for the update-app library: a small working replacement written from the app's calls.
package com.vector.update.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
