/*
 * Builds a full-screen, untitled menu whose two labels come from the language stored through
 * Body_Temperature.Get_Language, then sends the tapped row back to the screen that opened it and
 * closes at once.
 */
package com.Smart.Body;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Item menu opened for a row of ListData. A tap finishes with RESULT_OK and an int extra
 * "id_on_click": 0 for Edit and 1 for Delete. Back leaves without a result.
 */
public class Popup_Menu_Item_List extends Activity {
	ListView listViewMenu ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** get full screen */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature and these flags are applied before setContentView, because Android
		// throws if a window feature is requested after content is added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.popup_menu_item_list);
		listViewMenu = (ListView)findViewById(R.id.listViewMenu);
		// The position of each choice is the id_on_click that ListData reads.
		ArrayList<String> items = new ArrayList<String>();
		// Language 0 gives English labels and any other value gives Arabic, in the same
		// Edit-then-Delete order, so the positions keep their meaning in both.
		if(Body_Temperature.Get_Language(this) == 0)
		{
			items.add("Edit");
			items.add("Delete");
		}
		else
		{
			items.add("تعديل");
			items.add("حذف");
		}
		listViewMenu.setAdapter(new ArrayAdapter<String>(this, R.layout.simplerow_list, R.id.rowTextView, items));
		listViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				intent.putExtra("id_on_click", position);
				// setResult comes before finish so that the result is the one delivered to the
				// caller's onActivityResult.
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}
}
