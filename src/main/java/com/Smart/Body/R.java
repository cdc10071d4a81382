package com.Smart.Body;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int text_View=0x7f040000;
        public static final int text_list_view_size=0x7f040001;
        public static final int width_drop_down_list_login=0x7f040002;
        public static final int width=0x7f040003;
        public static final int height=0x7f040004;
        public static final int text_View_result=0x7f040005;
        public static final int text_help_title_size=0x7f040006;
        public static final int text_help_text_size=0x7f040007;
        public static final int land_layout_marginTop=0x7f040008;
        public static final int ScrollView_layout_marginTop=0x7f040009;
        public static final int land_ScrollView_layout_marginTop=0x7f04000a;
    }
    public static final class drawable {
        public static final int bg_drop_down_list=0x7f020000;
        public static final int bg_edit_text=0x7f020001;
        public static final int bg_login=0x7f020002;
        public static final int btn__add=0x7f020003;
        public static final int btn__back=0x7f020004;
        public static final int btn__chart=0x7f020005;
        public static final int btn_add=0x7f020006;
        public static final int btn_back=0x7f020007;
        public static final int btn_help=0x7f020008;
        public static final int btn_login=0x7f020009;
        public static final int btn_menu=0x7f02000a;
        public static final int btn_save=0x7f02000b;
        public static final int ic__launcher=0x7f02000c;
        public static final int icon_esmart_ideas=0x7f02000d;
        public static final int image=0x7f02000e;
        public static final int img_drop=0x7f02000f;
        public static final int img_seekbar_progress_high=0x7f020010;
        public static final int img_seekbar_progress_low=0x7f020011;
        public static final int img_seekbar_progress_normal=0x7f020012;
        public static final int img_seekbar_progress_very_high=0x7f020013;
        public static final int img_seekbar_progress_very_low=0x7f020014;
        public static final int rounded_edittext_and_drop_down=0x7f020015;
        public static final int seekbar_progress_bg_high=0x7f020016;
        public static final int seekbar_progress_bg_low=0x7f020017;
        public static final int seekbar_progress_bg_normal=0x7f020018;
        public static final int seekbar_progress_bg_very_high=0x7f020019;
        public static final int seekbar_progress_bg_very_low=0x7f02001a;
        public static final int seekbar_progress_high=0x7f02001b;
        public static final int seekbar_progress_low=0x7f02001c;
        public static final int seekbar_progress_normal=0x7f02001d;
        public static final int seekbar_progress_very_high=0x7f02001e;
        public static final int seekbar_progress_very_low=0x7f02001f;
        public static final int tempc=0x7f020020;
        public static final int tempf=0x7f020021;
    }
    public static final class id {
        public static final int btn_back=0x7f080000;
        public static final int btn_Add=0x7f080001;
        public static final int btn_menu=0x7f080002;
        public static final int TextView_date_time=0x7f080003;
        public static final int editText_Age=0x7f080005;
        public static final int drop_down_age_unit=0x7f080004;
        public static final int drop_down_temp_unit=0x7f080006;
        public static final int editText_Temp=0x7f080007;
        public static final int textView=0x7f080008;
        public static final int drop_down_route_unit=0x7f080009;
        public static final int progressBar=0x7f08000a;
        public static final int RelativeLayout_Ad_mob=0x7f08000b;
        public static final int Imageicon=0x7f08000c;
        public static final int RelativeLayout_drop_down_len=0x7f08000d;
        public static final int drop_down_len=0x7f08000e;
        public static final int btn_help=0x7f08000f;
        public static final int RelativeLayout_btn_login=0x7f080010;
        public static final int btn_login=0x7f080011;
        public static final int btn_textView=0x7f080012;
        public static final int TextView_help=0x7f080013;
        public static final int TextView_AppName=0x7f080014;
        public static final int LinearLayout_buttons=0x7f080015;
        public static final int list_1=0x7f080016;
        public static final int list_view=0x7f080017;
        public static final int listMenu=0x7f080018;
        public static final int listViewMenu=0x7f080019;
        public static final int LinearLayout1=0x7f08001a;
        public static final int DatePicker1=0x7f08001b;
        public static final int timePicker1=0x7f08001c;
        public static final int btn_Close=0x7f08001d;
        public static final int rowTextView_Date=0x7f08001e;
        public static final int rowTextViewRoute=0x7f08001f;
        public static final int rowTextView_Route=0x7f080020;
        public static final int rowTextViewresult=0x7f080021;
        public static final int rowTextView_result=0x7f080022;
        public static final int TextViewAge=0x7f080023;
        public static final int rowTextView_Age=0x7f080024;
        public static final int rowTextViewTemp=0x7f080025;
        public static final int rowTextView_Temp=0x7f080026;
        public static final int rowTextView=0x7f080027;
        public static final int LanguageEnglish=0x7f080028;
        public static final int LanguageArabic=0x7f080029;
        public static final int OtherPrograms=0x7f08002a;
        public static final int ShareApp=0x7f08002b;
        public static final int DeleteAll=0x7f08002c;
    }
    public static final class layout {
        public static final int activity_add_ar=0x7f030000;
        public static final int activity_add_en=0x7f030001;
        public static final int activity_body_temperature=0x7f030002;
        public static final int activity_help=0x7f030003;
        public static final int activity_list=0x7f030004;
        public static final int menu_app=0x7f030005;
        public static final int popup_menu_item_list=0x7f030006;
        public static final int popup_time_and_date=0x7f030007;
        public static final int simplerow_ar=0x7f030008;
        public static final int simplerow_ar1=0x7f030009;
        public static final int simplerow_en=0x7f03000a;
        public static final int simplerow_en1=0x7f03000b;
        public static final int simplerow_item_drop_down_list_ar=0x7f03000c;
        public static final int simplerow_item_drop_down_list_en=0x7f03000d;
        public static final int simplerow_list=0x7f03000e;
    }
    public static final class menu {
        public static final int menu_add_ar=0x7f070000;
        public static final int menu_add_en=0x7f070001;
        public static final int menu_list_ar=0x7f070002;
        public static final int menu_list_en=0x7f070003;
    }
    public static final class string {
        public static final int app_name_en=0x7f060000;
        public static final int app_name_ar=0x7f060001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050002;
        public static final int AppTheme=0x7f050000;
        public static final int WindowTitleBackground=0x7f050001;
    }
}
