package com.Smart.Body;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Each item must contain "Age:", "Temp:", "Route:" and "result:" in that order, or substring
 * throws. The offsets 4 to 7 below are the marker lengths, so "1/2 9:00 Age:30Temp:37.2Route:Oral
 * result:Normal" gives age "30" and temperature "37.2".
 */
public class ListAdapter_list_data extends BaseAdapter {
	Context ctx; 
	 //an array list of strings
	 List<String> data; 
	 //LayoutInflater to inflate row view
	 LayoutInflater lInflater;
	 
	TextView  rowTextView_Date ,rowTextView_Age ,rowTextView_Temp , rowTextView_Route , rowTextView_result ;
	    
	ListAdapter_list_data(Context context, List<String> data)
	{
	  ctx = context;
	  this.data = data;
	  lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	// Returns the number of rows in total
	 @Override
	 public int getCount() {
	  return data.size();
	 }
	 // Returns a row's item
	 @Override
	 public Object getItem(int position) {
	  return data.get(position);
	 }
	 // Returns a row's id
	 @Override
	 public long getItemId(int position) {
	  // The row id is the position.
	  return position;
	 }
	 
	// Describes a row, convertView is row's view
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
	  View view = convertView;
	  
	  // The layout is chosen only when a row is inflated. A recycled row keeps the language and
	  // width variant it was first inflated with.
	  if (view == null) {
		  if(Get_Language() == 0)
		  {
			  // A ListData.width below 700 selects the narrow row layouts.
			  if(ListData.width<700)
			  {
				  view = lInflater.inflate(R.layout.simplerow_en, parent, false);
			  }
			  else
			  {
				  view = lInflater.inflate(R.layout.simplerow_en1, parent, false);
			  }
		  }
	    else 
	    {
	    	if(ListData.width<700)
			  {
				  view = lInflater.inflate(R.layout.simplerow_ar, parent, false);
			  }
			  else
			  {
				  view = lInflater.inflate(R.layout.simplerow_ar1, parent, false);
			  }	
	    }
	   
	  }
	  /** get Id for rowTextView */
	  rowTextView_Date = (TextView) view.findViewById(R.id.rowTextView_Date);
	  rowTextView_Age = (TextView) view.findViewById(R.id.rowTextView_Age);
	  rowTextView_Temp = (TextView) view.findViewById(R.id.rowTextView_Temp);
	  rowTextView_Route = (TextView) view.findViewById(R.id.rowTextView_Route);
	  rowTextView_result = (TextView) view.findViewById(R.id.rowTextView_result);
	  // Even positions get the darker shade and odd ones the lighter, so rows alternate.
	  if(position % 2 == 0)
		view.setBackgroundColor(Color.parseColor("#c6e4f9"));
	  else
		view.setBackgroundColor(Color.parseColor("#ddeffb"));
	  // get data from the  (strings)
	  String t = data.get(position);
	  //set Time and Date to the textview.
	  rowTextView_Date.setText(t.substring(0 , t.indexOf("Age:")));
	  //set Age to the textview.
	  rowTextView_Age.setText(t.substring(t.indexOf("Age:") + 4, t.indexOf("Temp:")));
	  //set Temp to the textview.
	  rowTextView_Temp.setText(t.substring(t.indexOf("Temp:") + 5, t.indexOf("Route:")));
	  //set Route to the textview.
	  rowTextView_Route.setText(t.substring(t.indexOf("Route:") +6 , t.indexOf("result:")));
	  //set result to the textview.
	  rowTextView_result.setText(t.substring(t.indexOf("result:") +7));
	  return view;
	 }
	 // Get Language
	  public int Get_Language()
	 {
		// shared preferences 
	     SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
		 // Reads the same "Language" key the start screen writes. A value of 0, or no value, means
		 // English.
		 return prefs.getInt("Language",0);
	 }
}
