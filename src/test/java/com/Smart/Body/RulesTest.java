/*
 * Pins the result bands that Add shows: where the age limits fall, how months and days map onto
 * those limits, the temperature cut-offs for an oral Celsius reading at 30 years, and how record
 * numbering behaves once the last reading is deleted.
 */
package com.Smart.Body;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest extends AppTest {
	/** The result that Add shows for an age in the given unit and an axillary Celsius reading. */
	static String classify(Add add, String age, int ageUnit, String temp) {
		AddTest.pick(add, R.id.drop_down_age_unit, ageUnit);
		AddTest.type(add, age, temp);
		return AddTest.text(add, R.id.textView);
	}

	@Test
	public void ageBandsWithMonthAndDayConversions() {
		Add add = start(Add.class);
		// Route 2, axillary, stays selected for the whole test; only age, age unit and temperature
		// change.
		AddTest.pick(add, R.id.drop_down_route_unit, 2);
		// 37.0 axillary is Normal only for 0-2 years
		assertEquals("Normal", classify(add, "2", 0, "37"));
		assertEquals("High", classify(add, "3", 0, "37"));
		// The limits match whole-year division with the fraction dropped: 35/12 is 2 and 36/12 is
		// 3 months-to-years, 1079/360 is 2 and 1080/360 is 3 days-to-years.
		assertEquals("Normal", classify(add, "35", 1, "37"));
		assertEquals("High", classify(add, "36", 1, "37"));
		assertEquals("Normal", classify(add, "1079", 2, "37"));
		assertEquals("High", classify(add, "1080", 2, "37"));
		// 35.5 axillary is Low for 3-10 and over 65, Normal for 11-65
		assertEquals("Low", classify(add, "10", 0, "35.5"));
		assertEquals("Normal", classify(add, "11", 0, "35.5"));
		assertEquals("Normal", classify(add, "65", 0, "35.5"));
		assertEquals("Low", classify(add, "66", 0, "35.5"));
	}

	@Test
	public void resultBandBoundariesForOralCelsiusAt30Years() {
		Add add = start(Add.class);
		String[][] cases = {{"40.6", "Very High"}, {"40.5", "High"}, {"37.6", "High"}, {"37.5", "Normal"},
				{"36.4", "Normal"}, {"36.3", "Low"}, {"35.7", "Low"}, {"35.6", "Very Low"}};
		// A fresh Add starts at oral and Celsius, giving Very High above 40.5, High from 37.6 to
		// 40.5, Normal from 36.4 to 37.5, Low from 35.7 to 36.3 and Very Low at 35.6 and below;
		// the temperature is the assert message, so a failure names its case.
		for (String[] c : cases)
			assertEquals(c[0], c[1], classify(add, "30", 0, c[0]));
	}

	@Test
	public void deletingTheLastReadingDropsTheDatabaseAndKeepsWhatIsAddedNext() {
		insert("2026-01-02 08:05:00", 30, 0, 37.0, 0, 0, 3);
		insert("2026-01-03 08:05:00", 31, 0, 37.0, 0, 0, 3);
		SQLiteAdapter db = new SQLiteAdapter(app());
		db.openToWrite();
		// Each delete returns 1 for the single row it removed; removing the second and last
		// reading is what makes the numbering restart.
		assertEquals(1, db.delete_record(1));
		assertEquals(1, db.delete_record(2));
		// a new file numbers from 1 again
		assertEquals(1, db.insert("2026-01-04 08:05:00", 32, 0, 37.0, 0, 0, 3));
		db.close();
		db.openToRead();
		assertEquals(1, db.getCount());
		db.close();
	}
}
