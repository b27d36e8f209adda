/*
 * A background loader run on an AsyncTask (task): doInBackground builds the result off the main
 * thread, publishUpdate hands interim results to onUpdate and the final one goes to onResult, both
 * on the main thread. cancel stops a run that a newer one replaces.
 */
package app.activity;

import android.os.AsyncTask;

public abstract class LoaderTask {
    public final AsyncTask task = new Task();

    private class Task extends AsyncTask<Object, Object, Object> {
        @Override
        protected Object doInBackground(Object... params) {
            return LoaderTask.this.doInBackground(params);
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            onUpdate(values[0]);
        }

        @Override
        protected void onPostExecute(Object result) {
            onResult(result);
        }

        void update(Object[] values) {
            publishProgress(values);
        }
    }

    public abstract Object doInBackground(Object[] params);

    public void publishUpdate(Object[] updates) {
        ((Task) task).update(updates);
    }

    public void onUpdate(Object update) {
    }

    public void onResult(Object result) {
    }

    public void start() {
        task.execute();
    }

    public void cancel() {
        task.cancel(false);
    }
}
