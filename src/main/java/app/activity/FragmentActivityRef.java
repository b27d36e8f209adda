/*
 * AndroidX's FragmentActivity under the name the files use: the base of the screens that show
 * fragments and sheets (the media gallery).
 */
package app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentActivityRef extends AppCompatActivity {
    // Extension flows: every app screen is one (HostActivity), the host a sheet hands out.
    public FragmentActivityRef() {
    }

    public FragmentActivityRef(int layoutResId) {
        super(layoutResId);
    }
}
