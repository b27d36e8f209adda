/*
 * Keeps comment messages and their parent messages linked, and loads comment info and reply counts
 * for them. The two suspend loaders read or change a message's comment state, then run
 * CommentInfoLoader on ioDispatcher with a mode chosen from that state. processCommentMessage
 * either attaches an incoming comment to a parent already in MessageStore, or sends a request
 * through MessageSender when the parent is not stored. resolveSenderJid picks the sender identity,
 * and an experiment flag decides how it is resolved.
 */
package com.syrinex.comments

import app.activity.AbProps
import app.activity.AnimatorCollector
import app.activity.BoxedIconPairs
import app.activity.BundleHelper
import app.activity.CommentCount
import app.activity.CommentInfoLoader
import app.activity.CommentInfoType
import app.activity.CommentKey
import app.activity.CoroutineLauncher
import app.activity.DbPool
import app.activity.DrawableResolver
import app.activity.ExperimentKeys
import app.activity.InvalidStateErrors
import app.activity.JobScheduler
import app.activity.ListMapper
import app.activity.MainDispatcher
import app.activity.MessageCommentsApi
import app.activity.MessageData
import app.activity.MessageProtoBuilder
import app.activity.MessageProtoDefaults
import app.activity.MessageSecret
import app.activity.MessageSendRequest
import app.activity.MessageSender
import app.activity.MessageStore
import app.activity.MessageTypeFilter
import app.activity.MessageUpdater
import app.activity.MessageWrapper
import app.activity.MessageWriter
import app.activity.PhoneJidResolver
import app.activity.ReactionsCache
import app.activity.ScopeAction
import app.activity.TimeUtils
import app.activity.ViewFinder
import app.activity.WorkQueue

import com.syrinex.jid.PhoneUserJid
import com.syrinex.jid.UserJid

import kotlinx.coroutines.withContext

