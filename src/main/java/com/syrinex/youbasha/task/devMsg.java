/*
 * Fetches a developer message in the background and shows it at most once in a dialog on the home
 * activity. doInBackground reads one JSON line from the protocol client's base URL plus "/devmsg"
 * and stores an index and a delimited message list in instance fields. onPostExecute then runs on
 * the UI thread and shows the entry at that index if the index is higher than the one saved in
 * private preferences. OK saves the index so the message is not repeated, and the other button
 * opens an external address through DialogActionListener.
 */
package com.syrinex.youbasha.task;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.syrinex.yo.CustomAlertDialogBuilder;
import com.syrinex.yo.dobhac;
import com.syrinex.yo.shp;
import com.syrinex.yo.yo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import app.activity.ProtocolClient;

import org.json.JSONException;
import org.json.JSONObject;

public class devMsg extends AsyncTask<Void, Void, Void> {

    public static final int BASE_VERSION;
    private String messages;
    /**
     * The index is 1-based: it picks msgs[messageIndex - 1] and also acts as the message's
     * version, so index 3 shows the third entry only while the saved value is below 3.
     */
    private int messageIndex;

    static {
        BASE_VERSION = 0;
    }

    // Stores the index of the shown message, then closes the dialog
    public static void markMessageSeen(devMsg msg, DialogInterface dialog) {
        shp.setIntPriv(dobhac.getString(9056014413198413417L), msg.messageIndex);
        dialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... Void) {
        try {
            // The server's address is the app's server setting.
            URL url = new URL(((ProtocolClient) yo.mSingletonC.protocolClientProvider.get()).baseUrl() + "/devmsg");
            // Read the server's first line; the reader and its stream close after it
            String messageObj;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                messageObj = in.readLine();
            }
            // An empty or one-character line, a network error or bad JSON leaves the fields at 0
            // and null, and onPostExecute then shows nothing.
            if (messageObj != null && messageObj.length() > 1) {
                JSONObject Json = new JSONObject(messageObj);
                messageIndex = Json.getInt(dobhac.getString(9056011947887185513L));
                messages = Json.getString(dobhac.getString(9056011930707316329L));
            }

        } catch (JSONException | IOException ignored) {
        }


        return null;
    }

    @Override
    protected void onPostExecute(Void Void) {
        try {
            int BASE_VERSION = shp.getIntPriv(dobhac.getString(9056014413198413417L));
            // For example, a saved 2 and a server index of 3 show the dialog, and pressing OK
            // saves 3 so later runs skip it.
            if (this.messageIndex > BASE_VERSION && this.messages != null) {

                String[] msgs = messages.split(dobhac.getString(9056011879167708777L));

                CustomAlertDialogBuilder alerta = new CustomAlertDialogBuilder(yo.Homeac);

                alerta.setCancelable(false)
                        .setTitle("Message from (Developer)")
                        .setMessage(msgs[this.messageIndex - 1])
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> devMsg.markMessageSeen(this, dialog))
                        .setNegativeButton(dobhac.getString(9056011707369016937L), new DialogActionListener(2));

                // Showing is skipped while the home activity is finishing, so no dialog is
                // attached to a closing window.
                if (!yo.Homeac.isFinishing()) {
                    alerta.show();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
