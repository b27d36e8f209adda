/*
 * Makes a screen's view models, the code choosing which:
 * 0 - the base screen's ActivityViewModel (BaseActivity2).
 */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    public final int code;

    public ViewModelFactory(Object owner, int code) {
        this.code = code;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (code) {
            case 0:
                return modelClass.cast(new ActivityViewModel());
            default:
                throw new IllegalArgumentException("No view model for code " + code);
        }
    }
}
