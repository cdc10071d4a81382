/*
 * Shows a full-screen help text in either English or Arabic. The choice comes from the language
 * value stored by Body_Temperature, read through its static Get_Language: 0 picks the English text
 * and any other value picks the Arabic text. The text is set once in onCreate.
 */
package com.Smart.Body;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Help extends Activity {
	/**
	 * Holds the help TextView from activity_help. It is assigned in onCreate and not touched
	 * again.
	 */
	TextView  TEXT ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** get full screen */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Full-screen flags and FEATURE_NO_TITLE must be set before setContentView, which comes
		// next.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_help);
		// get id for textview 
		TEXT =(TextView)findViewById(R.id.TextView_help);
		// The preference is read only when the screen is created. A language change made elsewhere
		// shows up only the next time Help is opened.
		if(Body_Temperature.Get_Language(this) == 0)
			TEXT.setText("The commonly known normal body temperature is 37 C or 98.6 F, but is that accurate?\n\nIn fact, this is actually a 19th Century approximation by German Physician Dr. Carl Wunderlich, while in reality, the normal body temperature depends on factors like Age and the Reading Route.\nThis program will help you to identify if the reading you have is normal or not.");
		else 
			TEXT.setText("\u0627\u0644\u0634\u0627\u0626\u0639 \u0647\u0648 \u0627\u0646 \u0627\u0644\u062d\u0631\u0627\u0631\u0629 \u0627\u0644\u0637\u0628\u064a\u0639\u064a\u0629 \u0644\u062c\u0633\u0645 \u0627\u0644\u0625\u0646\u0633\u0627\u0646 \u0647\u064a 37 \u0633\u064a\u0644\u064a\u0633\u064a\u0648\u0633 \u0623\u0648 98.6 \u0641\u0647\u0631\u0646\u0647\u0627\u064a\u062a\u060c \u0648\u0644\u0643\u0646 \u0647\u0644 \u0647\u0630\u0647 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0629 \u062f\u0642\u064a\u0642\u0629\u061f\n\n\u0641\u064a \u0627\u0644\u062d\u0642\u064a\u0642\u0629 \u0647\u0630\u0647 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0629 \u0647\u064a \u0646\u062a\u064a\u062c\u0629 \u0627\u0644\u062f\u0631\u0627\u0633\u0629 \u0627\u0644\u062a\u064a \u062a\u0645\u062a \u0641\u064a \u0627\u0644\u0642\u0631\u0646 \u0627\u0644\u062a\u0627\u0633\u0639 \u0639\u0634\u0631 \u0639\u0644\u0649 \u064a\u062f \u0627\u0644\u062f\u0643\u062a\u0648\u0631 \u0627\u0644\u0623\u0644\u0645\u0627\u0646\u064a \u0631\u064a\u062a\u0634\u0627\u0631\u062f \u0648\u0646\u062f\u0631\u0644\u064a\u062a\u0634\u060c \u0648 \u0644\u0643\u0646 \u0641\u064a \u0627\u0644\u0648\u0627\u0642\u0639 \u062f\u0631\u062c\u0629 \u0627\u0644\u062d\u0631\u0627\u0631\u0629 \u0627\u0644\u0637\u0628\u064a\u0639\u064a\u0629 \u0644\u062c\u0633\u0645 \u0627\u0644\u0625\u0646\u0633\u0627\u0646 \u062a\u0639\u062a\u0645\u062f \u0639\u0644\u0649 \u0627\u0644\u0639\u0645\u0631 \u0648 \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0642\u0631\u0627\u0621\u0629.\n\u0647\u0630\u0627 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0633\u064a\u0633\u0627\u0639\u062f\u0643 \u0641\u064a \u062a\u062d\u062f\u064a\u062f \u0643\u0648\u0646 \u0627\u0644\u062d\u0631\u0627\u0631\u0629 \u0627\u0644\u0645\u0642\u0631\u0648\u0621\u0629 \u0637\u0628\u064a\u0639\u064a\u0629 \u0623\u0645 \u0644\u0627.");
	}

}
