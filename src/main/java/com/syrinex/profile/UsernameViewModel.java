/* The username being set: validation results (instateUsername), the chosen username and its saver. */
package com.syrinex.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.activity.UsernameSaver;
import app.activity.UsernameValidation;

import kotlin.text.Regex;

public class UsernameViewModel extends ViewModel {
    public static final Regex USERNAME_REGEX = new Regex("^(?!.*\\.\\.)(?!\\.)[a-z0-9._]+(?<!\\.)$");
    public final MutableLiveData<UsernameValidation> instateUsername = new MutableLiveData<>();
    public String username;
    public UsernameSaver saver = new UsernameSaver();
}
