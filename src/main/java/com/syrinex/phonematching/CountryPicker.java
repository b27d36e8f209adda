/*
 * Picks a country (from CountryAndPhoneNumberFragment, extra "cc" the current one): a tap on a
 * country chooses it, done (ActionClickListener 20) returns it as "cc"; search filters the list.
 */
package com.syrinex.phonematching;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syrinex.R;

import java.util.Locale;

import app.activity.ActionClickListener;
import app.activity.App;

/**
 * Builds a vertical screen with the search button on top, then the done button, then the country
 * list; row taps update selected, and finishPicking returns it.
 */
public class CountryPicker extends App {
    /**
     * Starts as the caller's "cc" extra, or null when there is none, and changes on each row tap.
     */
    public String selected;

    /**
     * Returns selected as "cc" with RESULT_OK even when no row was tapped, then closes the screen.
     */
    public void finishPicking() {
        setResult(RESULT_OK, new Intent().putExtra("cc", selected));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        selected = getIntent().getStringExtra("cc");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setId(R.id.country_picker_done);
        done.setText(R.string.country_picker_done);
        done.setOnClickListener(new ActionClickListener(this, 20));
        content.addView(done);
        // Locale.getISOCountries returns two-letter ISO 3166 codes, so the rows and the returned
        // value are codes such as "US", not country names.
        String[] codes = Locale.getISOCountries();
        ListView list = new ListView(this);
        list.setId(R.id.country_picker_list);
        ArrayAdapter<String> countries = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes);
        list.setAdapter(countries);
        // The row is read through the adapter, so after filtering the tapped row's own code is
        // picked, not codes[position].
        list.setOnItemClickListener((parent, row, position, id) -> selected = countries.getItem(position));
        content.addView(list);
        // The search dialog filters the countries.
        Button search = new Button(this);
        search.setId(R.id.country_picker_search);
        search.setText(R.string.search);
        search.setOnClickListener(v -> {
            com.syrinex.picker.search.PickerSearchDialogFragment dialog = new com.syrinex.picker.search.PickerSearchDialogFragment();
            // Each tap makes a new PickerController and gives it the adapter's filter before the
            // dialog is shown, because the dialog reads that filter when it builds its view.
            dialog.pickerController = new app.activity.PickerController();
            dialog.pickerController.filter = countries.getFilter();
            showFragmentDialog(dialog);
        });
        // Index 0 puts search above the done button, which was added first.
        content.addView(search, 0);
        setContentView(content);
    }
}
