/*
 * Shows an incoming bitmap in the container's image view and does nothing when that view is null.
 * The argument is cast to Bitmap, so any other type throws ClassCastException.
 */
package app.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetBitmapSetter extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetBitmapSetter(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        ImageView view = this.owner.imageView;
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return Unit.INSTANCE;
    }
}
