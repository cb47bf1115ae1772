// A stand-in for the Persian date and time picker's clock view (com.mohamadamin:persianmaterialdatetimepicker
// is not served): only the type that the time callback names; the stand-in dialog passes null for it.
package com.mohamadamin.persianmaterialdatetimepicker.time;

public class RadialPickerLayout {
}
