/* A picker's search box: what is typed there filters the picker's list; reset empties it. */
package app.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filter;

/**
 * Ties an EditText to a Filter. The constructor registers this object as the input's text watcher,
 * so each edit reaches afterTextChanged, which passes the whole current text to the filter. reset
 * writes empty text, and that change goes through the same path, so the filter runs with an empty
 * query.
 */
public class SearchController implements TextWatcher {
    public final EditText input;
    public final Filter filter;

    public SearchController(EditText input, Filter filter) {
        this.input = input;
        this.filter = filter;
        input.addTextChangedListener(this);
    }

    public void reset() {
        input.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        filter.filter(text);
    }
}
