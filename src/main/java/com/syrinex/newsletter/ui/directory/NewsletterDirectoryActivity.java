/*
 * Find channels: the server's channel directory as a title row (TitleViewHolder), a row per
 * channel (NewsletterDirectoryViewHolder: name, followers, follow icon) and a call to create one's
 * own (CtaViewHolder). A row's tap opens the channel (code 38, NewsletterDirectoryOpener); its
 * follow icon follows or unfollows it (code 39). Server flag 5487, when set, caps how many
 * channels are listed (NewsletterDirectoryConfigFlag).
 */
package com.syrinex.newsletter.ui.directory;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaImageView;
import com.syrinex.WaTextView;
import com.syrinex.wds.components.profilephoto.WDSProfilePhoto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.activity.AvatarLoader;
import app.activity.Channel;
import app.activity.ChannelScreen;
import app.activity.ClickCallbacks;
import app.activity.ColorResolver;
import app.activity.CtaListener;
import app.activity.CtaViewHolder;
import app.activity.FollowerRow;
import app.activity.NewsletterCreationController;
import app.activity.NewsletterCreationLauncher;
import app.activity.NewsletterDirectoryConfigFlag;
import app.activity.NewsletterDirectoryOpener;
import app.activity.NewsletterDirectoryViewHolder;
import app.activity.NewsletterEventLogger;
import app.activity.NewsletterModel;
import app.activity.ProfileSource;
import app.activity.TitleViewHolder;
import app.activity.UpdatesChannelsSection;

/**
 * channels holds the listed channels in server order. Rows draws them between a title at position
 * 0 and a call to action at the end, so each channel's adapter position is its index plus one.
 */
