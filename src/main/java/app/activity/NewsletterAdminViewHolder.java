/*
 * Binds one row of the newsletter admin list. The row's chat is checked against the host adapter's
 * chatCache. When isAdmin is true, the row shows the admin label, an avatar taken from chatCache
 * and a fixed about text. Otherwise it builds an admin row from the notification data for the
 * name, loads that contact's avatar, and shows the about text if there is one. All shared
 * collaborators (loaders, factory, activity) come from the host adapter.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaImageView;
import com.syrinex.newsletter.NewsletterInfoActivity;

import java.util.ArrayList;

public final class NewsletterAdminViewHolder extends ListRowViewHolder {
    public final NewsletterAdminAdapter host;
    public final WaImageView avatar;
    public final TextEmojiLabel aboutLabel;
    public final ContactNameView nameView;
    public final ContactLabelContainer adminLabelContainer;

    public NewsletterAdminViewHolder(View view, NewsletterAdminAdapter adapterListener) {
        super();
        this.host = adapterListener;

        ContactNameView nameView = ContactNameView.create(view, adapterListener.nameFormatter, R.id.name);
        this.nameView = nameView;

        TextEmojiLabel aboutLabel = DimenUtils.findTextEmojiLabel(view, R.id.about_info);
        this.aboutLabel = aboutLabel;

        WaImageView avatar = DimenUtils.findWaImageView(view, R.id.avatar);
        this.avatar = avatar;

        ContactLabelContainer adminLabelContainer = ViewMeasureUtils.findAdminLabel(view, R.id.admin_label_container);
        this.adminLabelContainer = adminLabelContainer;
    }

    @Override
    public void bind(RowModel row, ArrayList<Object> payloads) {
        if (row == null) {
            throw new NullPointerException(null);
        }
        super.model = row;
        // The model must be a NewsletterAdminModel; the cast below depends on it.
        Invariants.check(row instanceof NewsletterAdminModel);

        NotificationData data = ((NewsletterAdminModel) model).data;

        ChatItem chatJid = data.chatJid;
        NewsletterAdminAdapter host = this.host;
        ReactionsCache chatCache = host.chatCache;
        boolean isAdmin = chatCache.isAdmin(chatJid);

        ContactNameView nameView = this.nameView;

        // The name text is cleared and both labels recoloured before either branch runs, so this
        // reset applies to admin and non-admin rows alike.
        nameView.nameText.setText(null);
        NewsletterInfoActivity activity = host.activity;
        NullCheckErrors.applyTextColor(activity, nameView.nameText, R.attr.attr057d, R.color.color0680);

        TextEmojiLabel aboutLabel = this.aboutLabel;
        TimeUtils.applyTextColor(activity, aboutLabel, R.color.color067e);

        View view = this.adminLabelContainer.getView();
        if (!(view != null)) {
            throw new NullPointerException(null);
        }
        // The admin label container is visible only when isAdmin is true.
        view.setVisibility(BoxingUtils.toVisibility(isAdmin));

        if (isAdmin) {
            nameView.clearAdmin();
            AvatarLoader avatarLoader = host.avatarLoader;

            // In this branch the avatar comes from chatCache, not from the row's notification
            // data.
            AvatarModel avatarModel = ReactionsCache.avatarFor(chatCache);

            avatarLoader.load(this.avatar, avatarModel);
            aboutLabel.setVisibility(View.VISIBLE);
            aboutLabel.setText(R.string.str13cd);
            return;
        }
        // The factory result must not be null. It drives the name binding for non-admin rows, with
        // the subtitle taken from the data.
        AdminRow adminRow = host.adminFactory.create(data, 2);
        if (!(adminRow != null)) {
            throw new NullPointerException(null);
        }
        nameView.bindAdmin(adminRow, data, null, 2, data.getSubtitle());

        host.avatarLoader.load(this.avatar, data);
        String about = data.about;
        // Visibility 0 is VISIBLE and 8 is GONE, so a missing about text hides the label instead
        // of leaving earlier text in view.
        if (about != null) {
            aboutLabel.setVisibility(View.VISIBLE);
            aboutLabel.setText(null, about);
            return;
        }
        aboutLabel.setVisibility(View.GONE);
    }
}
