/*
 * The mod's custom emoji: initEm sets the folder they are kept in (yo.emojifolder, "files/emoji"
 * in the app's data folder).
 */
package com.syrinex.emoji;

import com.syrinex.yo.yo;

public final class cem {
    private cem() {
    }

    public static void initEm() {
        yo.emojifolder = yo.datafolder + "files/emoji/";
    }
}
