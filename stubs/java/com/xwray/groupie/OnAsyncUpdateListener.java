// Stand-in for Groupie's async update callback (com.xwray.groupie, not served): called on the main
// thread once an updateAsync diff has been applied to the adapter.
package com.xwray.groupie;

public interface OnAsyncUpdateListener {
    void onUpdateComplete();
}
