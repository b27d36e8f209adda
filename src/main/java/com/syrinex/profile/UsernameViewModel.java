/* The username being set: validation results (instateUsername), the chosen username and its saver. */
package com.syrinex.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syrinex.R;

import java.util.function.Consumer;

import app.activity.FlowInvoker;
import app.activity.UsernameSaver;
import app.activity.UsernameValidation;

import kotlin.text.Regex;

public class UsernameViewModel extends ViewModel {
    public static final String PREF_USERNAME = "username";
    public static final Regex USERNAME_REGEX = new Regex("^(?!.*\\.\\.)(?!\\.)[a-z0-9._]+(?<!\\.)$");
    public final MutableLiveData<UsernameValidation> instateUsername = new MutableLiveData<>();
    public String username;
    public final UsernameSaver saver = new UsernameSaver();

    public UsernameViewModel() {
        saver.invoker = (FlowInvoker) owner -> (Consumer<String>) ((UsernameViewModel) owner)::onAnswer;
    }

    /** The server's answer to request 410: "ok" makes the username ours, "taken" is an error. */
    public void onAnswer(String answer) {
        if ("ok".equals(answer)) {
            saver.protocolClient.prefs.edit().putString(PREF_USERNAME, username).apply();
            instateUsername.postValue(new UsernameValidation(answer, null, username));
        } else {
            instateUsername.postValue(new UsernameValidation(answer, R.string.username_taken, username));
        }
    }
}
