/*
 * Runs the screen for entering or editing one body-temperature reading: age with its unit,
 * temperature with its unit, measurement route and a date-time. Each edit of either text box and
 * each change of any spinner re-reads both boxes and turns the age into whole years. It then picks
 * one of four age-band tables and classifies the temperature, which sets the result label, the
 * bar's fill and colour, and the Result_id field. Save checks the ranges, then inserts a row, or
 * updates row id when the launching intent carried an "id" extra. It stores Result_id with the
 * row, returns RESULT_OK and finishes. Unit choices and the last parsed texts persist in the
 * default SharedPreferences.
 */
package com.Smart.Body;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Language is read from Body_Temperature.Get_Language each time it is needed: 0 selects the
 * English layouts, strings and menus, and any other value selects the Arabic ones. Switching
 * language finishes the activity and starts it again with its own intent, so onCreate rebuilds
 * every view in the other language.
 */
public class Add extends Activity {
	private ImageView btn_add, btn_menu, btn_back;
	private EditText editText_Age, editText_Temp;
	private TextView textView, TextView_date_time;
	private Spinner drop_down_age_unit, drop_down_temp_unit,
			drop_down_route_unit;
	/**
	 * These fields mirror the spinner positions, and the classification code reads them rather
	 * than the spinners, so each listener assigns its field before it recomputes. Age uses 0
	 * years, 1 months, 2 days; temperature uses 0 Celsius, 1 Fahrenheit; route uses 0 oral, 1
	 * rectal, 2 axillary, 3 ear, matching the list order built in onCreate.
	 */
	private int age_unit, temp_unit, route_unit;
	/**
	 * Becomes true only after onCreate has fully loaded an existing row; Save then updates row id
	 * instead of inserting a new one.
	 */
	private boolean edit = false;
	private int id;
	private ProgressBar ProgressBar;
	/**
	 * The date and time saved with the reading. It starts as now and may be overwritten from the
	 * loaded row or from the picker result. Every set call passes only year through minute, so the
	 * seconds stay those of the moment the Calendar was created.
	 */
	public Calendar Picker_time_data;
	/**
	 * The last category written by CheckFloatForRange: 0 none, 1 low, 2 very low, 3 normal, 4
	 * high, 5 very high. Save stores whatever value the most recent classification left. It keeps
	 * its old value when no age band matches or a parse fails.
	 */
	private int Result_id;

