// A stand-in for the Persian date and time picker's date dialog (com.mohamadamin:persianmaterialdatetimepicker
// is not served): a dialog fragment with a year, month and day picker in the Persian calendar, not before
// the minimum date if one is set; OK hands the picked date (month zero-based) to the listener.
// Only the members that the MVP version calls.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private PersianCalendar minDate;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setMinDate(PersianCalendar calendar) {
        minDate = calendar;
    }

    private int key(int y, int m, int d) {
        return (y * 12 + m) * 32 + d;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker yearPicker = new NumberPicker(getActivity());
        final NumberPicker monthPicker = new NumberPicker(getActivity());
        final NumberPicker dayPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(minDate != null ? minDate.getPersianYear() : year - 100);
        yearPicker.setMaxValue(year + 100);
        yearPicker.setValue(year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month + 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(PersianCalendar.daysInMonth(year, month));
        dayPicker.setValue(day);
        NumberPicker.OnValueChangeListener monthLength = (picker, oldValue, newValue) ->
                dayPicker.setMaxValue(PersianCalendar.daysInMonth(yearPicker.getValue(), monthPicker.getValue() - 1));
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(dayPicker);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    int y = yearPicker.getValue();
                    int m = monthPicker.getValue() - 1;
                    int dd = dayPicker.getValue();
                    // A pick before the minimum date is replaced by the minimum date only when OK
                    // is pressed, where the library's picker disables those days so they cannot be
                    // chosen.
                    if (minDate != null && key(y, m, dd) < key(minDate.getPersianYear(), minDate.getPersianMonth(), minDate.getPersianDay())) {
                        y = minDate.getPersianYear();
                        m = minDate.getPersianMonth();
                        dd = minDate.getPersianDay();
                    }
                    if (listener != null) listener.onDateSet(this, y, m, dd);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
