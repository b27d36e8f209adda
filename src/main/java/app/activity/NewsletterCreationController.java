/*
 * What the Updates tab's create-channel entry works with: the channel analytics logger.
 */
package app.activity;

public class NewsletterCreationController {
    public final NewsletterEventLogger logger;

    public NewsletterCreationController(NewsletterEventLogger logger) {
        this.logger = logger;
    }
}
