/*
 * An address of a user, group or chat: the part that names it (user). Two jids are equal when they
 * are of the same kind and name the same thing.
 */
package com.syrinex.jid;

import app.activity.Chat;

public abstract class Jid extends Chat {
    public final String user;

    protected Jid(String user) {
        this.user = user;
    }

    /** The jid as text, as the mod stores and compares it. */
    public String getRawString() {
        return user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return user.equals(((Jid) other).user);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + user.hashCode();
    }

    @Override
    public String toString() {
        return user;
    }
}
