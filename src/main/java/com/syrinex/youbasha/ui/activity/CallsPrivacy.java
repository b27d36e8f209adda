/*
 * The calls-privacy setting: the jids it applies to are kept in the private store under
 * "calls_privacy_list" (as Set.toString gives them); getActiveList reads them.
 */
package com.syrinex.youbasha.ui.activity;

import android.app.Activity;

import com.syrinex.yo.shp;
import com.syrinex.youbasha.task.utils;

import java.util.ArrayList;

public class CallsPrivacy extends Activity {
    public static final String LIST_KEY = "calls_privacy_list";

    public static ArrayList<String> getActiveList() {
        return new ArrayList<String>(utils.StringToHashSet(shp.getStringPriv(LIST_KEY)));
    }
}