class MessageCommentsManager(
    private val selfJidProvider: ReactionsCache,
    private val messageWriter: MessageWriter,
    private val dbPool: DbPool,
    private val commentInfoLoader: CommentInfoLoader,
    private val phoneJidResolver: PhoneJidResolver,
    private val messageSender: MessageSender,
    private val abProps: AbProps,
    private val jobScheduler: JobScheduler,
    private val messageStore: MessageStore,
    private val coroutineScope: WorkQueue,
    private val ioDispatcher: MainDispatcher
) : MessageCommentsApi {

    /**
     * Runs once per instance, before any method can be called, and passes the injected
     * collaborators to AnimatorCollector.
     */
    init {
        AnimatorCollector.requireAll(abProps, selfJidProvider, coroutineScope)
        AnimatorCollector.requireAll(commentInfoLoader, messageSender, dbPool, messageWriter, jobScheduler)
    }

    /**
     * skippedInfoTypes is built once from CommentInfoType.values() with SKIP_COMMENT_INFO filtered
     * out, and is the filter handed to the job scheduler when a comment's info is loaded.
     */
    companion object {
        // Every comment info type except SKIP_COMMENT_INFO
        @JvmField
        val skippedInfoTypes = ListMapper.toList(
            CommentInfoType.values().filter { it != CommentInfoType.SKIP_COMMENT_INFO }
        )
    }

    /**
     * Comment info is read before and after scheduling, and the loader runs only if the two
     * readings differ. The parent lookup always uses the key from the second reading. For example,
     * null before and non-null after gives loader mode 40, while one non-null value replaced by
     * another gives 39.
     */
    suspend fun ensureMessageCommentInfoLoadedForComment(message: MessageData): Any? {
        val before = message.commentInfo()
        jobScheduler.schedule(MessageTypeFilter(skippedInfoTypes, false), message)
        val commentInfo = message.commentInfo()
        if (before == commentInfo) {
            // Return parent message from store
            return messageStore.getMessage(commentInfo?.key()?.messageKey)
        } else {
            // Compute type for loader
            val i = if (before == null) 40 else 39
            // The loader call is moved onto ioDispatcher, and the function resumes only after it
            // returns.
            withContext(ioDispatcher.context) {
                commentInfoLoader.load(message, i)
            }
            return messageStore.getMessage(commentInfo?.key()?.messageKey)
        }
    }

    /**
     * commentInfo is captured before setCommentCount runs, so the later comparisons see the state
     * as it was on entry.
     */
    suspend fun ensureMessageCommentInfoLoadedForParentMessage(message: MessageData): Any? {
        val commentInfo = message.commentInfo()
        val dbPool = dbPool
        // use returns the pooled connection even if the count query throws.
        val replyCount = dbPool.pool.get().use { db ->
            val args = ArrayList<Any>()
            BundleHelper.addLong(args, message.rowId)
            val sql = """
          SELECT COUNT(*) as reply_count
          FROM message_comment
          WHERE parent_message_row_id = ?
        """
            val cursor = db.database.rawQuery(sql, "SELECT_COMMENT_COUNT_FOR_PARENT_MESSAGE_QUERY_ID", args)
            cursor.use {
                // An empty cursor counts as 0 replies.
                if (it.moveToNext()) it.getInt(it.getColumnIndexOrThrow("reply_count")) else 0
            }
        }
        // Zero replies stores null rather than CommentCount(0). For example, 3 rows give
        // CommentCount(3), and 0 rows clear the count.
        val commentCount = if (replyCount > 0) {
            CommentCount(replyCount)
        } else null
        message.setCommentCount(commentCount)

        val i: Int
        // Mode 40 applies only when there was no prior info and at least one reply exists. If the
        // prior info equals the new count, the function returns without loading, and every other
        // case uses mode 39.
        if (commentInfo == null && commentCount != null) {
            i = 40
        } else {
            if (commentInfo == commentCount) {
                return Unit
            }
            i = 39
        }
        withContext(ioDispatcher.context) {
            commentInfoLoader.load(message, i)
        }
        return Unit
    }


    /**
     * Hands the message and optional callback to CoroutineLauncher on coroutineScope with this
     * manager as the target, then returns without waiting.
     */
    override fun ensureMessageCommentInfoLoadedForParentMessageAsync(
        message: MessageData,
        callback: ((MessageData) -> Unit)?
    ) {
        CoroutineLauncher.createScope(
            coroutineScope, ScopeAction(
            this,
            message,
            callback,
            11
        ))
    }

    override fun resolveSenderJid(message: MessageData): UserJid {
        // When experiment 5660 is on, the caller's own messages come from selfJid() and
        // phone-number senders are mapped through phoneJidResolver. When it is off, own messages
        // use ReactionsCache.getJid and other senders are returned as they are.
        val abPropEnabled = abProps.getBooleanFor(ExperimentKeys.DEFAULT, 5660)
        val fromMe = message.getKey().fromMe
        return if (abPropEnabled) {
            if (fromMe) {
                selfJidProvider.selfJid()
            } else {
                if (message.senderJid() is PhoneUserJid) {
                    phoneJidResolver.resolve(message.senderJid() as PhoneUserJid)
                } else {
                    message.senderJid()
                }
            }
        } else {
            if (fromMe) {
                ReactionsCache.getJid(selfJidProvider)
            } else {
                message.senderJid()
            }
        }
    }

    /**
     * Does nothing for messages that are not comments. A comment with no comment key throws, while
     * a key with a null messageKey returns quietly.
     */
    override fun processCommentMessage(wrapper: MessageWrapper, message: MessageData) {
        val i: Int
        val flag = wrapper.offline
        i = if (flag) 1 else 0
        if (MessageData.isCommentMessage(message)) {
            val commentKey = message.commentInfo()?.key()
            if (commentKey != null) {
                val key = commentKey.messageKey ?: return
                val parentMessage = messageStore.getMessage(key)
                if (parentMessage == null) {
                    // A missing proto falls back to the default instance, so a builder is always
                    // produced.
                    val protoMessage = wrapper.message_

                    // Create MessageProtoBuilder
                    val messageBuilder =
                        (protoMessage ?: MessageProtoDefaults.DEFAULT_INSTANCE).toBuilder() as MessageProtoBuilder

                    // Create MessageSecret builder
                    val secretBuilder = MessageSecret.DEFAULT_INSTANCE.toBuilder()
                    val messageSecret = wrapper.messageSecret_

                    val secret = secretBuilder
                    // The secret must not be null
                    messageSecret.javaClass
                    secret.bitField0_ = secret.bitField0_ or 4
                    secret.messageSecret_ = messageSecret

                    // Put secret into MessageProtoBuilder
                    messageBuilder.setMessageSecret(secretBuilder)

                    // Prepare send request
                    val sendRequest = MessageSendRequest(
                        message.senderJid(),
                        null,
                        message.key,
                        key,
                        null,
                        messageBuilder.build(),
                        null,
                        3,
                        message.timestamp
                    )

                    // Send request via MessageSender
                    messageSender.send(sendRequest)

                } else {
                    // The parent is stored, so the comment is linked to it by row id, flag bit 16
                    // is set on the parent, and the parent is written back through messageWriter.
                    val updatedKey = CommentKey.of(parentMessage, parentMessage.key)

                    // Call updater
                    MessageUpdater.linkToParent(message, updatedKey, parentMessage.rowId)

                    // Update flags
                    parentMessage.flags = parentMessage.flags or 16L

                    // Save via writer
                    messageWriter.write(parentMessage)

                }
            } else {
                throw InvalidStateErrors.missingCommentKey(i)
            }
        }
    }


    /**
     * Runs the comment loader and then passes its result, which may be a parent message or null,
     * to the callback. A null callback is skipped.
     */
    private suspend fun ensureCommentInfoLoadedAndNotify(
        message: MessageData,
        callback: ((MessageData, Any?) -> Unit)?
    ) {
        val result = ensureMessageCommentInfoLoadedForComment(message)
        callback?.invoke(message, result)
    }

    /**
     * The callback receives only the message, after the reply count and comment info have been
     * updated on it.
     */
    private suspend fun ensureParentMessageInfoLoadedAndNotify(
        message: MessageData,
        callback: ((MessageData) -> Unit)?
    ) {
        ensureMessageCommentInfoLoadedForParentMessage(message)
        callback?.invoke(message)
    }

}
