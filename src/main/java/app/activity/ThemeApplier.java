/*
 * Makes the observers that screens hang on LiveData, the code choosing what is done with each
 * value:
 * 5 - the migration state of a BaseActivity (BaseActivity.restartIfConfirmed: 1 restarts the app).
 */
package app.activity;

import androidx.lifecycle.Observer;

public final class ThemeApplier implements Observer {
    public final Object owner;
    public final int code;

    public ThemeApplier(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    public static ThemeApplier create(Object owner, int code) {
        return new ThemeApplier(owner, code);
    }

    @Override
    public void onChanged(Object value) {
        switch (code) {
            case 5:
                BaseActivity.restartIfConfirmed((BaseActivity) owner, (Integer) value);
                break;
            default:
                break;
        }
    }
}
