/*
 * State of an extensions sheet, which the sheet's chrome follows (the eight Bottomsheet…
 * callbacks): header name, subtitle, icon, loading, content shown, back (rather than close), the
 * business message the flow belongs to, and the status (the answer being sent). It also keeps the
 * flow's definition as the relay serves it (each screen: name, title, next, alt, fields) and the
 * answer gathered screen by screen.
 */
package com.syrinex.extensions.bloks.view;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import app.activity.MessageData;

public class ExtensionsViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> icon = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> contentVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canGoBack = new MutableLiveData<>();
    public final MutableLiveData<MessageData> message = new MutableLiveData<>();
    public final MutableLiveData<String> status = new MutableLiveData<>();

    /** The screens by name, in the definition's order: each title, next, alt, fields (comma-separated). */
    public final Map<String, String[]> screens = new LinkedHashMap<>();
    /** The question asked before the answer is sent; empty for none. */
    public String confirm = "";
    /** The answer so far: each field's value, by field. */
    public final Map<String, String> answers = new LinkedHashMap<>();
}
