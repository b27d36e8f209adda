/*
 * The state of a bot chat (ChatEventListener type 1): its chat, the state id of the bot's answer
 * and the answer's value.
 */
package com.syrinex.bonsai.embodiment;

import androidx.lifecycle.ViewModel;

import app.activity.BotCache;
import app.activity.Chat;

public class BotEmbodimentViewModel extends ViewModel {
    public Chat chat;
    public final BotCache stateCache = new BotCache();
    public final BotCache valueCache = new BotCache();
}
