/*
 * Tracks running AsyncTasks by integer id in a SparseArray and starts each one through newTask,
 * which first cancels any task already stored under that id. resume starts a cleanup pass on the
 * main looper. Each pass drops finished or cancelled tasks and then reposts itself every
 * REMOVE_DELAY milliseconds. cancel() cancels the tracked tasks and removes the pending cleanup
 * callback, which ends that repeating loop.
 */
package com.dalnolin.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

@Deprecated
public class AsyncTasksHelper {

    private final SparseArray<AsyncTask> runningAsyncTask = new SparseArray<>();
    private final Runnable removeRunnable = this::removeFinishedTasks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long REMOVE_DELAY = 5000;

    /**
     * The index advances only when nothing was removed, because removeAt shifts later entries down
     * one slot. The trailing postDelayed makes this method reschedule itself each time it runs.
     */
    private void removeFinishedTasks() {
        int i = 0;
        while (i < runningAsyncTask.size()) {
            AsyncTask asyncTask = runningAsyncTask.valueAt(i);
            if (asyncTask != null && (asyncTask.getStatus() == AsyncTask.Status.FINISHED || asyncTask.isCancelled())) {
                runningAsyncTask.removeAt(i);
            } else {
                i++;
            }
        }
        handler.postDelayed(removeRunnable, REMOVE_DELAY);
    }

    public void cancel() {
        int size = runningAsyncTask.size();
        while (size > 0) {
            cancel(runningAsyncTask.valueAt(0));
            size = runningAsyncTask.size();
        }
        handler.removeCallbacks(removeRunnable);
    }

    /**
     * The argument is used as a key through get, the same id given to newTask, not as a position
     * in the array.
     */
    public void cancel(int index) {
        cancel(runningAsyncTask.get(index));
    }

    private void cancel(AsyncTask asyncTask) {
        if (asyncTask != null && !asyncTask.isCancelled()) {
            asyncTask.cancel(true);
            // indexOfValue locates the task by its reference so that its slot can be removed after
            // cancelling.
            runningAsyncTask.removeAt(runningAsyncTask.indexOfValue(asyncTask));
        }
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final <IN, PROGRESS, OUT> void newTask(int id, AsyncTask<IN, PROGRESS, OUT> asyncTask, IN... params) {
        // Cancelling first keeps at most one live tracked task per id. put then replaces that id's
        // entry with the new task.
        cancel(id);

        runningAsyncTask.put(id, asyncTask);

        asyncTask.execute(params);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final <IN, PROGRESS, OUT> void newSingleTask(AsyncTask<IN, PROGRESS, OUT> asyncTask, IN... params) {
        // Uses the fixed id 0, so each call cancels the previous single task. It shares that slot
        // with any newTask call made with id 0.
        newTask(0, asyncTask, params);
    }

    public void resume() {
        removeFinishedTasks();
    }
}
