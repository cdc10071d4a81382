/*
 * Covers what ListData does with the item menu's answer: Edit opens the tapped reading in Add,
 * Delete removes it, and Back leaves everything as it was. choose walks the whole path: tap a list
 * row, start the menu that the tap asked for, tap a choice, hand the menu's result back, then
 * start whatever the list asks for next. Readings are seeded through insert and appear with the
 * newest date first.
 */
package com.Smart.Body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ItemMenuTest extends AppTest {
	/** Taps a row of the list, then a choice of the item menu, and returns what the list opens next. */
	static Activity choose(ListData list, int row, int choice) throws Exception {
		// The item click fires the list's listener, which only records the menu intent until next
		// starts it.
		shadowOf((ListView) list.findViewById(R.id.list_view)).performItemClick(row);
		Activity menu = next(list);
		shadowOf((ListView) menu.findViewById(R.id.listViewMenu)).performItemClick(choice);
		back(list, menu);
		return next(list);
	}

	@Test
	public void editOpensTheReadingInAddAndSaveUpdatesIt() throws Exception {
		insert("2026-01-02 08:05:00", 30, 0, 37.0, 0, 0, 3);
		insert("2026-01-01 08:05:00", 6, 1, 100.5, 1, 1, 4);
		ListData list = start(ListData.class);
		// Row 1 is the older 1 January reading, since the list sorts newest first.
		Activity add = choose(list, 1, 0);
		assertTrue(add instanceof Add);
		assertEquals("6", ((EditText) add.findViewById(R.id.editText_Age)).getText().toString());
		assertEquals("100.5", ((EditText) add.findViewById(R.id.editText_Temp)).getText().toString());
		// All three spinners come back at position 1, matching the stored age unit, temperature
		// unit and route.
		assertEquals(1, ((Spinner) add.findViewById(R.id.drop_down_age_unit)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) add.findViewById(R.id.drop_down_temp_unit)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) add.findViewById(R.id.drop_down_route_unit)).getSelectedItemPosition());

		((EditText) add.findViewById(R.id.editText_Temp)).setText("99.5");
		add.findViewById(R.id.btn_Add).performClick();
		back(list, add);
		ListView rows = ((ListData) next(list)).findViewById(R.id.list_view);
		assertEquals(2, rows.getCount());
		// The edit keeps two rows, and 99.5 F at 6 months now shows Normal, where the seeded 100.5
		// showed High.
		assertEquals("1-1-26 08:05|6 Months|99.5 F| Rectal|Normal", row(rows, 1));
	}

	@Test
	public void deleteRemovesTheReadingAndTheLastLeavesAnEmptyList() throws Exception {
		insert("2026-01-02 08:05:00", 30, 0, 37.0, 0, 0, 3);
		insert("2026-01-01 08:05:00", 6, 1, 100.5, 1, 1, 4);
		ListData list = start(ListData.class);
		// Delete on row 0 removes the newer 2 January reading; the list answers by starting a new
		// ListData, which choose returns.
		list = (ListData) choose(list, 0, 1);
		ListView rows = list.findViewById(R.id.list_view);
		assertEquals(1, rows.getCount());
		assertEquals("1-1-26 08:05|6 Months|100.5 F| Rectal|High", row(rows, 0));

		// Deleting the only remaining reading still starts a list, now with no rows.
		list = (ListData) choose(list, 0, 1);
		assertEquals(0, ((ListView) list.findViewById(R.id.list_view)).getCount());
	}

	@Test
	public void deleteAfterTheListIsRecreatedRemovesTheTappedReading() throws Exception {
		insert("2026-01-02 08:05:00", 30, 0, 37.0, 0, 0, 3);
		insert("2026-01-01 08:05:00", 6, 1, 100.5, 1, 1, 4);
		ActivityController<ListData> c = Robolectric.buildActivity(ListData.class, new Intent(app(), ListData.class)).setup();
		shadowOf((ListView) c.get().findViewById(R.id.list_view)).performItemClick(1);
		Activity menu = next(c.get());
		shadowOf((ListView) menu.findViewById(R.id.listViewMenu)).performItemClick(1);
		// The list is recreated between the menu's answer and its delivery, and the result is then
		// given to the new instance directly with request code 1.
		c.recreate();
		shadowOf(c.get()).callOnActivityResult(1, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
		ListView rows = ((ListData) next(c.get())).findViewById(R.id.list_view);
		assertEquals(1, rows.getCount());
		// Row 1 was tapped, so the 2 January reading is the one left, which shows that the tapped
		// row survives recreation.
		assertEquals("2-1-26 08:05|30 Years|37 C| Oral|Normal", row(rows, 0));
	}

	@Test
	public void backFromTheItemMenuChangesNothing() throws Exception {
		insert("2026-01-02 08:05:00", 30, 0, 37.0, 0, 0, 3);
		ListData list = start(ListData.class);
		shadowOf((ListView) list.findViewById(R.id.list_view)).performItemClick(0);
		Activity menu = next(list);
		menu.onBackPressed();
		back(list, menu);
		// Back sets no result, so the list starts nothing, and a new list still shows the reading.
		assertEquals(null, shadowOf(list).getNextStartedActivity());
		assertEquals(1, start(ListData.class).<ListView>findViewById(R.id.list_view).getCount());
	}
}
