/*
 * A tap on an image row's thumbnail, details or side buttons: as a tap on its image.
 */
package app.activity;

import android.view.View;

public class ThumbClickListener implements View.OnClickListener {
    public final MediaRowBase row;

    public ThumbClickListener(MediaRowBase row) {
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        row.imageClickListener.onClick(view);
    }
}
