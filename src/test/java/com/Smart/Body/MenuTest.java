/*
 * Exercises the screens' menus: the popup behind the menu button on ListData and Add, and the
 * options menu reached through clickMenuItem. The tests cover confirming Delete All, switching
 * language, sharing the app and opening a store search. answer taps a button of the latest dialog
 * and idles so its effects, such as a started screen, can be seen.
 */
package com.Smart.Body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class MenuTest extends AppTest {
	/** Opens the screen's menu button and returns its menu. */
	static PopupMenu popup(Activity a) {
		a.findViewById(R.id.btn_menu).performClick();
		return ShadowPopupMenu.getLatestPopupMenu();
	}

	static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void deleteAllAsksFirst() throws Exception {
		// With no readings, the popup has no Delete All item at all.
		assertNull(popup(start(ListData.class)).getMenu().findItem(R.id.DeleteAll));
		insert("2026-01-02 08:05:00", 30, 0, 37.0, 0, 0, 3);
		ListData list = start(ListData.class);
		popup(list).getMenu().performIdentifierAction(R.id.DeleteAll, 0);
		assertEquals("Are you sure you want to delete all the readings?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Here the positive button keeps the readings and the list stays open; the negative button
		// is the one that deletes, as the next step shows.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(list.isFinishing());
		assertEquals(1, AddTest.rows());

		popup(list).getMenu().performIdentifierAction(R.id.DeleteAll, 0);
		answer(AlertDialog.BUTTON_NEGATIVE);
		// After deleting, the list starts a fresh ListData, which shows no rows.
		assertEquals(0, ((ListData) next(list)).<ListView>findViewById(R.id.list_view).getCount());
	}

	@Test
	public void languageFromTheListMenuButtonAndTheAddOptionsMenu() throws Exception {
		ListData list = start(ListData.class);
		popup(list).getMenu().performIdentifierAction(R.id.LanguageArabic, 0);
		// Choosing Arabic stores language 1, and the screen the list starts next shows its title
		// in Arabic.
		assertEquals(1, Body_Temperature.Get_Language(list));
		assertEquals("درجة حرارة الجسم", ((TextView) next(list).findViewById(R.id.TextView_AppName)).getText().toString());

		Add add = start(Add.class);
		// A new Add reads the stored language too, so its age unit spinner starts on the Arabic
		// label for years.
		assertEquals("سنوات", ((Spinner) add.findViewById(R.id.drop_down_age_unit)).getSelectedItem());
		shadowOf(add).clickMenuItem(R.id.LanguageEnglish);
		assertEquals(0, Body_Temperature.Get_Language(add));
		assertEquals("Years", ((Spinner) next(add).findViewById(R.id.drop_down_age_unit)).getSelectedItem());
	}

	@Test
	public void shareAsksThenOpensAChooserNamingTheApp() {
		ListData list = start(ListData.class);
		shadowOf(list).clickMenuItem(R.id.ShareApp);
		answer(AlertDialog.BUTTON_POSITIVE);
		// As with Delete All, the positive answer declines and nothing starts; the negative one
		// opens an ACTION_CHOOSER whose wrapped intent carries the share text.
		assertNull(shadowOf(list).getNextStartedActivity());

		shadowOf(list).clickMenuItem(R.id.ShareApp);
		answer(AlertDialog.BUTTON_NEGATIVE);
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("You should try Body Temperature"));
	}

	@Test
	public void otherProgramsOpensTheStoreSearch() {
		Add add = start(Add.class);
		popup(add).getMenu().performIdentifierAction(R.id.OtherPrograms, 0);
		Intent store = shadowOf(add).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Other programs starts ACTION_VIEW on a market search URI.
		assertTrue(store.getDataString().startsWith("market://search?q="));
	}
}
