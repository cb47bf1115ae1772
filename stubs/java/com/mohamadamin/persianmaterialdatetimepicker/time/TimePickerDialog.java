// A stand-in for the Persian date and time picker's time dialog (com.mohamadamin:persianmaterialdatetimepicker
// is not served): a dialog fragment around the platform's time picker dialog that hands the picked hour
// and minute to the listener. Only the members that the MVP version calls.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;
    private int hourOfDay;
    private int minute;
    private boolean is24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.TimePickerDialog(getActivity(), (view, h, m) -> {
            if (listener != null) listener.onTimeSet(null, h, m);
        }, hourOfDay, minute, is24HourMode);
    }
}
