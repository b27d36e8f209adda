/*
 * State of a business API search screen, built from the screen's browse factories and logger and
 * the app's presence store and source. Each browse or home fragment gets its own.
 */
package app.activity;

import java.util.Optional;

public class BusinessSearchState {
    public BusinessSearchState(
            Optional messageManager,
            PresenceStore presenceStore,
            PresenceSource presenceSource,
            BrowseCategoryFactory categoryFactory,
            BrowseResultFactory resultFactory,
            BrowseHeaderFactory headerFactory,
            BrowseFooterFactory footerFactory,
            BrowseLogger browseLogger,
            BrowsePagerFactory pagerFactory) {
    }
}
