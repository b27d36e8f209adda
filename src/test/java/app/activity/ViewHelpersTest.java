package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import com.syrinex.CircularProgressBar;
import com.syrinex.DeviceProcess;
import com.syrinex.R;
import com.syrinex.biz.catalog.view.AvailabilityStateImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The lazy dimension and colour suppliers and the small views that use them (issue 15, job 6). */
@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    @Test
    public void suppliersGiveTheirResourceValues() {
        Application app = DeviceProcess.start();
        int px = app.getResources().getDimensionPixelSize(R.dimen.dimen00bd);
        assertEquals(px, new ContextDimen00bdLoader(app).invoke());
        assertEquals(app.getResources().getDimensionPixelSize(R.dimen.dimen0578), new DimensionPixelSizeSupplier(new WaContext(app)).invoke());
        int color = ContextCompat.getColor(app, R.color.color0ccb);
        Paint paint = (Paint) new ColorPaintFactory(app).invoke();
        assertEquals(color, paint.getColor());
        assertFalse(paint == new ColorPaintFactory(app).invoke());
        assertEquals(ContextCompat.getColor(app, R.color.color01cf), new ThemeColorHolder(app).color);
    }

    @Test
    public void progressValueIsSetAndRedrawn() {
        Application app = DeviceProcess.start();
        CircularProgressBar bar = new CircularProgressBar(app, null);
        Shadows.shadowOf(bar).clearWasInvalidated();
        new ProgressBarValueBinder(40).bind(bar);
        assertEquals(40, bar.progressValue);
        assertTrue(Shadows.shadowOf(bar).wasInvalidated());
    }

    @Test
    public void availabilityFrameChangesOnlyWithTheFlag() {
        AvailabilityStateImageView view = new AvailabilityStateImageView(DeviceProcess.start(), null);
        view.frameDrawable.setBounds(new Rect(0, 0, 100, 100));
        float stroke = view.getResources().getDimensionPixelSize(R.dimen.dimen00bb) / 2f;
        view.setAvailable(true);
        assertTrue(view.frameDrawable.available);
        assertEquals(stroke, view.frameDrawable.frame.left, 0.01);
        view.frameDrawable.frame.setEmpty();
        view.setAvailable(true);
        assertTrue(view.frameDrawable.frame.isEmpty());
        view.setAvailable(false);
        assertEquals(100, view.frameDrawable.frame.right, 0.01);
    }
}
