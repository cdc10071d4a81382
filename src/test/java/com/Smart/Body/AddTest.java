/*
 * Drives the Add screen under Robolectric: it types age and temperature, picks unit and route
 * spinners, and checks the live result label, the progress bar, the validation dialogs, the
 * date-time picker round trip and the rows that reach the list. A save is observed by handing
 * Add's result back to ListData with back and then starting whatever the list asks for next. rows
 * counts stored readings by starting a new list screen each time.
 */
package com.Smart.Body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

public class AddTest extends AppTest {
	/**
	 * The click only records an intent, and next then builds the Add screen that the intent names.
	 */
	static Add open(ListData list) throws Exception {
		list.findViewById(R.id.btn_Add).performClick();
		return (Add) next(list);
	}

	static void type(Activity a, String age, String temp) {
		((EditText) a.findViewById(R.id.editText_Age)).setText(age);
		((EditText) a.findViewById(R.id.editText_Temp)).setText(temp);
	}

	static void pick(Activity a, int spinner, int position) {
		((Spinner) a.findViewById(spinner)).setSelection(position);
		// The spinner reports its new selection through the main looper, so idle is needed before
		// the result label is read.
		idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int rows() {
		// A fresh ListData is built on each call, so the count reflects what is stored rather than
		// an older screen's adapter.
		return start(ListData.class).<ListView>findViewById(R.id.list_view).getCount();
	}

	@Test
	public void resultFollowsTheInputAndSaveListsTheReading() throws Exception {
		ListData list = start(ListData.class);
		Add add = open(list);
		ProgressBar bar = add.findViewById(R.id.progressBar);
		type(add, "30", "37");
		assertEquals("Normal", text(add, R.id.textView));
		assertEquals(52, bar.getProgress());
		// Temperature unit 1 is Fahrenheit, shown as F in the saved row, so 98.6 is now read in F;
		// the bar moves to 65 for this reading where 37 C gave 52.
		pick(add, R.id.drop_down_temp_unit, 1);
		type(add, "30", "98.6");
		assertEquals("Normal", text(add, R.id.textView));
		assertEquals(65, bar.getProgress());
		// Route 2 is Axillary, as the saved row shows, and the same 98.6 F taken there counts as
		// High at 30 years.
		pick(add, R.id.drop_down_route_unit, 2);
		assertEquals("High", text(add, R.id.textView));

		add.findViewById(R.id.btn_Add).performClick();
		back(list, add);
		ListView rows = ((ListData) next(list)).findViewById(R.id.list_view);
		assertEquals(1, rows.getCount());
		assertTrue(row(rows, 0).endsWith("|30 Years|98.6 F| Axillary|High"));

		// A new Add opens with the last chosen units and route (age 0, temperature 1, route 2), so
		// the choices persist between visits.
		add = start(Add.class);
		assertEquals(0, ((Spinner) add.findViewById(R.id.drop_down_age_unit)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) add.findViewById(R.id.drop_down_temp_unit)).getSelectedItemPosition());
		assertEquals(2, ((Spinner) add.findViewById(R.id.drop_down_route_unit)).getSelectedItemPosition());
	}

