/*
 * Lazily builds one dependency graph object and hands the same instance back on every later call.
 * On the first call, generatedComponent takes the app context holder from the ComponentSupplier
 * given at construction and wraps it in a ContextModule. It then fills a fresh ModuleBuilder with
 * one instance of each module type and passes them all to the SingletonHolder constructor. The
 * result is published through the volatile component field, guarded by the lock object. Callers
 * need no set call order; the supplier only has to be in place before the first call.
 */
package app.activity;

import com.syrinex.authcommon.di.CommonModule;
import com.syrinex.authgraphql.di.UnifiedAuthenticationModule;
import com.syrinex.avatar.di.AvatarModule;
import com.syrinex.biz.BusinessProductModule;
import com.syrinex.biz.di.DCEncryptedModule;
import com.syrinex.bridge.wafflecal.WaffleCalModule;
import com.syrinex.bridge.wafflex.di.WaffleXProductModule;
import com.syrinex.bridge.wfac.di.WfacProductReleaseModule;
import com.syrinex.bridge.wfal.di.WfalProdInfraReleaseModule;
import com.syrinex.bridge.wfs.di.WfsProductReleaseModule;
import com.syrinex.chatinfo.di.ActivityModule;
import com.syrinex.conversation.conversationrow.nativeflow.NativeFlowActionModule;
import com.syrinex.conversation.di.ConversationUiModule;
import com.syrinex.core.di.TimeModule;
import com.syrinex.cron.di.CronModule;
import com.syrinex.dailyevent.di.DailyEventModule;
import com.syrinex.data.di.QuotedMessageStoreModule;
import com.syrinex.data.di.TextMessageDatabaseMigrationModule;
import com.syrinex.data.migration.di.ForceMigrationModule;
import com.syrinex.data.transactionlock.TransactionLockModule;
import com.syrinex.dependencybridge.di.DependencyBridgeModule;
import com.syrinex.di.CompanionModeModule;
import com.syrinex.di.JidMapperProviderModule;
import com.syrinex.di.MigrationModule;
import com.syrinex.di.SearchModule;
import com.syrinex.fmessage.di.FMessageRegistrationsModule;
import com.syrinex.fmessage.factory.di.FMessageCloneModule;
import com.syrinex.fmessage.factory.di.FMessageFactoryModule;
import com.syrinex.fmessage.forward.di.FMessageForwardingSubsystemModule;
import com.syrinex.fmessage.platform.di.FMessagePlatformModule;
import com.syrinex.fmessage.platform.registration.di.FMessagePlatformRegistrationModule;
import com.syrinex.fmessage.systemmessage.platform.di.SystemMessagePlatformModule;
import com.syrinex.fmessage.systemmessage.platform.registration.di.SystemMessagePlatformRegistrationModule;
import com.syrinex.indiaupi.di.IndiaUpiModule;
import com.syrinex.integrity.di.IntegrityModule;
import com.syrinex.integritysignals.di.IntegritySignalsModule;
import com.syrinex.media.dailyusage.di.MediaDailyUsageModule;
import com.syrinex.notification.di.OtpNotificationModule;
import com.syrinex.p2mlite.di.P2mLiteModule;
import com.syrinex.pininchat.subsystem.di.PinInChatSubsystemModule;
import com.syrinex.preview.di.PreviewSubsystemModule;
import com.syrinex.reply.render.di.ReplyRenderModule;
import com.syrinex.reply.subsystem.di.ReplySubsystemModule;
import com.syrinex.resources.di.ResourceResolverModule;
import com.syrinex.systemmessage.di.SystemMessageRegistrationsModule;
import com.syrinex.systemmessage.factory.di.SystemMessageFactoryModule;
import com.syrinex.wabloks.commerce.di.CommerceBloksModule;
import com.syrinex.wabloks.commerce.phoenix.external.directconnection.ExtensionsProductModule;
import com.syrinex.waquickpromotionsdk.filters.di.WaQuickPromotionFilterModule;
import com.syrinex.workmanager.WaWorkManagerModule;
import com.syrinex.xfamily.graphql.di.XFamilyGQLModule;
import com.syrinex.fieldstats.di.InfraABPropsModule;
import com.syrinex.stickers.di.RecentStickersModule;

