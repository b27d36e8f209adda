package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.syrinex.R;
import com.syrinex.Relay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment background picker's row: progress while the asset downloads, retry after a failure, the selection marker. */
@RunWith(RobolectricTestRunner.class)
public class PaymentBackgroundViewHolderTest {
    @Test
    public void rowFollowsTheDownloadAndTheSelection() throws Exception {
        try (Relay relay = new Relay()) {
            Application app = relay.startApp();
            PaymentBackgroundViewHolder row = new PaymentBackgroundViewHolder(LayoutInflater.from(app).inflate(R.layout.payment_background_row, null), new PaymentThemeLayouter(), null);
            PaymentBackground green = new PaymentBackground(Color.GREEN, "Green", 100, 50);

            row.bind(new PaymentBackgroundModel(green, true, true, false, false));
            assertEquals(View.VISIBLE, row.downloadProgress.getVisibility());
            assertEquals(View.GONE, row.retryDownloadIcon.getVisibility());
            assertEquals(View.VISIBLE, row.selectionView.getVisibility());
            assertSame(green, row.backgroundThemeView.getTag(R.id.expressive_background_theme_list_item_metadata));

            row.bind(new PaymentBackgroundModel(green, false, false, true, false));
            assertEquals(View.GONE, row.downloadProgress.getVisibility());
            assertEquals(View.VISIBLE, row.retryDownloadIcon.getVisibility());
            assertEquals(View.INVISIBLE, row.selectionView.getVisibility());
        }
    }
}