	@Test
	public void refusesMissingAndOutOfRangeValues() {
		Add add = start(Add.class);
		// Each case is age, temperature, age unit, temperature unit and the expected dialog text:
		// age unit 0 allows 0-150, unit 1 0-24 and unit 2 0-60, while Celsius allows 20-50 and
		// unit 1 allows 68-122.
		String[][] cases = {
				{"", "37", "0", "0", "Enter Age."},
				{"30", "", "0", "0", "Enter Temperature."},
				{"151", "37", "0", "0", "Age should be between 0 and 150 ."},
				{"25", "37", "1", "0", "Age should be between 0 and 24 ."},
				{"61", "37", "2", "0", "Age should be between 0 and 60 ."},
				{"30", "19.9", "0", "0", "Temperature should be between 20 and 50 ."},
				{"30", "50.1", "0", "0", "Temperature should be between 20 and 50 ."},
				{"30", "67.9", "0", "1", "Temperature should be between 68 and 122"},
				{"30", "122.1", "0", "1", "Temperature should be between 68 and 122"}};
		for (String[] c : cases) {
			pick(add, R.id.drop_down_age_unit, Integer.parseInt(c[2]));
			pick(add, R.id.drop_down_temp_unit, Integer.parseInt(c[3]));
			type(add, c[0], c[1]);
			add.findViewById(R.id.btn_Add).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(c[4], shadowOf(dialog).getMessage().toString());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// A refused value leaves Add open, and the row count after the loop shows that nothing
			// was stored.
			assertFalse(add.isFinishing());
		}
		assertEquals(0, rows());

		// The temperature unit is still 1 from the last case, so 24 months at 122 F is accepted,
		// which shows that both upper limits are inclusive.
		pick(add, R.id.drop_down_age_unit, 1);
		type(add, "24", "122");
		add.findViewById(R.id.btn_Add).performClick();
		assertTrue(add.isFinishing());
		assertEquals(1, rows());
	}

	@Test
	public void pickedPastTimeIsSavedAndAFutureOneIsRefused() throws Exception {
		ListData list = start(ListData.class);
		Add add = open(list);
		add.findViewById(R.id.TextView_date_time).performClick();
		Activity picker = next(add);
		assertEquals("Save", text(picker, R.id.btn_textView));
		((DatePicker) picker.findViewById(R.id.DatePicker1)).updateDate(2020, 4, 6);
		((TimePicker) picker.findViewById(R.id.timePicker1)).setHour(7);
		((TimePicker) picker.findViewById(R.id.timePicker1)).setMinute(8);
		// DatePicker counts months from 0, so month 4 is May; Add shows the time as day-month-yy
		// hh:mm with two spaces on each side, so 6 May 2020 07:08 becomes "  6-5-20 07:08  ".
		picker.findViewById(R.id.btn_Close).performClick();
		back(add, picker);
		assertEquals("  6-5-20 07:08  ", text(add, R.id.TextView_date_time));

		add.findViewById(R.id.TextView_date_time).performClick();
		picker = next(add);
		((DatePicker) picker.findViewById(R.id.DatePicker1)).updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
		// A date one year ahead is refused with a dialog, and confirming it starts the picker
		// again, still holding 2020, while the shown time keeps the earlier choice.
		picker.findViewById(R.id.btn_Close).performClick();
		back(add, picker);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Date or Time invalid.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		picker = next(add);
		assertEquals(2020, ((DatePicker) picker.findViewById(R.id.DatePicker1)).getYear());
		assertEquals("  6-5-20 07:08  ", text(add, R.id.TextView_date_time));

		type(add, "30", "37");
		add.findViewById(R.id.btn_Add).performClick();
		back(list, add);
		// The saved row uses the picked time, not the current one, and shows it without the
		// padding.
		assertTrue(row(((ListData) next(list)).findViewById(R.id.list_view), 0).startsWith("6-5-20 07:08|30 Years"));
	}

	@Test
	public void turningThePickerReopensIt() throws Exception {
		Add add = start(Add.class);
		add.findViewById(R.id.TextView_date_time).performClick();
		// The picker is built through a controller so it can go through a configuration change; in
		// landscape it finishes itself, and handing that result back makes Add start a new picker.
		ActivityController<Popup_time_and_date> picker = Robolectric.buildActivity(Popup_time_and_date.class, shadowOf(add).getNextStartedActivity()).setup();
		RuntimeEnvironment.setQualifiers("+land");
		picker.configurationChange();
		assertTrue(picker.get().isFinishing());
		back(add, picker.get());
		assertTrue(next(add) instanceof Popup_time_and_date);
	}

	@Test
	public void backClosesAddWithoutSaving() {
		Add add = start(Add.class);
		type(add, "30", "37");
		// The back button finishes Add without storing the typed reading.
		add.findViewById(R.id.btn_back).performClick();
		assertTrue(add.isFinishing());
		assertEquals(0, rows());
	}
}