public class NewsletterDirectoryActivity extends ChannelScreen implements ProfileSource, CtaListener {
    public final List<Channel> channels = new ArrayList<>();
    public final Rows rows = new Rows();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.directory_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(rows);
        setContentView(list);
        // The flag is read once per creation. A value of 0 or less lists everything, and a
        // positive value keeps only the first cap channels. For example, a cap of 10 with 25
        // listed keeps 10, which gives 12 rows once the title and call to action are added; the
        // same cap with 4 listed keeps all 4.
        int cap = (Integer) new NewsletterDirectoryConfigFlag(this).invoke();
        work(() -> store().directory(), listed -> {
            // addAll copies the elements of the subList view into channels, so channels is not
            // tied to the listed result afterwards.
            channels.addAll(cap > 0 && listed.size() > cap ? listed.subList(0, cap) : listed);
            rows.notifyDataSetChanged();
        }, e -> Toast.makeText(this, R.string.str13b3, Toast.LENGTH_SHORT).show());
    }

    /**
     * refresh reloads the channel by its jid. The channel screen then opens with the returned
     * channel rather than the directory's copy, and a failure shows the same short toast as the
     * other calls.
     */
    public void openNewsletter(NewsletterModel newsletter) {
        // The channel is kept as the relay has it, so its screen and info find it unfollowed too.
        work(() -> store().refresh(((Channel) newsletter).jid), kept -> startActivity(ColorResolver.createIntent(this, 0, kept)), e -> Toast.makeText(this, R.string.str13b3, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void openRow(int position) {
        // position is an adapter position, and minus one turns it into a channels index, so
        // position 1 is channels.get(0). The opener only gets a weak reference to this screen.
        new NewsletterDirectoryOpener(channels.get(position - 1), new WeakReference(this)).invoke();
    }

    @Override
    public void followRow(int position) {
        // The channel is read before the call, and the call asks for the opposite of its followed
        // flag: a followed channel is unfollowed, and an unfollowed one is followed.
        Channel channel = channels.get(position - 1);
        work(() -> store().follow(channel.jid, !channel.followed), followed -> {
            // The channel returned by the server replaces the old one at the same index.
            // notifyItemChanged takes the adapter position, which is one more, so the channel at
            // index 2 is redrawn at position 3.
            channels.set(position - 1, followed);
            rows.notifyItemChanged(position);
            UpdatesChannelsSection.channelsChanged(this);
        }, e -> Toast.makeText(this, R.string.str13b3, Toast.LENGTH_SHORT).show());
    }

    /** The call to action: create a channel. */
    public void onCta() {
        // A fresh controller and logger are made on each tap, and the launcher holds this screen
        // only weakly.
        new NewsletterCreationLauncher(new NewsletterCreationController(new NewsletterEventLogger()), new WeakReference(this)).invoke();
    }

    /** Title, the channels, the call to action. */
    public final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // The count is the channels plus two for the title and call-to-action rows, so an
            // empty directory still shows 2 rows.
            return channels.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 channels, position 0 gives kind 0 (title), positions 1 to 3 give kind 1
            // (channel), and position 4 gives kind 2 (call to action). With no channels, position
            // 1 is already the call to action.
            return position == 0 ? 0 : position == channels.size() + 1 ? 2 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int kind) {
            NewsletterDirectoryActivity context = NewsletterDirectoryActivity.this;
            LinearLayout row = new LinearLayout(context);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row is full width and as tall as
            // its content.
            row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            if (kind == 0) {
                row.addView(view(new WaTextView(context), R.id.title));
                return new TitleViewHolder(row);
            }
            if (kind == 2) {
                row.addView(view(new WaTextView(context), R.id.title));
                row.addView(view(new WaTextView(context), R.id.cta_line));
                return new CtaViewHolder(row, context);
            }
            row.addView(view(new WDSProfilePhoto(context, null), R.id.newsletter_directory_photo));
            row.addView(view(new TextEmojiLabel(context, null), R.id.newsletter_name));
            row.addView(view(new WaTextView(context), R.id.newsletter_follow_count));
            row.addView(view(new WaImageView(context), R.id.quick_follow_icon));
            row.addView(view(new FrameLayout(context), R.id.quick_follow_progressBar_container));
            return new NewsletterDirectoryViewHolder(row, new AvatarLoader(), new FollowerRow(), new ClickCallbacks(), context);
        }

        /**
         * It sets the id and returns the same view, so a child can be made, tagged and added in
         * one expression.
         */
        private View view(View view, int id) {
            view.setId(id);
            return view;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).title.setText(R.string.directory_title);
            } else if (holder instanceof CtaViewHolder) {
                CtaViewHolder cta = (CtaViewHolder) holder;
                cta.title.setText(R.string.directory_cta_title);
                cta.ctaLine.setText(R.string.channel_create);
                // The click reaches onCta through the holder's listener, cast back to this
                // activity. The listener is set again on every bind.
                cta.ctaLine.setOnClickListener(v -> ((NewsletterDirectoryActivity) cta.listener).onCta());
            } else {
                NewsletterDirectoryViewHolder row = (NewsletterDirectoryViewHolder) holder;
                // Minus one, matching openRow and followRow, turns the adapter position into the
                // channels index.
                Channel channel = channels.get(position - 1);
                row.name.setText(channel.name);
                // getQuantityString chooses the plural form for the follower count and formats the
                // count into it.
                row.followCount.setText(getResources().getQuantityString(R.plurals.directory_followers, channel.followers, channel.followers));
                // The icon and its content description both follow followed, so once followRow has
                // swapped the channel in, the redrawn row shows the new state.
                row.followIcon.setImageResource(channel.followed ? R.drawable.directory_following : R.drawable.directory_follow);
                row.followIcon.setContentDescription(getString(channel.followed ? R.string.directory_unfollow : R.string.directory_follow));
                row.eventBus.load(row.photo, channel);
                // The container is hidden on every bind, because RecyclerView reuses row views and
                // one could come back with it still showing.
                row.progressContainer.getView().setVisibility(View.GONE);
            }
        }
    }
}