/**
 * Implements GeneratedComponentManager by building the component on demand rather than in the
 * constructor. Any number of threads may call generatedComponent at once, and all of them receive
 * the same object.
 */
public final class LazyComponentProvider implements GeneratedComponentManager {
    /**
     * Holds null until a build succeeds, and the built SingletonHolder from then on. It is
     * volatile so that a thread reading it outside the lock sees a fully constructed object, not
     * one whose constructor writes have not yet become visible.
     */
    public volatile Object component;
    /**
     * Monitor for the build step only; no other code here synchronizes on it. It is final, so
     * every thread locks the same object.
     */
    public final Object lock = Utils.newObject();
    /**
     * Source of the app context holder, read only inside the lock while a build is running. It is
     * never read again once a build has succeeded.
     */
    public final ComponentSupplier componentCreator;

    /**
     * Stores the supplier without checking it. A null supplier fails only on the first
     * generatedComponent call, with a NullPointerException when appContextHolder is read.
     */
    public LazyComponentProvider(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    // Builds the component once, using double-checked locking.
    @Override
    public Object generatedComponent() {
        // This first check runs without the lock, so once component is set, later calls return it
        // without taking the monitor.
        if (this.component == null) {
            // Only one thread at a time can run the build below. Others wait here until it
            // finishes or throws.
            synchronized (this.lock) {
                // Re-checked under the lock because another thread may have finished a build while
                // this one was waiting. For example, threads A and B both see null at the outer
                // check. A enters first, builds and publishes the component. B then enters, finds
                // it non-null, skips the build and returns A's instance, so exactly one
                // SingletonHolder is ever published.
                if (this.component == null) {
                    ComponentSupplier componentCreator = this.componentCreator;
                    // A new builder is made on every build attempt. If any module constructor
                    // below throws, the exception leaves the method, component stays null, and the
                    // half-filled builder is dropped, so the next call starts over from scratch.
                    ModuleBuilder moduleBuilder = new ModuleBuilder();
                    // The app context holder is the only value taken from the supplier; every
                    // other module is built with a no-argument constructor.
                    AppContextHolder appContextHolder = componentCreator.appContextHolder;
                    // Assigned without a null check, unlike the modules after it, so the builder's
                    // ContextModule is always the one wrapping this supplier's context holder. It
                    // is read back from the builder just before the final constructor call.
                    moduleBuilder.contextModule = new ContextModule(appContextHolder);
                    // The ActivityModule is created only if the builder does not already hold one.
                    // No local variable keeps it; the instance is read back from the builder field
                    // just before SingletonHolder is constructed.
                    if (moduleBuilder.activityModule == null) {
                        moduleBuilder.activityModule = new ActivityModule();
                    }
                    // Every block from here down follows the same pattern. It reads the builder's
                    // field, creates the module only if that field is null, writes the new
                    // instance back, and keeps it in a local. The local and the builder field
                    // therefore always name the same object, and that object is what reaches the
                    // SingletonHolder constructor.
                    AvatarModule avatarModule = moduleBuilder.avatarModule;
                    if (avatarModule == null) {
                        avatarModule = new AvatarModule();
                        moduleBuilder.avatarModule = avatarModule;
                    }
                    BusinessProductModule businessProductModule = moduleBuilder.businessProductModule;
                    if (businessProductModule == null) {
                        businessProductModule = new BusinessProductModule();
                        moduleBuilder.businessProductModule = businessProductModule;
                    }
                    CommerceBloksModule commerceBloksModule = moduleBuilder.commerceBloksModule;
                    if (commerceBloksModule == null) {
                        commerceBloksModule = new CommerceBloksModule();
                        moduleBuilder.commerceBloksModule = commerceBloksModule;
                    }
                    CommonModule commonModule = moduleBuilder.commonModule;
                    if (commonModule == null) {
                        commonModule = new CommonModule();
                        moduleBuilder.commonModule = commonModule;
                    }
                    CompanionModeModule companionModeModule = moduleBuilder.companionModeModule;
                    if (companionModeModule == null) {
                        companionModeModule = new CompanionModeModule();
                        moduleBuilder.companionModeModule = companionModeModule;
                    }
                    ConversationUiModule conversationUiModule = moduleBuilder.conversationUiModule;
                    if (conversationUiModule == null) {
                        conversationUiModule = new ConversationUiModule();
                        moduleBuilder.conversationUiModule = conversationUiModule;
                    }
                    // None of these blocks passes one module into another, so their order sets
                    // only the order in which the modules are constructed. The argument order of
                    // the SingletonHolder call is a separate matter, fixed by that constructor's
                    // parameter list.
                    CronModule cronModule = moduleBuilder.cronModule;
                    if (cronModule == null) {
                        cronModule = new CronModule();
                        moduleBuilder.cronModule = cronModule;
                    }
                    DCEncryptedModule dCEncryptedModule = moduleBuilder.dcEncryptedModule;
                    if (dCEncryptedModule == null) {
                        dCEncryptedModule = new DCEncryptedModule();
                        moduleBuilder.dcEncryptedModule = dCEncryptedModule;
                    }
                    DailyEventModule dailyEventModule = moduleBuilder.dailyEventModule;
                    if (dailyEventModule == null) {
                        dailyEventModule = new DailyEventModule();
                        moduleBuilder.dailyEventModule = dailyEventModule;
                    }
                    DependencyBridgeModule dependencyBridgeModule = moduleBuilder.dependencyBridgeModule;
                    if (dependencyBridgeModule == null) {
                        dependencyBridgeModule = new DependencyBridgeModule();
                        moduleBuilder.dependencyBridgeModule = dependencyBridgeModule;
                    }
                    ExtensionsProductModule extensionsProductModule = moduleBuilder.extensionsProductModule;
                    if (extensionsProductModule == null) {
                        extensionsProductModule = new ExtensionsProductModule();
                        moduleBuilder.extensionsProductModule = extensionsProductModule;
                    }
                    FMessageCloneModule fMessageCloneModule = moduleBuilder.fMessageCloneModule;
                    if (fMessageCloneModule == null) {
                        fMessageCloneModule = new FMessageCloneModule();
                        moduleBuilder.fMessageCloneModule = fMessageCloneModule;
                    }
                    FMessageFactoryModule fMessageFactoryModule = moduleBuilder.fMessageFactoryModule;
                    if (fMessageFactoryModule == null) {
                        fMessageFactoryModule = new FMessageFactoryModule();
                        moduleBuilder.fMessageFactoryModule = fMessageFactoryModule;
                    }
                    FMessageForwardingSubsystemModule fMessageForwardingSubsystemModule = moduleBuilder.fMessageForwardingSubsystemModule;
                    if (fMessageForwardingSubsystemModule == null) {
                        fMessageForwardingSubsystemModule = new FMessageForwardingSubsystemModule();
                        moduleBuilder.fMessageForwardingSubsystemModule = fMessageForwardingSubsystemModule;
                    }
                    FMessagePlatformModule fMessagePlatformModule = moduleBuilder.fMessagePlatformModule;
                    if (fMessagePlatformModule == null) {
                        fMessagePlatformModule = new FMessagePlatformModule();
                        moduleBuilder.fMessagePlatformModule = fMessagePlatformModule;
                    }
                    FMessagePlatformRegistrationModule fMessagePlatformRegistrationModule = moduleBuilder.fMessagePlatformRegistrationModule;
                    if (fMessagePlatformRegistrationModule == null) {
                        fMessagePlatformRegistrationModule = new FMessagePlatformRegistrationModule();
                        moduleBuilder.fMessagePlatformRegistrationModule = fMessagePlatformRegistrationModule;
                    }
                    FMessageRegistrationsModule fMessageRegistrationsModule = moduleBuilder.fMessageRegistrationsModule;
                    if (fMessageRegistrationsModule == null) {
                        fMessageRegistrationsModule = new FMessageRegistrationsModule();
                        moduleBuilder.fMessageRegistrationsModule = fMessageRegistrationsModule;
                    }
                    ForceMigrationModule forceMigrationModule = moduleBuilder.forceMigrationModule;
                    if (forceMigrationModule == null) {
                        forceMigrationModule = new ForceMigrationModule();
                        moduleBuilder.forceMigrationModule = forceMigrationModule;
                    }
                    IndiaUpiModule indiaUpiModule = moduleBuilder.indiaUpiModule;
                    if (indiaUpiModule == null) {
                        indiaUpiModule = new IndiaUpiModule();
                        moduleBuilder.indiaUpiModule = indiaUpiModule;
                    }
                    InfraABPropsModule infraABPropsModule = moduleBuilder.infraABPropsModule;
                    if (infraABPropsModule == null) {
                        infraABPropsModule = new InfraABPropsModule();
                        moduleBuilder.infraABPropsModule = infraABPropsModule;
                    }
                    IntegrityModule integrityModule = moduleBuilder.integrityModule;
                    if (integrityModule == null) {
                        integrityModule = new IntegrityModule();
                        moduleBuilder.integrityModule = integrityModule;
                    }
                    IntegritySignalsModule integritySignalsModule = moduleBuilder.integritySignalsModule;
                    if (integritySignalsModule == null) {
                        integritySignalsModule = new IntegritySignalsModule();
                        moduleBuilder.integritySignalsModule = integritySignalsModule;
                    }
                    JidMapperProviderModule jidMapperProviderModule = moduleBuilder.jidMapperProviderModule;
                    if (jidMapperProviderModule == null) {
                        jidMapperProviderModule = new JidMapperProviderModule();
                        moduleBuilder.jidMapperProviderModule = jidMapperProviderModule;
                    }
                    MediaDailyUsageModule mediaDailyUsageModule = moduleBuilder.mediaDailyUsageModule;
                    if (mediaDailyUsageModule == null) {
                        mediaDailyUsageModule = new MediaDailyUsageModule();
                        moduleBuilder.mediaDailyUsageModule = mediaDailyUsageModule;
                    }
                    MigrationModule migrationModule = moduleBuilder.migrationModule;
                    if (migrationModule == null) {
                        migrationModule = new MigrationModule();
                        moduleBuilder.migrationModule = migrationModule;
                    }
                    NativeFlowActionModule nativeFlowActionModule = moduleBuilder.nativeFlowActionModule;
                    if (nativeFlowActionModule == null) {
                        nativeFlowActionModule = new NativeFlowActionModule();
                        moduleBuilder.nativeFlowActionModule = nativeFlowActionModule;
                    }
                    OtpNotificationModule otpNotificationModule = moduleBuilder.otpNotificationModule;
                    if (otpNotificationModule == null) {
                        otpNotificationModule = new OtpNotificationModule();
                        moduleBuilder.otpNotificationModule = otpNotificationModule;
                    }
                    P2mLiteModule p2mLiteModule = moduleBuilder.p2mLiteModule;
                    if (p2mLiteModule == null) {
                        p2mLiteModule = new P2mLiteModule();
                        moduleBuilder.p2mLiteModule = p2mLiteModule;
                    }
                    PinInChatSubsystemModule pinInChatSubsystemModule = moduleBuilder.pinInChatSubsystemModule;
                    if (pinInChatSubsystemModule == null) {
                        pinInChatSubsystemModule = new PinInChatSubsystemModule();
                        moduleBuilder.pinInChatSubsystemModule = pinInChatSubsystemModule;
                    }
                    PreviewSubsystemModule previewSubsystemModule = moduleBuilder.previewSubsystemModule;
                    if (previewSubsystemModule == null) {
                        previewSubsystemModule = new PreviewSubsystemModule();
                        moduleBuilder.previewSubsystemModule = previewSubsystemModule;
                    }
                    QuotedMessageStoreModule quotedMessageStoreModule = moduleBuilder.quotedMessageStoreModule;
                    if (quotedMessageStoreModule == null) {
                        quotedMessageStoreModule = new QuotedMessageStoreModule();
                        moduleBuilder.quotedMessageStoreModule = quotedMessageStoreModule;
                    }
                    RecentStickersModule recentStickersModule = moduleBuilder.recentStickersModule;
                    if (recentStickersModule == null) {
                        recentStickersModule = new RecentStickersModule();
                        moduleBuilder.recentStickersModule = recentStickersModule;
                    }
                    ReplyRenderModule replyRenderModule = moduleBuilder.replyRenderModule;
                    if (replyRenderModule == null) {
                        replyRenderModule = new ReplyRenderModule();
                        moduleBuilder.replyRenderModule = replyRenderModule;
                    }
                    ReplySubsystemModule replySubsystemModule = moduleBuilder.replySubsystemModule;
                    if (replySubsystemModule == null) {
                        replySubsystemModule = new ReplySubsystemModule();
                        moduleBuilder.replySubsystemModule = replySubsystemModule;
                    }
                    ResourceResolverModule resourceResolverModule = moduleBuilder.resourceResolverModule;
                    if (resourceResolverModule == null) {
                        resourceResolverModule = new ResourceResolverModule();
                        moduleBuilder.resourceResolverModule = resourceResolverModule;
                    }
                    SearchModule searchModule = moduleBuilder.searchModule;
                    if (searchModule == null) {
                        searchModule = new SearchModule();
                        moduleBuilder.searchModule = searchModule;
                    }
                    SystemMessageFactoryModule systemMessageFactoryModule = moduleBuilder.systemMessageFactoryModule;
                    if (systemMessageFactoryModule == null) {
                        systemMessageFactoryModule = new SystemMessageFactoryModule();
                        moduleBuilder.systemMessageFactoryModule = systemMessageFactoryModule;
                    }
                    SystemMessagePlatformModule systemMessagePlatformModule = moduleBuilder.systemMessagePlatformModule;
                    if (systemMessagePlatformModule == null) {
                        systemMessagePlatformModule = new SystemMessagePlatformModule();
                        moduleBuilder.systemMessagePlatformModule = systemMessagePlatformModule;
                    }
                    SystemMessagePlatformRegistrationModule systemMessagePlatformRegistrationModule = moduleBuilder.systemMessagePlatformRegistrationModule;
                    if (systemMessagePlatformRegistrationModule == null) {
                        systemMessagePlatformRegistrationModule = new SystemMessagePlatformRegistrationModule();
                        moduleBuilder.systemMessagePlatformRegistrationModule = systemMessagePlatformRegistrationModule;
                    }
                    SystemMessageRegistrationsModule systemMessageRegistrationsModule = moduleBuilder.systemMessageRegistrationsModule;
                    if (systemMessageRegistrationsModule == null) {
                        systemMessageRegistrationsModule = new SystemMessageRegistrationsModule();
                        moduleBuilder.systemMessageRegistrationsModule = systemMessageRegistrationsModule;
                    }
                    TextMessageDatabaseMigrationModule textMessageDatabaseMigrationModule = moduleBuilder.textMessageDatabaseMigrationModule;
                    if (textMessageDatabaseMigrationModule == null) {
                        textMessageDatabaseMigrationModule = new TextMessageDatabaseMigrationModule();
                        moduleBuilder.textMessageDatabaseMigrationModule = textMessageDatabaseMigrationModule;
                    }
                    // As with the other blocks, a TimeModule already present in the builder is
                    // reused rather than replaced.
                    TimeModule timeModule = moduleBuilder.timeModule;
                    if (timeModule == null) {
                        timeModule = new TimeModule();
                        moduleBuilder.timeModule = timeModule;
                    }
                    TransactionLockModule transactionLockModule = moduleBuilder.transactionLockModule;
                    if (transactionLockModule == null) {
                        transactionLockModule = new TransactionLockModule();
                        moduleBuilder.transactionLockModule = transactionLockModule;
                    }
                    UnifiedAuthenticationModule unifiedAuthenticationModule = moduleBuilder.unifiedAuthenticationModule;
                    if (unifiedAuthenticationModule == null) {
                        unifiedAuthenticationModule = new UnifiedAuthenticationModule();
                        moduleBuilder.unifiedAuthenticationModule = unifiedAuthenticationModule;
                    }
                    WaQuickPromotionFilterModule waQuickPromotionFilterModule = moduleBuilder.waQuickPromotionFilterModule;
                    if (waQuickPromotionFilterModule == null) {
                        waQuickPromotionFilterModule = new WaQuickPromotionFilterModule();
                        moduleBuilder.waQuickPromotionFilterModule = waQuickPromotionFilterModule;
                    }
                    WaWorkManagerModule waWorkManagerModule = moduleBuilder.waWorkManagerModule;
                    if (waWorkManagerModule == null) {
                        waWorkManagerModule = new WaWorkManagerModule();
                        moduleBuilder.waWorkManagerModule = waWorkManagerModule;
                    }
                    WaffleCalModule waffleCalModule = moduleBuilder.waffleCalModule;
                    if (waffleCalModule == null) {
                        waffleCalModule = new WaffleCalModule();
                        moduleBuilder.waffleCalModule = waffleCalModule;
                    }
                    WaffleXProductModule waffleXProductModule = moduleBuilder.waffleXProductModule;
                    if (waffleXProductModule == null) {
                        waffleXProductModule = new WaffleXProductModule();
                        moduleBuilder.waffleXProductModule = waffleXProductModule;
                    }
                    WfacProductReleaseModule wfacProductReleaseModule = moduleBuilder.wfacProductReleaseModule;
                    if (wfacProductReleaseModule == null) {
                        wfacProductReleaseModule = new WfacProductReleaseModule();
                        moduleBuilder.wfacProductReleaseModule = wfacProductReleaseModule;
                    }
                    WfalProdInfraReleaseModule wfalProdInfraReleaseModule = moduleBuilder.wfalProdInfraReleaseModule;
                    if (wfalProdInfraReleaseModule == null) {
                        wfalProdInfraReleaseModule = new WfalProdInfraReleaseModule();
                        moduleBuilder.wfalProdInfraReleaseModule = wfalProdInfraReleaseModule;
                    }
                    WfsProductReleaseModule wfsProductReleaseModule = moduleBuilder.wfsProductReleaseModule;
                    if (wfsProductReleaseModule == null) {
                        wfsProductReleaseModule = new WfsProductReleaseModule();
                        moduleBuilder.wfsProductReleaseModule = wfsProductReleaseModule;
                    }
                    // This is the last create-if-null block; after it, every module field the
                    // SingletonHolder call reads is non-null.
                    XFamilyGQLModule xFamilyGQLModule = moduleBuilder.xFamilyGQLModule;
                    if (xFamilyGQLModule == null) {
                        xFamilyGQLModule = new XFamilyGQLModule();
                        moduleBuilder.xFamilyGQLModule = xFamilyGQLModule;
                    }
                    // Read from the builder rather than from a local, because the ActivityModule
                    // was stored straight into the builder field when it was created.
                    ActivityModule activityModule = moduleBuilder.activityModule;
                    // This is the ContextModule assigned unconditionally at the top of the build,
                    // which wraps the supplier's app context holder.
                    ContextModule contextModule = moduleBuilder.contextModule;
                    // Arguments are positional and must follow the SingletonHolder constructor's
                    // parameter order, which differs from the order the modules were created in
                    // above. When a module is added or removed, its block, its builder field and
                    // its place in this list must all change together. Until this constructor
                    // returns, nothing has been written to component.
                    SingletonHolder component = new SingletonHolder(commonModule, unifiedAuthenticationModule, avatarModule, businessProductModule, dCEncryptedModule, waffleCalModule, waffleXProductModule, wfacProductReleaseModule, wfalProdInfraReleaseModule,
                            wfsProductReleaseModule, activityModule, nativeFlowActionModule, conversationUiModule, timeModule, cronModule, dailyEventModule, quotedMessageStoreModule, textMessageDatabaseMigrationModule,
                            forceMigrationModule, transactionLockModule, dependencyBridgeModule, companionModeModule, jidMapperProviderModule, migrationModule, searchModule, infraABPropsModule, fMessageRegistrationsModule, fMessageCloneModule,
                            fMessageFactoryModule, fMessageForwardingSubsystemModule, fMessagePlatformModule, fMessagePlatformRegistrationModule, systemMessagePlatformModule, systemMessagePlatformRegistrationModule, indiaUpiModule,
                            integrityModule, integritySignalsModule, mediaDailyUsageModule, otpNotificationModule, p2mLiteModule, pinInChatSubsystemModule, previewSubsystemModule, replyRenderModule, replySubsystemModule, resourceResolverModule, recentStickersModule,
                            systemMessageRegistrationsModule, systemMessageFactoryModule, commerceBloksModule, extensionsProductModule, waQuickPromotionFilterModule, waWorkManagerModule, xFamilyGQLModule, contextModule);
                    // This is the single write that publishes the graph. Because component is
                    // volatile, the write is visible to every thread that later passes the
                    // unlocked check, together with everything the constructor wrote before it. It
                    // happens only after construction succeeded, so a failed build never leaves a
                    // non-null value.
                    this.component = component;
                }
            }
        }
        // Reaching this line means component was set either by this call or by an earlier one,
        // since a failed build exits by throwing before it gets here.
        return this.component;
    }
}
