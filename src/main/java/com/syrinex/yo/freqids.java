/*
 * Resource ids the mod asks for often, served from a table without a resource lookup; -1 for a
 * name not in the table.
 */
package com.syrinex.yo;

import com.syrinex.R;

import java.util.HashMap;

public final class freqids {
    private static final HashMap<String, Integer> table = new HashMap<>();

    static {
        table.put("msgStatusReadTint", R.color.msgStatusReadTint);
        table.put("container", R.id.container);
        table.put("yo_igstories_holder", R.id.yo_igstories_holder);
    }

    private freqids() {
    }

    public static int getId(String name) {
        Integer id = table.get(name);
        return id != null ? id : -1;
    }
}
