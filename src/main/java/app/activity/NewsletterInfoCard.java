/*
 * The header of the channel info screen: a ContactDetailsCard (card) showing the channel's name,
 * with its description as the status line.
 */
package app.activity;

import com.syrinex.chatinfo.view.custom.ContactDetailsCard;

public class NewsletterInfoCard {
    public final ContactDetailsCard card;

    public NewsletterInfoCard(ContactDetailsCard card) {
        this.card = card;
    }

    /** The status line of the channel: its description. */
    public CharSequence computeStatus(NewsletterModel newsletter) {
        return newsletter.description;
    }

    /** The card's title shows the channel's name. */
    public void bind(NewsletterModel newsletter) {
        card.setTitle(newsletter.name);
    }
}
