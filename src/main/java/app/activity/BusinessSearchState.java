/*
 * State of a business API search screen: the screen's browse factories and logger and the app's
 * presence store and source. Each browse or home fragment gets its own.
 */
package app.activity;

public class BusinessSearchState {
    public final MessageManager messageManager;
    public final PresenceStore presenceStore;
    public final PresenceSource presenceSource;
    public final BrowseCategoryFactory categoryFactory;
    public final BrowseResultFactory resultFactory;
    public final BrowseHeaderFactory headerFactory;
    public final BrowseFooterFactory footerFactory;
    public final BrowseLogger browseLogger;
    public final BrowsePagerFactory pagerFactory;

    public BusinessSearchState(
            MessageManager messageManager,
            PresenceStore presenceStore,
            PresenceSource presenceSource,
            BrowseCategoryFactory categoryFactory,
            BrowseResultFactory resultFactory,
            BrowseHeaderFactory headerFactory,
            BrowseFooterFactory footerFactory,
            BrowseLogger browseLogger,
            BrowsePagerFactory pagerFactory) {
        this.messageManager = messageManager;
        this.presenceStore = presenceStore;
        this.presenceSource = presenceSource;
        this.categoryFactory = categoryFactory;
        this.resultFactory = resultFactory;
        this.headerFactory = headerFactory;
        this.footerFactory = footerFactory;
        this.browseLogger = browseLogger;
        this.pagerFactory = pagerFactory;
    }
}