	@SuppressWarnings("deprecation")
	@SuppressLint("DefaultLocale")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The no-title feature has to be requested before setContentView, which follows below;
		// requesting it after the content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// These are reset before the layout loads; the real unit values are read from preferences
		// further down.
		age_unit = 0;
		temp_unit = 0;
		route_unit = 0;
		id = 0;
		if (Body_Temperature.Get_Language(Add.this) == 0) {
			setContentView(R.layout.activity_add_en);
		} else {
			setContentView(R.layout.activity_add_ar);
		}
		// Keeps the soft keyboard closed when the screen opens, even though the form starts with
		// text fields.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		btn_add = (ImageView) findViewById(R.id.btn_Add);
		btn_menu = (ImageView) findViewById(R.id.btn_menu);
		// PopupMenu exists only from API 11, so on API 10 and below the button is hidden and the
		// options menu from onCreateOptionsMenu is the only route to the same items.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			btn_menu.setVisibility(View.GONE);
		}
		btn_back = (ImageView) findViewById(R.id.btn_back);

		editText_Age = (EditText) findViewById(R.id.editText_Age);
		editText_Temp = (EditText) findViewById(R.id.editText_Temp);
		textView = (TextView) findViewById(R.id.textView);

		drop_down_age_unit = (Spinner) findViewById(R.id.drop_down_age_unit);
		drop_down_temp_unit = (Spinner) findViewById(R.id.drop_down_temp_unit);
		drop_down_route_unit = (Spinner) findViewById(R.id.drop_down_route_unit);

		ProgressBar = (ProgressBar) findViewById(R.id.progressBar);

		TextView_date_time = (TextView) findViewById(R.id.TextView_date_time);

		// date
		Picker_time_data = Calendar.getInstance();
		// Locale "en" keeps Western digits in the label whatever the app language. The pattern
		// gives a single-digit day and month, a two-digit year and 24-hour time, padded with two
		// spaces on each side.
		SimpleDateFormat format = new SimpleDateFormat("  d-M-yy HH:mm  ",
				new Locale("en"));
		TextView_date_time.setText(format
				.format(Picker_time_data.getTime()));

		// In both language branches the list order defines the stored unit codes, so entries must
		// keep the same positions in each language.
		if (Body_Temperature.Get_Language(Add.this) == 0) {
			// Drop Down List ( age unit )
			List<String> list_drop_down_age_unit = new ArrayList<String>();
			list_drop_down_age_unit.add("Years");
			list_drop_down_age_unit.add("Months");
			list_drop_down_age_unit.add("Days");
			// Creating adapter for spinner
			ArrayAdapter<String> dataAdapter_drop_down_age_unit = new ArrayAdapter<String>(
					this, R.layout.simplerow_item_drop_down_list_en,
					list_drop_down_age_unit);
			// Drop down layout style
			dataAdapter_drop_down_age_unit
					.setDropDownViewResource(R.layout.simplerow_item_drop_down_list_en);
			// attaching data adapter to spinner
			drop_down_age_unit.setAdapter(dataAdapter_drop_down_age_unit);

			// Drop Down List ( temp unit )
			List<String> list_drop_down_temp_unit = new ArrayList<String>();
			list_drop_down_temp_unit.add("C");
			list_drop_down_temp_unit.add("F");
			// Creating adapter for spinner
			ArrayAdapter<String> dataAdapter_drop_down_temp_unit = new ArrayAdapter<String>(
					this, R.layout.simplerow_item_drop_down_list_en,
					list_drop_down_temp_unit);
			// Drop down layout style
			dataAdapter_drop_down_temp_unit
					.setDropDownViewResource(R.layout.simplerow_item_drop_down_list_en);
			// attaching data adapter to spinner
			drop_down_temp_unit.setAdapter(dataAdapter_drop_down_temp_unit);

			// Drop Down List ( route unit )
			List<String> list_drop_down_route_unit = new ArrayList<String>();
			list_drop_down_route_unit.add("Oral");
			list_drop_down_route_unit.add("Rectal");
			list_drop_down_route_unit.add("Axillary");
			list_drop_down_route_unit.add("Ear");
			// Creating adapter for spinner
			ArrayAdapter<String> dataAdapter_drop_down_route_unit = new ArrayAdapter<String>(
					this, R.layout.simplerow_item_drop_down_list_en,
					list_drop_down_route_unit);
			// Drop down layout style
			dataAdapter_drop_down_route_unit
					.setDropDownViewResource(R.layout.simplerow_item_drop_down_list_en);
			// attaching data adapter to spinner
			drop_down_route_unit.setAdapter(dataAdapter_drop_down_route_unit);
		} else {
			// Drop Down List ( age unit )
			List<String> list_drop_down_age_unit = new ArrayList<String>();
			list_drop_down_age_unit.add("سنوات");
			list_drop_down_age_unit.add("أشهر");
			list_drop_down_age_unit.add("أيام");
			// Creating adapter for spinner
			ArrayAdapter<String> dataAdapter_drop_down_age_unit = new ArrayAdapter<String>(
					this, R.layout.simplerow_item_drop_down_list_ar,
					list_drop_down_age_unit);
			// Drop down layout style
			dataAdapter_drop_down_age_unit
					.setDropDownViewResource(R.layout.simplerow_item_drop_down_list_ar);
			// attaching data adapter to spinner
			drop_down_age_unit.setAdapter(dataAdapter_drop_down_age_unit);

			// Drop Down List ( temp unit )
			List<String> list_drop_down_temp_unit = new ArrayList<String>();
			list_drop_down_temp_unit.add("سليسيوس");
			list_drop_down_temp_unit.add("فهرنهيت");
			// Creating adapter for spinner
			ArrayAdapter<String> dataAdapter_drop_down_temp_unit = new ArrayAdapter<String>(
					this, R.layout.simplerow_item_drop_down_list_ar,
					list_drop_down_temp_unit);
			// Drop down layout style
			dataAdapter_drop_down_temp_unit
					.setDropDownViewResource(R.layout.simplerow_item_drop_down_list_ar);
			// attaching data adapter to spinner
			drop_down_temp_unit.setAdapter(dataAdapter_drop_down_temp_unit);

			// Drop Down List ( route unit )
			List<String> list_drop_down_route_unit = new ArrayList<String>();
			list_drop_down_route_unit.add("الفم");
			list_drop_down_route_unit.add("الشرج");
			list_drop_down_route_unit.add("الإبط");
			list_drop_down_route_unit.add("الأذن");
			// Creating adapter for spinner
			ArrayAdapter<String> dataAdapter_drop_down_route_unit = new ArrayAdapter<String>(
					this, R.layout.simplerow_item_drop_down_list_ar,
					list_drop_down_route_unit);
			// Drop down layout style
			dataAdapter_drop_down_route_unit
					.setDropDownViewResource(R.layout.simplerow_item_drop_down_list_ar);
			// attaching data adapter to spinner
			drop_down_route_unit.setAdapter(dataAdapter_drop_down_route_unit);
		}

		// get selection position from Drop Down has been set
		drop_down_age_unit.setSelection(Get_age_unit());
		drop_down_temp_unit.setSelection(Get_temp_unit());
		drop_down_route_unit.setSelection(Get_route_unit());

		// kind of temp has been selection ( C Or F ) for me
		temp_unit = Get_temp_unit();
		if (temp_unit == 0) {
			ProgressBar.setBackgroundResource(R.drawable.tempc);
		} else {
			ProgressBar.setBackgroundResource(R.drawable.tempf);
		}

		// Events for elements
		editText_Age.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The recompute runs only when both boxes are non-empty. A text that does not
				// parse, such as a lone "-" or ".", throws into the empty catch and leaves the
				// label, the bar and Result_id as they were.
				try {
					String t = "";
					if (!editText_Age.getText().toString().equals("")
							&& !editText_Temp.getText().toString().equals("")) {
						int age = Integer.parseInt(editText_Age.getText()
								.toString());
						double temp = Double.parseDouble(editText_Temp
								.getText().toString());

						// After a successful parse, both raw texts are stored in preferences under
						// Text_Age and Text_Temp before classification.
						Add_Text_Age(editText_Age.getText().toString());
						Add_Text_Temp(editText_Temp.getText().toString());

						// كود التحقق من قيمة درجة الحرارة
						if (age_unit == 0) {
							if (age >= 0 && age <= 2) {
								t = NormalityForOver0to2(temp, route_unit,
										temp_unit);
							} else if (age >= 3 && age <= 10) {
								t = NormalityForOver3to10(temp, route_unit,
										temp_unit);
							} else if (age >= 11 && age <= 65) {
								t = NormalityForOver11to65(temp, route_unit,
										temp_unit);
							} else if (age > 65) {
								t = NormalityForOver65(temp, route_unit,
										temp_unit);
							}
						} else if (age_unit == 1) {
							// Integer division: 30 months gives 2 and uses the 0-2 table, 35
							// months still gives 2, and 36 months gives 3 and uses the 3-10 table.
							age = age / 12;
							if (age >= 0 && age <= 2) {
								t = NormalityForOver0to2(temp, route_unit,
										temp_unit);
							} else if (age >= 3 && age <= 10) {
								t = NormalityForOver3to10(temp, route_unit,
										temp_unit);
							} else if (age >= 11 && age <= 65) {
								t = NormalityForOver11to65(temp, route_unit,
										temp_unit);
							} else if (age > 65) {
								t = NormalityForOver65(temp, route_unit,
										temp_unit);
							}
						} else if (age_unit == 2) {
							// Days become months by dividing by 30 and then years by dividing by
							// 12, both truncating. 400 days gives 13 and then 1, so the 0-2 table
							// applies; 1095 days gives 36 and then 3, so the 3-10 table applies.
							age = (age / 30) / 12;
							if (age >= 0 && age <= 2) {
								t = NormalityForOver0to2(temp, route_unit,
										temp_unit);
							} else if (age >= 3 && age <= 10) {
								t = NormalityForOver3to10(temp, route_unit,
										temp_unit);
							} else if (age >= 11 && age <= 65) {
								t = NormalityForOver11to65(temp, route_unit,
										temp_unit);
							} else if (age > 65) {
								t = NormalityForOver65(temp, route_unit,
										temp_unit);
							}
						}

						// set text temp to text view
						textView.setText(t);

						// يعتمد كود ProgressBar على قيمة temp ويتم ملئه حسب
						// القيمة
						if (temp_unit == 0) {
							// Maps the temperature linearly onto the bar. For example, 37 C gives
							// (37 - 31) * 8.1115 + 4 = 52.669, set as 52. In the Fahrenheit
							// branch, 98.6 F gives (98.6 - 91) * 8.1115 + 4 = 65.647, set as 65.
							// ProgressBar clamps the value to its 0-to-max range.
							double i = (temp - 31) * (8.1115);
							i = 4 + i;
							ProgressBar.setProgress((int) i);
						} else {
							double i = (temp - 91) * 8.1115;
							i = 4 + i;
							ProgressBar.setProgress((int) i);
						}
					} else {
						// set text temp to text view
						textView.setText(t);
					}
				} catch (Exception e) {

				}
			}
		});

		// Runs the same recompute as the age watcher, triggered by edits of the temperature box.
		// Either box can be the one filled in last, so both watchers are needed for the label to
		// update.
		editText_Temp.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Setting this box from a loaded row in onCreate also runs this watcher, so an
				// opened record shows its category and sets Result_id without any user input.
				try {
					String t = "";
					if (!editText_Age.getText().toString().equals("")
							&& !editText_Temp.getText().toString().equals("")) {
						int age = Integer.parseInt(editText_Age.getText()
								.toString());
						double temp = Double.parseDouble(editText_Temp
								.getText().toString());

						Add_Text_Age(editText_Age.getText().toString());
						Add_Text_Temp(editText_Temp.getText().toString());

						// كود التحقق من قيمة درجة الحرارة
						if (age_unit == 0) {
							if (age >= 0 && age <= 2) {
								t = NormalityForOver0to2(temp, route_unit,
										temp_unit);
							} else if (age >= 3 && age <= 10) {
								t = NormalityForOver3to10(temp, route_unit,
										temp_unit);
							} else if (age >= 11 && age <= 65) {
								t = NormalityForOver11to65(temp, route_unit,
										temp_unit);
							} else if (age > 65) {
								t = NormalityForOver65(temp, route_unit,
										temp_unit);
							}
						} else if (age_unit == 1) {
							age = age / 12;
							if (age >= 0 && age <= 2) {
								t = NormalityForOver0to2(temp, route_unit,
										temp_unit);
							} else if (age >= 3 && age <= 10) {
								t = NormalityForOver3to10(temp, route_unit,
										temp_unit);
							} else if (age >= 11 && age <= 65) {
								t = NormalityForOver11to65(temp, route_unit,
										temp_unit);
							} else if (age > 65) {
								t = NormalityForOver65(temp, route_unit,
										temp_unit);
							}
						} else if (age_unit == 2) {
							age = (age / 30) / 12;
							if (age >= 0 && age <= 2) {
								t = NormalityForOver0to2(temp, route_unit,
										temp_unit);
							} else if (age >= 3 && age <= 10) {
								t = NormalityForOver3to10(temp, route_unit,
										temp_unit);
							} else if (age >= 11 && age <= 65) {
								t = NormalityForOver11to65(temp, route_unit,
										temp_unit);
							} else if (age > 65) {
								t = NormalityForOver65(temp, route_unit,
										temp_unit);
							}
						}

						// set tempe to text view
						textView.setText(t);

						// يعتمد كود ProgressBar على قيمة temp ويتم ملئه حسب
						// القيمة
						if (temp_unit == 0) {
							double i = (temp - 31) * (8.1115);
							i = 4 + i;
							ProgressBar.setProgress((int) i);
						} else {
							double i = (temp - 91) * 8.1115;
							i = 4 + i;
							ProgressBar.setProgress((int) i);
						}
					} else {
						// set tempe to text view
						textView.setText(t);
					}
				} catch (Exception e) {

				}
			}

		});

		// Close Keyboard when press ( Enter ) in editText_Temp
		editText_Temp.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean t = false;
				// Only Enter is consumed. Returning true keeps the key from reaching the text box,
				// and both its down and up events close the keyboard. Other keys return false and
				// type normally.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					Close_Keyboard(editText_Temp);
					t = true;
				}
				return t;
			}
		});

		// add element
		btn_add.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The keyboard is closed first so the alert, or the screen behind it once this one
				// finishes, is not covered. An empty age is checked before an empty temperature,
				// so only one message shows; range checks are done in Save.
				Close_Keyboard(editText_Temp);
				if (editText_Age.getText().toString().equals("")) {
					if (Body_Temperature.Get_Language(Add.this) == 0) {
						AlertDialog("Enter Age.");
					} else {
						AlertDialog("أدخل العمر.");
					}
				} else {
					if (editText_Temp.getText().toString().equals("")) {
						if (Body_Temperature.Get_Language(Add.this) == 0) {
							AlertDialog("Enter Temperature.");
						} else {
							AlertDialog("أدخل درجة الحرارة.");
						}
					} else {
						Save();
					}
				}
			}
		});

		// events ( Drop Down )
		drop_down_age_unit
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> a, View v,
							int position, long id) {
						try {
							// The field is set and stored before the recompute, so the band lookup
							// uses the newly chosen unit and the choice becomes the default the
							// next time the screen opens. For example, 12 in years uses the 11-65
							// table, but 12 in months becomes 1 year and uses the 0-2 table.
							age_unit = position;

							Add_age_unit(age_unit);

							String t = "";
							if (!editText_Age.getText().toString().equals("")
									&& !editText_Temp.getText().toString()
											.equals("")) {
								int age = Integer.parseInt(editText_Age
										.getText().toString());
								double temp = Double.parseDouble(editText_Temp
										.getText().toString());

								Add_Text_Age(editText_Age.getText().toString());
								Add_Text_Temp(editText_Temp.getText().toString());

								// كود التحقق من قيمة درجة الحرارة
								if (age_unit == 0) {
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								} else if (age_unit == 1) {
									age = age / 12;
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								} else if (age_unit == 2) {
									age = (age / 30) / 12;
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								}

								// set tempe to text view
								textView.setText(t);

								// يعتمد كود ProgressBar على قيمة temp ويتم ملئه
								// حسب القيمة
								if (temp_unit == 0) {
									double i = (temp - 31) * (8.1115);
									i = 4 + i;
									ProgressBar.setProgress((int) i);
								} else {
									double i = (temp - 91) * 8.1115;
									i = 4 + i;
									ProgressBar.setProgress((int) i);
								}
							} else {
								// set tempe to text view
								textView.setText(t);
							}
						} catch (Exception e) {
						}
					}

					public void onNothingSelected(AdapterView<?> a) {

					}
				});

		drop_down_temp_unit
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> a, View v,
							int position, long id) {
						try {
							// Switching units does not convert the typed number; it is classified
							// again under the other unit's thresholds. For example, 37 read as
							// Fahrenheit is below 96.2 for an adult oral reading and shows Very
							// Low. Its bar value (37 - 91) * 8.1115 + 4 is negative, so the bar is
							// clamped to empty.
							temp_unit = position;
							Add_temp_unit(temp_unit);

							String t = "";
							// The bar background swaps to the matching scale image before any
							// recompute, so it changes even while a box is empty.
							if (temp_unit == 0) {
								ProgressBar
										.setBackgroundResource(R.drawable.tempc);
							} else {
								ProgressBar
										.setBackgroundResource(R.drawable.tempf);
							}

							if (!editText_Age.getText().toString().equals("")
									&& !editText_Temp.getText().toString()
											.equals("")) {
								int age = Integer.parseInt(editText_Age
										.getText().toString());
								double temp = Double.parseDouble(editText_Temp
										.getText().toString());

								Add_Text_Age(editText_Age.getText().toString());
								Add_Text_Temp(editText_Temp.getText().toString());

								// كود التحقق من قيمة درجة الحرارة
								if (age_unit == 0) {
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								} else if (age_unit == 1) {
									age = age / 12;
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								} else if (age_unit == 2) {
									age = (age / 30) / 12;
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								}

								// set tempe to text view
								textView.setText(t);

								// يعتمد كود ProgressBar على قيمة temp ويتم ملئه
								// حسب القيمة
								if (temp_unit == 0) {
									double i = (temp - 31) * (8.1115);
									i = 4 + i;
									ProgressBar.setProgress((int) i);
								} else {
									double i = (temp - 91) * 8.1115;
									i = 4 + i;
									ProgressBar.setProgress((int) i);
								}
							} else {
								// set tempe to text view
								textView.setText(t);
							}
						} catch (Exception e) {
						}
					}

					public void onNothingSelected(AdapterView<?> a) {

					}
				});

		drop_down_route_unit
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> a, View v,
							int position, long id) {
						try {
							// The route position selects the outer switch case in the NormalityFor
							// methods: 0 oral, 1 rectal, 2 axillary, 3 ear.
							route_unit = position;

							Add_route_unit(route_unit);

							String t = "";
							if (!editText_Age.getText().toString().equals("")
									&& !editText_Temp.getText().toString()
											.equals("")) {
								int age = Integer.parseInt(editText_Age
										.getText().toString());
								double temp = Double.parseDouble(editText_Temp
										.getText().toString());

								Add_Text_Age(editText_Age.getText().toString());
								Add_Text_Temp(editText_Temp.getText().toString());

								// كود التحقق من قيمة درجة الحرارة
								if (age_unit == 0) {
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								} else if (age_unit == 1) {
									age = age / 12;
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								} else if (age_unit == 2) {
									age = (age / 30) / 12;
									if (age >= 0 && age <= 2) {
										t = NormalityForOver0to2(temp,
												route_unit, temp_unit);
									} else if (age >= 3 && age <= 10) {
										t = NormalityForOver3to10(temp,
												route_unit, temp_unit);
									} else if (age >= 11 && age <= 65) {
										t = NormalityForOver11to65(temp,
												route_unit, temp_unit);
									} else if (age > 65) {
										t = NormalityForOver65(temp,
												route_unit, temp_unit);
									}
								}

								// set tempe to text view
								textView.setText(t);

								// يعتمد كود ProgressBar على قيمة temp ويتم ملئه
								// حسب القيمة
								if (temp_unit == 0) {
									double i = (temp - 31) * (8.1115);
									i = 4 + i;
									ProgressBar.setProgress((int) i);
								} else {
									double i = (temp - 91) * 8.1115;
									i = 4 + i;
									ProgressBar.setProgress((int) i);
								}
							} else {
								// set tempe to text view
								textView.setText(t);
							}
						} catch (Exception e) {

						}
					}

					public void onNothingSelected(AdapterView<?> a) {

					}
				});

		// Menu
		btn_menu.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// The popup is anchored to the clicked button. An exception while building or
				// showing it is swallowed, so the screen stays open; the item callbacks run later,
				// outside this try.
				try {
					// Creating the instance of PopupMenu
					PopupMenu popup = new PopupMenu(Add.this.getBaseContext(), v);
					// Inflating the Popup using xml file
					if (Body_Temperature.Get_Language(Add.this) == 0) {
						popup.getMenuInflater().inflate(R.menu.menu_add_en,
								popup.getMenu());
					} else {
						popup.getMenuInflater().inflate(R.menu.menu_add_ar,
								popup.getMenu());
					}
					// Set menu click listener
					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						public boolean onMenuItemClick(MenuItem item) {
							switch (item.getItemId()) {
							case R.id.LanguageEnglish:
								// Restarting with the same intent keeps its "id" extra, so an
								// opened record is reloaded in the new language. Choosing the
								// language already in use does nothing.
								if (Body_Temperature.Get_Language(Add.this) != 0) {
									Body_Temperature.Add_Language(Add.this, 0);
									Intent intent = getIntent();
									finish();
									startActivity(intent);
								}
								break;

							case R.id.LanguageArabic:
								if (Body_Temperature.Get_Language(Add.this) != 1) {
									Body_Temperature.Add_Language(Add.this, 1);
									Intent intent = getIntent();
									finish();
									startActivity(intent);
								}
								break;

							case R.id.OtherPrograms:
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("market://search?q=pub:Example+Publisher")));
								break;

							case R.id.ShareApp:
								// The dialog is not cancelable, so only its two buttons close it.
								// In the English branch "Yes" is attached as the negative button
								// and "No" as the positive one, the reverse of the Arabic branch,
								// which changes where the buttons appear on screen.
								final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
										Add.this);
								alertDialogBuilder
										.setCancelable(false)
										.setIcon(R.drawable.ic__launcher);
								if (Body_Temperature.Get_Language(Add.this) == 0) {
									alertDialogBuilder
											.setTitle(
													Add.this.getResources()
															.getString(
																	R.string.app_name_en))
											.setMessage(
													"Do you want to send the program to a friend?")
											.setNegativeButton(
													"Yes",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {

															try {
																Intent i = new Intent(
																		Intent.ACTION_SEND);
																i.setType("text/plain");
																// The share text is the localized app name followed
																// by a store page link built from this package's
																// name. It is sent as plain text through a chooser
																// titled "Share App!".
																String sAux = "You should try "
																		+ getResources()
																				.getString(
																						R.string.app_name_en)
																		+ ", its nice !\n\n https://play.google.com/store/apps/details?id="
																		+ getApplicationContext()
																				.getPackageName()
																		+ " \n\n";
																i.putExtra(
																		Intent.EXTRA_TEXT,
																		sAux);
																startActivity(Intent
																		.createChooser(
																				i,
																				"Share App!"));
															} catch (Exception e) {
															}

														}
													})
											.setPositiveButton(
													"No",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															dialog.cancel();
														}
													});
								} else {
									alertDialogBuilder
											.setTitle(
													Add.this.getResources()
															.getString(
																	R.string.app_name_ar))
											.setMessage(
													"هل تريد ارسال البرنامج لصديق ؟")
											.setPositiveButton(
													"نعم",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {

															try {
																Intent i = new Intent(
																		Intent.ACTION_SEND);
																i.setType("text/plain");
																String sAux = "عليك تجربة برنامج "
																		+ getResources()
																				.getString(
																						R.string.app_name_ar)
																		+ "\n\n https://play.google.com/store/apps/details?id="
																		+ getApplicationContext()
																				.getPackageName()
																		+ " \n\n";
																i.putExtra(
																		Intent.EXTRA_TEXT,
																		sAux);
																startActivity(Intent
																		.createChooser(
																				i,
																				"Share App!"));
															} catch (Exception e) {
															}

														}
													})
											.setNegativeButton(
													"لا",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															dialog.cancel();
														}
													});
								}
								// The dialog is built and shown here for both languages, once the
								// branch above has set its title, message and buttons.
								AlertDialog alertDialog = alertDialogBuilder
										.create();
								alertDialog.show();
								break;
							}
							// Returning true marks every item as handled, including ids this
							// switch does not list.
							return true;
						}
					});
					// Showing the popup menu
					popup.show();
				} catch (Exception e) {
				}
			}
		});

		// back
		btn_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishes without calling setResult, so the caller receives RESULT_CANCELED and
				// nothing is saved.
				finish();
			}
		});

		// Select Date and Time
		TextView_date_time.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sends the current picker values, with MONTH as Calendar's zero-based month.
				// Request code 2 is the value onActivityResult matches on.
				Intent intent = new Intent(getBaseContext(),
						Popup_time_and_date.class);
				intent.putExtra("Hours", Picker_time_data.get(Calendar.HOUR_OF_DAY));
				intent.putExtra("Minutes", Picker_time_data.get(Calendar.MINUTE));
				intent.putExtra("yyy", Picker_time_data.get(Calendar.YEAR));
				intent.putExtra("MM", Picker_time_data.get(Calendar.MONTH));
				intent.putExtra("dd", Picker_time_data.get(Calendar.DAY_OF_MONTH));
				startActivityForResult(intent, 2);
			}
		});

		// getExtras() is null when the screen is opened without extras; the resulting exception
		// falls into the outer catch, and the screen stays in new-record mode. An "id" of -1 also
		// means a new record.
		try {
			// ( open record ) if I click on any record from Main .
			if (getIntent().getExtras().getInt("id", -1) != -1) {
				// open database to read
				SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(this);
				mySQLiteAdapter.openToRead();

				// return value to show value record from Main when I click on
				// any record
				Cursor cursor = mySQLiteAdapter
						.queue_record(getIntent().getExtras().getInt("id"));
				// Column order read below: 0 date-time text, 1 age, 2 age unit, 3 temperature, 4
				// temperature unit, 5 route. An empty cursor makes these reads throw into the
				// catches, which leaves edit false.
				cursor.moveToFirst();

				// show date
				try {
					Picker_time_data = Calendar.getInstance();
					// Arabic-Indic digits are mapped to ASCII so that the English-locale parser
					// below accepts the stored text whatever digits it was written with.
					String DataTime = cursor.getString(0).replaceAll("٠", "0").replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3")
							.replaceAll("٤", "4").replaceAll("٥", "5").replaceAll("٦", "6").replaceAll("٧", "7").replaceAll("٨", "8").replaceAll("٩", "9");
					Date Data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).parse( DataTime );
					// Rebuilds the calendar by formatting single fields back out of the parsed
					// date. "MM" yields a 1-based month, hence the - 1 for Calendar's zero-based
					// month. Seconds are not set, so they keep the value from getInstance just
					// above.
					Picker_time_data.set(Integer.parseInt(new SimpleDateFormat("yyyy", new Locale("en")).format(Data)),
							Integer.parseInt(new SimpleDateFormat("MM", new Locale("en")).format(Data)) - 1,
							Integer.parseInt(new SimpleDateFormat("dd", new Locale("en")).format(Data)),
							Integer.parseInt(new SimpleDateFormat("HH", new Locale("en")).format(Data)),
							Integer.parseInt(new SimpleDateFormat("mm", new Locale("en")).format(Data)));
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"  d-M-yy HH:mm  ", new Locale("en"));
					TextView_date_time.setText(dateFormat.format(Picker_time_data.getTime()));
				} catch (Exception e) {
				}

				// show data in element
				editText_Age.setText("" + cursor.getInt(1));
				drop_down_age_unit.setSelection(cursor.getInt(2));
				editText_Temp.setText("" + cursor.getDouble(3));
				drop_down_temp_unit.setSelection(cursor.getInt(4));
				drop_down_route_unit.setSelection(cursor.getInt(5));

				// id and edit are assigned only after every read has succeeded, so a load that
				// fails part-way never switches Save to update mode.
				id = getIntent().getExtras().getInt("id");
				edit = true;
				cursor.close();
				mySQLiteAdapter.close();
			}
		} catch (Exception e) {
		}

		// add view admob if find internet
		ViewAdmob(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	}

	/**
	 * Hides the soft keyboard attached to T's window; any failure, such as a missing window token,
	 * is ignored.
	 */
	public void Close_Keyboard(EditText T) {
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(T.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}

	// view admob in this Activity
	private void ViewAdmob(Context context, String AdUnitId) {
		// The banner is created and added only when a Wi-Fi or mobile network is connected at this
		// moment. Otherwise the ad container stays empty, and nothing here tries again later.
		if (haveNetworkConnection()) {
			// Create an ad.
			AdView adView = new AdView(context);
			adView.setAdUnitId(AdUnitId);
			adView.setAdSize(AdSize.SMART_BANNER);

			RelativeLayout ll = (RelativeLayout) findViewById(R.id.RelativeLayout_Ad_mob);
			ll.addView(adView);

			// Start loading the ad in the background.
			AdRequest adRequest = new AdRequest.Builder()
					.build();

			adView.loadAd(adRequest);
		}
	}

	/**
	 * Scans every network the system reports and returns true when any Wi-Fi or mobile entry is
	 * connected; other network types do not count.
	 */
	private boolean haveNetworkConnection() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}

	/**
	 * Checks the values and writes the reading. The age limit depends on the unit: above 150
	 * years, 24 months or 60 days is rejected. The temperature must lie within 20 to 50 for
	 * Celsius or 68 to 122 for Fahrenheit, bounds included. Only the first failing check shows a
	 * message. For an ArrayAdapter, getSelectedItemId equals the position, so 0, 1 and 2 follow
	 * the list order.
	 */
	public void Save() {
		try {
			int age = Integer.parseInt(editText_Age.getText().toString());
			Double Temp = Double.parseDouble(editText_Temp.getText().toString());
			// For example, 25 with months selected stops at the second check, while 25 with years
			// passes on to the temperature checks.
			if (age > 150 && drop_down_age_unit.getSelectedItemId() == 0) {
				if (Body_Temperature.Get_Language(Add.this) == 0) {
					AlertDialog("Age should be between 0 and 150 .");
				} else {
					AlertDialog("العمر يجب ان يكون بين 0 و 150");
				}
			} else if (age > 24 && drop_down_age_unit.getSelectedItemId() == 1) {
				if (Body_Temperature.Get_Language(Add.this) == 0) {
					AlertDialog("Age should be between 0 and 24 .");
				} else {
					AlertDialog("العمر يجب ان يكون بين 0 و 24");
				}
			} else if (age > 60 && drop_down_age_unit.getSelectedItemId() == 2) {
				if (Body_Temperature.Get_Language(Add.this) == 0) {
					AlertDialog("Age should be between 0 and 60 .");
				} else {
					AlertDialog("العمر يجب ان يكون بين 0 و 60");
				}
			} else {
				// For example, 19.9 C or 122.5 F stops here, while exactly 20 C or 122 F passes.
				if ((Temp < 20 || Temp > 50)
						&& drop_down_temp_unit.getSelectedItemId() == 0) {
					if (Body_Temperature.Get_Language(Add.this) == 0) {
						AlertDialog("Temperature should be between 20 and 50 .");
					} else {
						AlertDialog("درجة الحرارة  يجب ان تكون  بين 20 و 50");
					}
				} else if ((Temp < 68 || Temp > 122)
						&& drop_down_temp_unit.getSelectedItemId() == 1) {
					if (Body_Temperature.Get_Language(Add.this) == 0) {
						AlertDialog("Temperature should be between 68 and 122");
					} else {
						AlertDialog("درجة الحرارة  يجب ان تكون  بين 68 و  122");
					}
				} else {
					// This is the same pattern onCreate parses when the row is reopened, with the
					// English locale keeping ASCII digits.
					SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", new Locale("en"));
					if (edit != true) {
						SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(this);
						mySQLiteAdapter.openToWrite();
						// The row stores the date text, the age, the three unit positions and
						// Result_id as left by the latest classification.
						mySQLiteAdapter.insert(
								dateFormat.format(Picker_time_data.getTime()),
								Integer.parseInt(editText_Age.getText()
										.toString()),
								drop_down_age_unit.getSelectedItemId(),
								Double.parseDouble(editText_Temp.getText()
										.toString()),
								drop_down_temp_unit.getSelectedItemId(),
								drop_down_route_unit.getSelectedItemId(),
								Result_id);
						mySQLiteAdapter.close();
					} else {
						SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(this);
						mySQLiteAdapter.openToWrite();
						// Overwrites the row whose id came in the launching intent.
						mySQLiteAdapter.edit(
								id,
								dateFormat.format(Picker_time_data.getTime()),
								Integer.parseInt(editText_Age.getText()
										.toString()),
								drop_down_age_unit.getSelectedItemId(),
								Double.parseDouble(editText_Temp.getText()
										.toString()),
								drop_down_temp_unit.getSelectedItemId(),
								drop_down_route_unit.getSelectedItemId(),
								Result_id);
						mySQLiteAdapter.close();
					}

					// RESULT_OK tells the launching screen that a row was written; the empty
					// intent carries no data.
					Intent returnIntent = new Intent();
					setResult(RESULT_OK, returnIntent);
					finish();
				}
			}
		} catch (Exception e) {
			// Any exception inside the try lands here, whether it comes from parsing or from the
			// database, and the temperature range message for the selected unit is shown.
			if (drop_down_temp_unit.getSelectedItemId() == 0) {
				if (Body_Temperature.Get_Language(Add.this) == 0) {
					AlertDialog("Temperature should be between 20 and 50 .");
				} else {
					AlertDialog("درجة الحرارة  يجب ان تكون  بين 20 و 50");
				}
			} else if (drop_down_temp_unit.getSelectedItemId() == 1) {
				if (Body_Temperature.Get_Language(Add.this) == 0) {
					AlertDialog("Temperature should be between 68 and 122");
				} else {
					AlertDialog("درجة الحرارة  يجب ان تكون  بين 68 و  122");
				}
			}
		}
	}

	/**
	 * Handles the date-time picker result for request code 2, where extra "t" selects the outcome.
	 * A value of 1 applies the returned date and time, 0 shows an invalid-date dialog whose button
	 * reopens the picker, and 2 reopens the picker at once. A null data intent throws inside the
	 * try and is ignored, which leaves the date unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		try {
			if (requestCode == 2) {
				if (data.getExtras().getInt("t") == 1) {
					// "MM" is passed straight to Calendar.set, which treats it as a zero-based
					// month, the same base sent out with the request. The seconds keep their
					// earlier value.
					Picker_time_data.set(data.getExtras().getInt("yyy"), data.getExtras().getInt("MM"), data.getExtras().getInt("dd"),
							data.getExtras().getInt("Hours"), data.getExtras().getInt("Minutes"));
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"  d-M-yy HH:mm  ", new Locale("en"));
					TextView_date_time.setText(dateFormat
							.format(Picker_time_data.getTime()));
				} else if( data.getExtras().getInt("t") == 0 ){
					// The dialog is not cancelable, so its only way out is the button, which
					// relaunches the picker with the unchanged values.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							Add.this);
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setIcon( R.drawable.ic__launcher );
					if (Body_Temperature.Get_Language(Add.this) == 0) {
						alertDialogBuilder
								.setTitle(
										getString(R.string.app_name_en))
								.setMessage("Date or Time invalid.")
								.setPositiveButton(
										"OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												Intent intent = new Intent(
														getBaseContext(),
														Popup_time_and_date.class);
												intent.putExtra("Hours",
														Picker_time_data
																.get(Calendar.HOUR_OF_DAY));
												intent.putExtra("Minutes", Picker_time_data
														.get(Calendar.MINUTE));
												intent.putExtra("yyy",
														Picker_time_data
																.get(Calendar.YEAR));
												intent.putExtra("MM",
														Picker_time_data
																.get(Calendar.MONTH));
												intent.putExtra("dd",
														Picker_time_data
																.get(Calendar.DAY_OF_MONTH));
												startActivityForResult(intent,
														2);
												dialog.cancel();
											}
										});
					} else {
						alertDialogBuilder
								.setTitle(
										getString(R.string.app_name_ar))
								.setMessage("التاريخ او الوقت خطأ.")
								.setPositiveButton(
										"موافق",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												Intent intent = new Intent(
														getBaseContext(),
														Popup_time_and_date.class);
												intent.putExtra("Hours",
														Picker_time_data
																.get(Calendar.HOUR_OF_DAY));
												intent.putExtra("Minutes", Picker_time_data
														.get(Calendar.MINUTE));
												intent.putExtra("yyy",
														Picker_time_data
																.get(Calendar.YEAR));
												intent.putExtra("MM",
														Picker_time_data
																.get(Calendar.MONTH));
												intent.putExtra("dd",
														Picker_time_data
																.get(Calendar.DAY_OF_MONTH));
												startActivityForResult(intent,
														2);
												dialog.cancel();
											}
										});
					}
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
					// The message view exists only after show(), so its text size, 9 points, is
					// set afterwards.
					TextView textView = (TextView) alertDialog
							.findViewById(android.R.id.message);
					textView.setTextSize(
							TypedValue.COMPLEX_UNIT_PT, 9);
				} else if( data.getExtras().getInt("t") == 2 ){
					Intent intent = new Intent(getBaseContext(),
							Popup_time_and_date.class);
					intent.putExtra("Hours", Picker_time_data
							.get(Calendar.HOUR_OF_DAY));
					intent.putExtra("Minutes", Picker_time_data
							.get(Calendar.MINUTE));
					intent.putExtra("yyy", Picker_time_data.get(Calendar.YEAR));
					intent.putExtra("MM", Picker_time_data.get(Calendar.MONTH));
					intent.putExtra("dd",
							Picker_time_data.get(Calendar.DAY_OF_MONTH));
					startActivityForResult(intent, 2);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Supplies the same menu through the options menu, which is the only way to reach it on
	 * devices where the popup button is hidden. Items are handled in onOptionsItemSelected.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		if (Body_Temperature.Get_Language(Add.this) == 0) {
			inflater.inflate(R.menu.menu_add_en, menu);
		} else {
			inflater.inflate(R.menu.menu_add_ar, menu);
		}
		return true;
	}

	/**
	 * Handles the same items in the same way as the popup's click listener in onCreate.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.LanguageEnglish:
			if (Body_Temperature.Get_Language(Add.this) != 0) {
				Body_Temperature.Add_Language(Add.this, 0);
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
			break;

		case R.id.LanguageArabic:
			if (Body_Temperature.Get_Language(Add.this) != 1) {
				Body_Temperature.Add_Language(Add.this, 1);
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
			break;

		case R.id.OtherPrograms:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://search?q=pub:Example+Publisher")));
			break;

		case R.id.ShareApp:
			final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					Add.this);
			alertDialogBuilder.setCancelable(false).setIcon(
					R.drawable.ic__launcher);
			if (Body_Temperature.Get_Language(Add.this) == 0) {
				alertDialogBuilder
						.setTitle(
								Add.this.getResources().getString(
										R.string.app_name_en))
						.setMessage(
								"Do you want to send the program to a friend?")
						.setNegativeButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										try {
											Intent i = new Intent(
													Intent.ACTION_SEND);
											i.setType("text/plain");
											String sAux = "You should try "
													+ getResources()
															.getString(
																	R.string.app_name_en)
													+ ", its nice !\n\n https://play.google.com/store/apps/details?id="
													+ getApplicationContext()
															.getPackageName()
													+ " \n\n";
											i.putExtra(Intent.EXTRA_TEXT, sAux);
											startActivity(Intent.createChooser(
													i, "Share App!"));
										} catch (Exception e) {
										}

									}
								})
						.setPositiveButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								});
			} else {
				alertDialogBuilder
						.setTitle(
								Add.this.getResources().getString(
										R.string.app_name_ar))
						.setMessage("هل تريد ارسال البرنامج لصديق ؟")
						.setPositiveButton("نعم",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										try {
											Intent i = new Intent(
													Intent.ACTION_SEND);
											i.setType("text/plain");
											String sAux = "عليك تجربة برنامج "
													+ getResources()
															.getString(
																	R.string.app_name_ar)
													+ "\n\n https://play.google.com/store/apps/details?id="
													+ getApplicationContext()
															.getPackageName()
													+ " \n\n";
											i.putExtra(Intent.EXTRA_TEXT, sAux);
											startActivity(Intent.createChooser(
													i, "Share App!"));
										} catch (Exception e) {
										}

									}
								})
						.setNegativeButton("لا",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								});
			}
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
			break;

		}
		return true;
	}

	/**
	 * Looks up the thresholds for the route and unit, then lets CheckFloatForRange classify temp.
	 * Arguments go in the order value, top of normal, bottom of normal, very-high limit, very-low
	 * limit. An unknown route or unit returns "None" without calling it, so the bar drawable and
	 * Result_id stay as they were.
	 */
	public String NormalityForOver65(double temp, int route, int tempUnit) {
		String result = "None";

		switch (route) {
		// Oral = 0
		case 0:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				// For example, an oral 37.2 C is above 37.0 but not 40.0 and returns High. An oral
				// 35.5 C is below 35.7 but not below 35.0 and returns Low.
				result = CheckFloatForRange(temp, 37.0, 35.7, 40.0, 35.0);
				break;
			case 1:
				result = CheckFloatForRange(temp, 98.5, 96.4, 104.0, 95.0);
				break;
			}
			break;
		// Rectal = 1
		case 1:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 37.3, 36.1, 40.3, 35.4);
				break;
			case 1:
				result = CheckFloatForRange(temp, 99.2, 97.1, 105.7, 95.7);
				break;
			}
			break;
		// Axillary = 2
		case 2:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 36.3, 35.6, 39.3, 35.3);
				break;
			case 1:
				result = CheckFloatForRange(temp, 97.4, 96.0, 103.1, 95.4);
				break;
			}
			break;
		// Ear = 3
		case 3:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 37.5, 35.7, 40.5, 35.0);
				break;
			case 1:
				result = CheckFloatForRange(temp, 99.5, 96.4, 105.0, 95.0);
				break;
			}
			break;
		}

		return result;
	}

	/**
	 * Has the same structure with its own thresholds. For example, an oral 38.0 C exceeds 37.5 but
	 * not 40.5, so it returns High and sets Result_id to 4.
	 */
	public String NormalityForOver11to65(double temp, int route, int tempUnit) {
		String result = "None";

		switch (route) {
		// Oral = 0
		case 0:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 37.5, 36.4, 40.5, 35.7);
				break;
			case 1:
				result = CheckFloatForRange(temp, 99.6, 97.6, 105.1, 96.2);
				break;
			}
			break;
		// Rectal = 1
		case 1:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 38.1, 37.0, 41.1, 36.3);
				break;
			case 1:
				result = CheckFloatForRange(temp, 100.6, 98.6, 106.1, 97.2);
				break;
			}
			break;
		// Axillary = 2
		case 2:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 36.9, 35.2, 40.0, 34.5);
				break;
			case 1:
				result = CheckFloatForRange(temp, 98.4, 95.3, 104.0, 94.0);
				break;
			}
			break;
		// Ear = 3
		case 3:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 37.6, 35.9, 40.7, 35.2);
				break;
			case 1:
				result = CheckFloatForRange(temp, 99.7, 96.6, 105.3, 95.3);
				break;
			}
			break;
		}

		return result;
	}

	/**
	 * Its oral and rectal thresholds equal those of NormalityForOver0to2; the two tables differ
	 * only for axillary and ear readings.
	 */
	public String NormalityForOver3to10(double temp, int route, int tempUnit) {
		String result = "None";

		switch (route) {
		// Oral = 0
		case 0:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 37.5, 35.3, 40.2, 34.3);
				break;
			case 1:
				result = CheckFloatForRange(temp, 99.5, 95.9, 104.4, 94.3);
				break;
			}
			break;
		// Rectal = 1
		case 1:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 38.0, 36.6, 41.0, 35.6);
				break;
			case 1:
				result = CheckFloatForRange(temp, 100.4, 97.9, 105.3, 96.3);
				break;
			}
			break;
		// Axillary = 2
		case 2:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 36.7, 35.9, 39.7, 35.0);
				break;
			case 1:
				result = CheckFloatForRange(temp, 98.0, 96.6, 103.0, 95.0);
				break;
			}
			break;
		// Ear = 3
		case 3:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 37.7, 36.1, 40.7, 35.2);
				break;
			case 1:
				result = CheckFloatForRange(temp, 100.0, 97.0, 105.0, 95.4);
				break;
			}
			break;
		}

		return result;
	}

	/**
	 * Used when the converted age is 0 to 2 years, which covers month entries up to 35 and day
	 * entries up to 1079.
	 */
	public String NormalityForOver0to2(double temp, int route, int tempUnit) {
		String result = "None";

		switch (route) {
		// Oral = 0
		case 0:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 37.5, 35.3, 40.2, 34.3);
				break;
			case 1:
				result = CheckFloatForRange(temp, 99.5, 95.9, 104.4, 94.3);
				break;
			}
			break;
		// Rectal = 1
		case 1:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 38.0, 36.6, 41.0, 35.6);
				break;
			case 1:
				result = CheckFloatForRange(temp, 100.4, 97.9, 105.3, 96.3);
				break;
			}
			break;
		// Axillary = 2
		case 2:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				// For example, an axillary 34.0 C is below 34.7 but not below 33.1, so it returns
				// Low.
				result = CheckFloatForRange(temp, 37.3, 34.7, 40.3, 33.1);
				break;
			case 1:
				result = CheckFloatForRange(temp, 99.1, 94.5, 104.0, 93.0);
				break;
			}
			break;
		// Ear = 3
		case 3:
			switch (tempUnit) {
			// Celsius is 0
			case 0:
				result = CheckFloatForRange(temp, 38.0, 36.4, 41.0, 34.6);
				break;
			case 1:
				result = CheckFloatForRange(temp, 100.4, 97.5, 105.4, 95.9);
				break;
			}
			break;
		}

		return result;
	}

	/**
	 * Classifies _Val against two nested bands and returns a localized label; as side effects it
	 * sets the bar's progress drawable and Result_id. Checks run from the top: above _vHighMax
	 * very high (5), above _vmax high (4), within _vMin to _vmax inclusive normal (3), below
	 * _vlowMin very low (2), below _vMin low (1). Because _vlowMin lies below _vMin, any number
	 * hits one of these. The None branch (0) is reached only when every comparison is false, as
	 * with NaN, and leaves the drawable unchanged.
	 */
	@SuppressLint("NewApi")
	public String CheckFloatForRange(double _Val, double _vmax, double _vMin,
			double _vHighMax, double _vlowMin) {
		// With the 11-65 oral Celsius limits (37.5, 36.4, 40.5, 35.7): 41 is Very High, 36.0 is
		// Low and 35.0 is Very Low, while 36.4 and 37.5 are both Normal.
		if (Body_Temperature.Get_Language(Add.this) == 0) {
			// يكون التحقق بين 3 قيم ( القيمة المدخلة, الحد الأقصى , الحد الأدنى
			// )
			if (_Val > _vHighMax) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_very_high));
				// Very High
				Result_id = 5;
				return "Very High";
			} else if (_Val > _vmax) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_high));
				// High
				Result_id = 4;
				return "High";
			} else if (_Val >= _vMin && _Val <= _vmax) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_normal));
				// Normal
				Result_id = 3;
				return "Normal";
			} else if (_Val < _vlowMin) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_very_low));
				// Very Low
				Result_id = 2;
				return "Very Low";
			} else if (_Val < _vMin) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_low));
				// Low
				Result_id = 1;
				return "Low";
			} else {
				// None
				Result_id = 0;
				return "None";
			}
		} else {
			// يكون التحقق بين 3 قيم ( القيمة المدخلة, الحد الأقصى , الحد الأدنى
			// )
			if (_Val > _vHighMax) {
				// Uses the same thresholds, drawables and Result_id codes as the English branch;
				// only the returned labels differ.
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_very_high));
				// Very High
				Result_id = 5;
				return "مرتفع جدا";
			} else if (_Val > _vmax) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_high));
				// High
				Result_id = 4;
				return "مرتفع";
			} else if (_Val >= _vMin && _Val <= _vmax) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_normal));
				// Normal
				Result_id = 3;
				return "طبيعي";
			} else if (_Val < _vlowMin) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_very_low));
				// Very Low
				Result_id = 2;
				return "منخفض جدا";
			} else if (_Val < _vMin) {
				ProgressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.seekbar_progress_low));
				// Low
				Result_id = 1;
				return "منخفض";
			} else {
				// None
				Result_id = 0;
				return "لا شيء";
			}
		}
	}

	/**
	 * Stores the age unit position under "age_unit" in the default preferences; commit writes it
	 * before returning.
	 */
	public void Add_age_unit(int age_unit) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("age_unit", age_unit);
		editor.commit();
	}

	/**
	 * Returns the stored age unit position, or 0 when none has been saved.
	 */
	public int Get_age_unit() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		return preferences.getInt("age_unit", 0);
	}

	/**
	 * Stores the temperature unit position under "temp_unit"; the temperature spinner listener
	 * calls it on every selection.
	 */
	public void Add_temp_unit(int temp_unit) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("temp_unit", temp_unit);
		editor.commit();
	}

	/**
	 * Returns the stored temperature unit, or 0 (Celsius) when none has been saved; onCreate uses
	 * it for both the spinner and the bar image.
	 */
	public int Get_temp_unit() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		return preferences.getInt("temp_unit", 0);
	}

	/**
	 * Stores the route position under "route_unit"; the route spinner listener calls it on every
	 * selection.
	 */
	public void Add_route_unit(int route_unit) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("route_unit", route_unit);
		editor.commit();
	}

	/**
	 * Returns the stored route position, or 0 (oral) when none has been saved.
	 */
	public int Get_route_unit() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		return preferences.getInt("route_unit", 0);
	}

	/**
	 * Keeps the last age text that parsed; it is rewritten on every successful recompute.
	 */
	public void Add_Text_Age(String Text_Age) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("Text_Age", Text_Age);
		editor.commit();
	}

	/**
	 * Returns the stored age text, or "" when none has been saved.
	 */
	public String Get_Text_Age() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		return preferences.getString("Text_Age", "");
	}

	/**
	 * Keeps the last temperature text that parsed; it is written together with the age text.
	 */
	public void Add_Text_Temp(String Text_Temp) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("Text_Temp", Text_Temp);
		editor.commit();
	}

	/**
	 * Returns the stored temperature text, or "" when none has been saved.
	 */
	public String Get_Text_Temp() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		return preferences.getString("Text_Temp", "");
	}

	// جميع الرسائل التي تظهر للمستخدم
	private void AlertDialog(String text) {
		// Shows text in a non-cancelable dialog titled with the localized app name, with one
		// button that only closes it. The method shares its name with the android.app.AlertDialog
		// type, which stays usable because Java keeps method names and type names apart.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				Add.this);
		alertDialogBuilder.setIcon(R.drawable.ic__launcher);
		alertDialogBuilder.setMessage(text);
		alertDialogBuilder.setCancelable(false);
		if (Body_Temperature.Get_Language(Add.this) == 0) {
			alertDialogBuilder.setTitle(getString(R.string.app_name_en))
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
		} else {
			alertDialogBuilder.setTitle(getString(R.string.app_name_ar))
					.setPositiveButton("موافق",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
		}
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		// The message view is created by show(), so it is looked up afterwards and its size set to
		// 9 points.
		TextView textView = (TextView) alertDialog
				.findViewById(android.R.id.message);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 9);
	}

}
