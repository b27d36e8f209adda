/*
 * A job that sends read receipts for messages of one chat: the chat (jid), the group member who
 * wrote them in a group (participant, else null), and the messages' ids.
 */
package com.syrinex.jobqueue.job;

public class SendReadReceiptJob {
    public String jid;
    public String participant;
    public String[] messageIds;

    public SendReadReceiptJob() {
    }

    public SendReadReceiptJob(String jid, String[] messageIds) {
        this.jid = jid;
        this.messageIds = messageIds;
    }
}
