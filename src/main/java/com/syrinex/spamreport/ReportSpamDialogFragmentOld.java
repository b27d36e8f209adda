/*
 * Dialog that reports a chat as spam (and may block or delete it). The screen component gives it
 * the values it needs (injectReportSpamDialog); the report goes through the app's spam reporter.
 */
package com.syrinex.spamreport;

import app.activity.AbProps;
import app.activity.AuthManager;
import app.activity.BlockListManager;
import app.activity.BotStore;
import app.activity.ChatRepository;
import app.activity.ChatStore;
import app.activity.ContactAvatars;
import app.activity.ContactPhotoLoader;
import app.activity.GlobalUi;
import app.activity.ListState;
import app.activity.MessageDeleter;
import app.activity.ReportingHelper;
import app.activity.SpamFeedback;
import app.activity.SpamReporter;
import app.activity.UiPresenter;
import app.activity.WorkQueue;

import androidx.fragment.app.DialogFragment;

public class ReportSpamDialogFragmentOld extends DialogFragment {
    public AuthManager authManager;
    public GlobalUi globalUi;
    public BotStore botStore;
    public ChatStore chatStore;
    public ContactAvatars contactAvatars;
    public ListState listState;
    public SpamReporter spamReporter;
    public UiPresenter uiPresenter;
    public SpamFeedback spamFeedback;
    public MessageDeleter messageDeleter;
    public ReportingHelper reportingHelper;
    public ChatRepository chatRepository;
    public AbProps abProps;
    public BlockListManager blockListManager;
    public ContactPhotoLoader contactPhotoLoader;
    public WorkQueue workQueue;
}
