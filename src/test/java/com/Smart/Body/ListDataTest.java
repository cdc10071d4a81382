/*
 * Checks the reading list screen: the ad banner appears only when a network is connected, rows
 * come newest first and are labelled in the stored language, a wide screen adds a header row and
 * puts the time under the date, and both the back button and the back key go to the start screen.
 */
package com.Smart.Body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ListDataTest extends AppTest {
	@Test
	public void bannerOnlyWithAConnectedNetwork() {
		RelativeLayout ad = start(ListData.class).findViewById(R.id.RelativeLayout_Ad_mob);
		// With the default disconnected networks, the ad slot stays empty.
		assertEquals(0, ad.getChildCount());

		// Marking mobile alone as connected is enough for a new list screen to add one AdView.
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
		ad = start(ListData.class).findViewById(R.id.RelativeLayout_Ad_mob);
		assertEquals(1, ad.getChildCount());
		assertTrue(ad.getChildAt(0) instanceof AdView);
	}

	@Test
	public void readingsNewestFirstInTheStoredLanguage() {
		insert("2026-01-02 08:05:00", 1, 0, 37.0, 0, 0, 3);
		insert("2026-03-04 09:10:00", 2, 1, 101.5, 1, 1, 4);
		insert("2026-02-01 10:00:00", 5, 2, 35.25, 0, 3, 2);
		ListData list = start(ListData.class);
		assertEquals("Body Temperature", ((TextView) list.findViewById(R.id.TextView_AppName)).getText().toString());
		ListView rows = list.findViewById(R.id.list_view);
		assertEquals(3, rows.getCount());
		// A stored "2026-03-04 09:10:00" shows as 4-3-26 09:10, with no seconds and no leading
		// zeros. Age units 0, 1 and 2 read Year (Years when plural), Months and Days. Routes 0, 1,
		// 2 and 3 read Oral, Rectal, Axillary and Ear, each after a space. Results 2, 3 and 4 read
		// Very Low, Normal and High. Whole Celsius values drop the decimal: 37.0 becomes 37 C.
		assertEquals("4-3-26 09:10|2 Months|101.5 F| Rectal|High", row(rows, 0));
		assertEquals("1-2-26 10:00|5 Days|35.25 C| Ear|Very Low", row(rows, 1));
		assertEquals("2-1-26 08:05|1 Year|37 C| Oral|Normal", row(rows, 2));

		// With language 1 stored, a new list relabels units, routes, results and the title in
		// Arabic, while dates and numbers stay the same.
		language(1);
		list = start(ListData.class);
		assertEquals("درجة حرارة الجسم", ((TextView) list.findViewById(R.id.TextView_AppName)).getText().toString());
		rows = list.findViewById(R.id.list_view);
		assertEquals("4-3-26 09:10|2 شهرين|101.5 ف| الشرج|مرتفع", row(rows, 0));
		assertEquals("1-2-26 10:00|5 أيام|35.25 س| الأذن|منخفض جدا", row(rows, 1));
		assertEquals("2-1-26 08:05|1 سنة|37 س| الفم|طبيعي", row(rows, 2));
	}

	@Test
	@Config(qualifiers = "w800dp-h600dp")
	public void wideScreenHasAHeaderAndTwoLineDates() {
		insert("2026-01-02 08:05:00", 30, 0, 37.0, 0, 2, 3);
		ListData list = start(ListData.class);
		assertEquals("Date|Age|Temp|Route|Result", row((ListView) list.findViewById(R.id.list_1), 0));
		assertEquals("2-1-26\n08:05|30 Years|37 C| Axillary|Normal", row((ListView) list.findViewById(R.id.list_view), 0));
	}

	@Test
	public void backButtonAndBackKeyOpenTheStartScreen() throws Exception {
		ListData list = start(ListData.class);
		list.findViewById(R.id.btn_back).performClick();
		assertTrue(next(list) instanceof Body_Temperature);
		// Both paths start Body_Temperature and finish the list, so it is not left behind on the
		// back stack.
		assertTrue(list.isFinishing());

		list = start(ListData.class);
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(next(list) instanceof Body_Temperature);
		assertTrue(list.isFinishing());
	}
}
