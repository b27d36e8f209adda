/*
 * Creates a date formatter for the date-of-birth picker sheet, using the locale given by the
 * sheet's LocaleHelper.
 */
package app.activity;

import com.syrinex.payments.ui.bottomsheet.IndiaUpiDobPickerBottomSheet;

import java.text.DateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DobPickerDateFormatter extends Lambda implements Function0 {

    public final IndiaUpiDobPickerBottomSheet sheet;

    public DobPickerDateFormatter(IndiaUpiDobPickerBottomSheet indiaUpiDobPickerBottomSheet) {
        super(0);
        this.sheet = indiaUpiDobPickerBottomSheet;
    }

    @Override
    public final Object invoke() {
        LocaleHelper localeHelper = this.sheet.localeHelper;
        // The helper is injected into the sheet and must be set before invoke, or a null error is
        // thrown.
        if (localeHelper == null) {
            throw NullCheckErrors.throwNull();
        }
        // Style 2 is DateFormat.MEDIUM, the form that sits between SHORT and LONG.
        return DateFormat.getDateInstance(2, LocaleHelper.getLocale(localeHelper));
    }
}
