/*
 * Holds integer resource identifiers, grouped by resource kind into static nested holder classes.
 * Other code can name an array, attribute, color, dimension, drawable, font, view id, layout,
 * menu, mipmap, string, style or xml resource through a field such as Resources2.color.white
 * instead of a bare number. The only executable logic is the static initializer that fills
 * styleable.TreeViewList. The holders share no state and need no call order: each field has its
 * value as soon as its holder class is initialized. Many color, drawable, string and style names
 * come in parallel sets, one member per theme suffix, and each set spells its suffixes in its own
 * way.
 */
package com.pririlin.IndianEvidenceAct;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated. It serves
 * only as a namespace for the nested holders.
 */
public final class Resources2 {
    /**
     * The only constructor is private, so no instance of the outer class can be created from
     * outside it.
     */
    private Resources2() {
    }

    /**
     * Holder for array resource ids; the array contents themselves are not stored in this class.
     */
    public static final class array {
        /**
         * Like every field in these holders, this is public static but not final, so it is not a
         * compile-time constant. The Java compiler will not inline it into callers. It cannot be
         * used as a switch case label, so dispatch on these ids needs if/else chains or a lookup
         * map, and any code with access could reassign it.
         */
        public static int AppThemes = 2130903040;

        /**
         * The same private-constructor pattern repeats in every holder. Together with the final
         * modifier, it leaves each holder usable only through its static fields.
         */
        private array() {
        }
    }

    /**
     * Holder for eight attribute ids. Their numbers reappear, in the same order, in
     * styleable.TreeViewList, so an edit here must be mirrored there.
     */
    public static final class attr {
        /**
         * collapsible is 2130968806, the same number stored at TreeViewList[0], and
         * TreeViewList_collapsible = 0 points at that slot. Changing either number alone would
         * make lookups by index and by id disagree.
         */
        public static int collapsible = 2130968806;
        public static int handle_trackball_press = 2130969079;
        public static int indent_width = 2130969119;
        public static int indicator_background = 2130969127;
        public static int indicator_gravity = 2130969128;
        /**
         * row_background is 2130969521, matching TreeViewList[5], which
         * TreeViewList_row_background = 5 selects.
         */
        public static int row_background = 2130969521;
        public static int src_collapsed = 2130969585;
        /**
         * src_expanded is 2130969586, the last and largest element of TreeViewList, at index 7.
         */
        public static int src_expanded = 2130969586;

        private attr() {
        }
    }

    /**
     * Holder for color ids. Most names belong to six-member sets that differ only by a theme
     * suffix, while a few names such as Header, TEXTclr, accent, black and white stand alone.
     * Suffix spelling is not uniform across sets, so code that builds a field name from a theme
     * key must follow each set's own spelling.
     */
    public static final class color {
        /**
         * Header and TEXTclr have no theme variants; the same id is used whatever the suffix-based
         * sets select.
         */
        public static int Header = 2131099648;
        /**
         * The Show_Result_Header sets use capital Default, unlike the lowercase default in the
         * about_, notes_ and webview_ sets. For example, the default background here is
         * Show_Result_Header_Background_Color_Default = 2131099650, not a _default field.
         */
        public static int Show_Result_Header_Background_Color_Black = 2131099649;
        public static int Show_Result_Header_Background_Color_Default = 2131099650;
        public static int Show_Result_Header_Background_Color_lime = 2131099651;
        public static int Show_Result_Header_Background_Color_night_mode = 2131099652;
        public static int Show_Result_Header_Background_Color_royal_blue = 2131099653;
        public static int Show_Result_Header_Background_Color_teal = 2131099654;
        public static int Show_Result_Header_Text_Color_Black = 2131099655;
        public static int Show_Result_Header_Text_Color_Default = 2131099656;
        public static int Show_Result_Header_Text_Color_lime = 2131099657;
        public static int Show_Result_Header_Text_Color_night_mode = 2131099658;
        public static int Show_Result_Header_Text_Color_royal_blue = 2131099659;
        public static int Show_Result_Header_Text_Color_teal = 2131099660;
        public static int TEXTclr = 2131099661;
        /**
         * Within this set the values run consecutively in the order Black, default, lime,
         * night_mode, royal_blue, teal: 2131099687 to 2131099692. So the lime variant is one above
         * default (2131099689 versus 2131099688). Such offsets hold only while the numbers stay
         * exactly as listed here, so reading the named field is the way to get a variant.
         */
        public static int about_background_color_Black = 2131099687;
        public static int about_background_color_default = 2131099688;
        public static int about_background_color_lime = 2131099689;
        public static int about_background_color_night_mode = 2131099690;
        public static int about_background_color_royal_blue = 2131099691;
        public static int about_background_color_teal = 2131099692;
        public static int about_button_text_color_Black = 2131099693;
        public static int about_button_text_color_default = 2131099694;
        public static int about_button_text_color_lime = 2131099695;
        public static int about_button_text_color_night_mode = 2131099696;
        public static int about_button_text_color_royal_blue = 2131099697;
        public static int about_button_text_color_teal = 2131099698;
        public static int about_text_color_Black = 2131099699;
        public static int about_text_color_default = 2131099700;
        public static int about_text_color_lime = 2131099701;
        public static int about_text_color_night_mode = 2131099702;
        public static int about_text_color_royal_blue = 2131099703;
        public static int about_text_color_teal = 2131099704;
        /**
         * accent, back, black, btnTextColor and btnfont are single colors outside any theme set.
         */
        public static int accent = 2131099705;
        public static int back = 2131099710;
        public static int black = 2131099715;
        public static int btnTextColor = 2131099726;
        public static int btnfont = 2131099727;
        /**
         * colorAccent is the unsuffixed member of its set, and its variants use camel-case Black,
         * Lime, NightMode and RoyalBlue but lowercase teal. There is no colorAccentDefault field,
         * so the default theme maps to the bare colorAccent name.
         */
        public static int colorAccent = 2131099736;
        public static int colorAccentBlack = 2131099737;
        public static int colorAccentLime = 2131099738;
        public static int colorAccentNightMode = 2131099739;
        public static int colorAccentRoyalBlue = 2131099740;
        public static int colorAccentteal = 2131099741;
        /**
         * The colorPrimary set, unlike colorAccent, has no bare member and does have an explicit
         * colorPrimaryDefault (2131099743). The two sets therefore need different name-building
         * rules for the default theme.
         */
        public static int colorPrimaryBlack = 2131099742;
        public static int colorPrimaryDefault = 2131099743;
        public static int colorPrimaryLime = 2131099744;
        public static int colorPrimaryNightMode = 2131099745;
        public static int colorPrimaryRoyalBlue = 2131099746;
        public static int colorPrimaryteal = 2131099747;
        /**
         * The single_node sets (default, level1, level2, level3, primary) each pair an unsuffixed
         * base with five suffixed variants: Black, lime, night_mode, royal_blue and teal. Their
         * default theme resolves to the base name, for example default_single_node = 2131099759.
         */
        public static int default_single_node = 2131099759;
        public static int default_single_node_Black = 2131099760;
        public static int default_single_node_lime = 2131099761;
        public static int default_single_node_night_mode = 2131099762;
        public static int default_single_node_royal_blue = 2131099763;
        public static int default_single_node_teal = 2131099764;
        /**
         * layoutback stands alone, wedged between the default_single_node and level1_single_node
         * sets.
         */
        public static int layoutback = 2131099813;
        public static int level1_single_node = 2131099814;
        public static int level1_single_node_Black = 2131099815;
        public static int level1_single_node_lime = 2131099816;
        public static int level1_single_node_night_mode = 2131099817;
        public static int level1_single_node_royal_blue = 2131099818;
        public static int level1_single_node_teal = 2131099819;
        public static int level2_single_node = 2131099820;
        public static int level2_single_node_Black = 2131099821;
        public static int level2_single_node_lime = 2131099822;
        public static int level2_single_node_night_mode = 2131099823;
        public static int level2_single_node_royal_blue = 2131099824;
        public static int level2_single_node_teal = 2131099825;
        public static int level3_single_node = 2131099826;
        public static int level3_single_node_Black = 2131099827;
        public static int level3_single_node_lime = 2131099828;
        public static int level3_single_node_night_mode = 2131099829;
        public static int level3_single_node_royal_blue = 2131099830;
        public static int level3_single_node_teal = 2131099831;
        /**
         * The notes_, popup_, powered_by_, progressview_ and search_result_ sets use the six
         * suffixes Black, default, lime, night_mode, royal_blue and teal, each with consecutive
         * values. For example, notes_content_text_color runs from 2131100360 for Black to
         * 2131100365 for teal.
         */
        public static int notes_content_text_color_Black = 2131100360;
        public static int notes_content_text_color_default = 2131100361;
        public static int notes_content_text_color_lime = 2131100362;
        public static int notes_content_text_color_night_mode = 2131100363;
        public static int notes_content_text_color_royal_blue = 2131100364;
        public static int notes_content_text_color_teal = 2131100365;
        public static int notes_heading_sub_text_color_Black = 2131100366;
        public static int notes_heading_sub_text_color_default = 2131100367;
        public static int notes_heading_sub_text_color_lime = 2131100368;
        public static int notes_heading_sub_text_color_night_mode = 2131100369;
        public static int notes_heading_sub_text_color_royal_blue = 2131100370;
        public static int notes_heading_sub_text_color_teal = 2131100371;
        public static int notes_heading_text_color_Black = 2131100372;
        public static int notes_heading_text_color_default = 2131100373;
        public static int notes_heading_text_color_lime = 2131100374;
        public static int notes_heading_text_color_night_mode = 2131100375;
        public static int notes_heading_text_color_royal_blue = 2131100376;
        public static int notes_heading_text_color_teal = 2131100377;
        public static int popup_content_text_color_Black = 2131100381;
        public static int popup_content_text_color_default = 2131100382;
        public static int popup_content_text_color_lime = 2131100383;
        public static int popup_content_text_color_night_mode = 2131100384;
        public static int popup_content_text_color_royal_blue = 2131100385;
        public static int popup_content_text_color_teal = 2131100386;
        public static int popup_header_text_color_Black = 2131100387;
        public static int popup_header_text_color_default = 2131100388;
        public static int popup_header_text_color_lime = 2131100389;
        public static int popup_header_text_color_night_mode = 2131100390;
        public static int popup_header_text_color_royal_blue = 2131100391;
        public static int popup_header_text_color_teal = 2131100392;
        public static int powered_by_color_Black = 2131100393;
        public static int powered_by_color_default = 2131100394;
        public static int powered_by_color_lime = 2131100395;
        public static int powered_by_color_night_mode = 2131100396;
        public static int powered_by_color_royal_blue = 2131100397;
        public static int powered_by_color_teal = 2131100398;
        public static int primary_single_node = 2131100403;
        public static int primary_single_node_Black = 2131100404;
        public static int primary_single_node_lime = 2131100405;
        public static int primary_single_node_night_mode = 2131100406;
        public static int primary_single_node_royal_blue = 2131100407;
        public static int primary_single_node_teal = 2131100408;
        public static int progressview_background_Black = 2131100413;
        public static int progressview_background_default = 2131100414;
        public static int progressview_background_lime = 2131100415;
        public static int progressview_background_night_mode = 2131100416;
        public static int progressview_background_royal_blue = 2131100417;
        public static int progressview_background_teal = 2131100418;
        public static int search_result_text_color_Black = 2131100421;
        public static int search_result_text_color_default = 2131100422;
        public static int search_result_text_color_lime = 2131100423;
        public static int search_result_text_color_night_mode = 2131100424;
        public static int search_result_text_color_royal_blue = 2131100425;
        public static int search_result_text_color_teal = 2131100426;
        /**
         * Two background sets exist for the select_law area: a plain one and a search_country_law
         * one. Their values are adjacent, 2131100431 to 2131100436 and then 2131100437 to
         * 2131100442, yet they are separate resources.
         */
        public static int select_law_background_Black = 2131100431;
        public static int select_law_background_default = 2131100432;
        public static int select_law_background_lime = 2131100433;
        public static int select_law_background_night_mode = 2131100434;
        public static int select_law_background_royal_blue = 2131100435;
        public static int select_law_background_teal = 2131100436;
        public static int select_law_search_country_law_background_Black = 2131100437;
        public static int select_law_search_country_law_background_default = 2131100438;
        public static int select_law_search_country_law_background_lime = 2131100439;
        public static int select_law_search_country_law_background_night_mode = 2131100440;
        public static int select_law_search_country_law_background_royal_blue = 2131100441;
        public static int select_law_search_country_law_background_teal = 2131100442;
        /**
         * settings_txtview_color has no theme variants.
         */
        public static int settings_txtview_color = 2131100443;
        public static int show_author_button_text_color_Black = 2131100444;
        public static int show_author_button_text_color_default = 2131100445;
        public static int show_author_button_text_color_lime = 2131100446;
        public static int show_author_button_text_color_night_mode = 2131100447;
        public static int show_author_button_text_color_royal_blue = 2131100448;
        public static int show_author_button_text_color_teal = 2131100449;
        public static int show_author_webpage_background_color_Black = 2131100450;
        public static int show_author_webpage_background_color_default = 2131100451;
        public static int show_author_webpage_background_color_lime = 2131100452;
        public static int show_author_webpage_background_color_night_mode = 2131100453;
        public static int show_author_webpage_background_color_royal_blue = 2131100454;
        public static int show_author_webpage_background_color_teal = 2131100455;
        public static int show_author_webpage_header_text_color_Black = 2131100456;
        public static int show_author_webpage_header_text_color_default = 2131100457;
        public static int show_author_webpage_header_text_color_lime = 2131100458;
        public static int show_author_webpage_header_text_color_night_mode = 2131100459;
        public static int show_author_webpage_header_text_color_royal_blue = 2131100460;
        public static int show_author_webpage_header_text_color_teal = 2131100461;
        public static int show_author_webpage_text_color_Black = 2131100462;
        public static int show_author_webpage_text_color_default = 2131100463;
        public static int show_author_webpage_text_color_lime = 2131100464;
        public static int show_author_webpage_text_color_night_mode = 2131100465;
        public static int show_author_webpage_text_color_royal_blue = 2131100466;
        public static int show_author_webpage_text_color_teal = 2131100467;
        /**
         * spinback stands alone between the show_author_webpage and splashscreen sets.
         */
        public static int spinback = 2131100468;
        public static int splashscreen_background_color_Black = 2131100469;
        public static int splashscreen_background_color_default = 2131100470;
        public static int splashscreen_background_color_lime = 2131100471;
        public static int splashscreen_background_color_night_mode = 2131100472;
        public static int splashscreen_background_color_royal_blue = 2131100473;
        public static int splashscreen_background_color_teal = 2131100474;
        public static int splashscreen_text_color_Black = 2131100475;
        public static int splashscreen_text_color_default = 2131100476;
        public static int splashscreen_text_color_lime = 2131100477;
        public static int splashscreen_text_color_night_mode = 2131100478;
        public static int splashscreen_text_color_royal_blue = 2131100479;
        public static int splashscreen_text_color_teal = 2131100480;
        public static int title_popup_Black = 2131100487;
        public static int title_popup_default = 2131100488;
        public static int title_popup_lime = 2131100489;
        public static int title_popup_night_mode = 2131100490;
        public static int title_popup_royal_blue = 2131100491;
        public static int title_popup_teal = 2131100492;
        public static int title_text_color_Black = 2131100493;
        public static int title_text_color_default = 2131100494;
        public static int title_text_color_lime = 2131100495;
        public static int title_text_color_night_mode = 2131100496;
        public static int title_text_color_royal_blue = 2131100497;
        public static int title_text_color_teal = 2131100498;
        /**
         * transparent, txtColor and white are single colors; white is the last color id at
         * 2131100527.
         */
        public static int transparent = 2131100501;
        public static int txtColor = 2131100502;
        public static int view_fav_list_color_Black = 2131100503;
        public static int view_fav_list_color_default = 2131100504;
        public static int view_fav_list_color_lime = 2131100505;
        public static int view_fav_list_color_night_mode = 2131100506;
        public static int view_fav_list_color_royal_blue = 2131100507;
        public static int view_fav_list_color_teal = 2131100508;
        public static int webview_background_color_Black = 2131100509;
        public static int webview_background_color_default = 2131100510;
        public static int webview_background_color_lime = 2131100511;
        public static int webview_background_color_night_mode = 2131100512;
        public static int webview_background_color_royal_blue = 2131100513;
        public static int webview_background_color_teal = 2131100514;
        public static int webview_sub_header_text_color_Black = 2131100515;
        public static int webview_sub_header_text_color_default = 2131100516;
        public static int webview_sub_header_text_color_lime = 2131100517;
        public static int webview_sub_header_text_color_night_mode = 2131100518;
        public static int webview_sub_header_text_color_royal_blue = 2131100519;
        public static int webview_sub_header_text_color_teal = 2131100520;
        public static int webview_text_color_Black = 2131100521;
        public static int webview_text_color_default = 2131100522;
        public static int webview_text_color_lime = 2131100523;
        public static int webview_text_color_night_mode = 2131100524;
        public static int webview_text_color_royal_blue = 2131100525;
        public static int webview_text_color_teal = 2131100526;
        public static int white = 2131100527;

        private color() {
        }
    }

    /**
     * Holder for dimension ids; these six fields carry no theme variants.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int appbar_padding_top = 2131165267;
        public static int fab_margin = 2131165334;
        public static int nav_header_height = 2131165916;
        public static int nav_header_vertical_spacing = 2131165917;

        private dimen() {
        }
    }

    /**
     * Holder for drawable ids. Theme suffixes here are lowercase (black, not Black), and each
     * set's default member is the bare name. For example, background_main_gradient = 2131230847 is
     * followed by _black 2131230848 through _teal 2131230852.
     */
    public static final class drawable {
        /**
         * background_gradient has only a black variant, not the full set of six, so a theme other
         * than black has no matching background_gradient field.
         */
        public static int background_gradient = 2131230845;
        public static int background_gradient_black = 2131230846;
        public static int background_main_gradient = 2131230847;
        public static int background_main_gradient_black = 2131230848;
        public static int background_main_gradient_lime = 2131230849;
        public static int background_main_gradient_night_mode = 2131230850;
        public static int background_main_gradient_royal_blue = 2131230851;
        public static int background_main_gradient_teal = 2131230852;
        public static int background_personal_note = 2131230853;
        public static int background_personal_note_black = 2131230854;
        public static int background_personal_note_lime = 2131230855;
        public static int background_personal_note_night_mode = 2131230856;
        public static int background_personal_note_royal_blue = 2131230857;
        public static int background_personal_note_teal = 2131230858;
        public static int backtextbox = 2131230859;
        /**
         * btn_selector and button_selector are distinct drawables, and button_selector is itself
         * the base of a six-member theme set.
         */
        public static int btn_selector = 2131230868;
        public static int button_selector = 2131230869;
        public static int button_selector_black = 2131230870;
        public static int button_selector_lime = 2131230871;
        public static int button_selector_night_mode = 2131230872;
        public static int button_selector_royal_blue = 2131230873;
        public static int button_selector_teal = 2131230874;
        public static int button_show_author = 2131230875;
        public static int button_show_author_black = 2131230876;
        public static int button_show_author_lime = 2131230877;
        public static int button_show_author_night_mode = 2131230878;
        public static int button_show_author_royal_blue = 2131230879;
        public static int button_show_author_teal = 2131230880;
        public static int circular_progress_combined = 2131230881;
        public static int circular_progress_sweep = 2131230882;
        public static int collapsed = 2131230883;
        public static int divider = 2131230908;
        public static int dropshadow = 2131230910;
        public static int expanded = 2131230911;
        /**
         * drawable.ic_about (2131230915) and id.ic_about (2131362051) share a simple name but
         * differ in value. The holder prefix decides which one a reference means, and a wrong
         * holder still compiles because both are plain ints.
         */
        public static int ic_about = 2131230915;
        public static int ic_add_to_fav = 2131230916;
        public static int ic_autoscroll_stop = 2131230919;
        public static int ic_check_green = 2131230926;
        public static int ic_cross_red = 2131230929;
        public static int ic_delete = 2131230930;
        public static int ic_edit = 2131230931;
        public static int ic_fav = 2131230932;
        public static int ic_font_size = 2131230933;
        public static int ic_home = 2131230934;
        public static int ic_menu_camera = 2131230939;
        public static int ic_menu_gallery = 2131230940;
        public static int ic_menu_manage = 2131230941;
        public static int ic_menu_send = 2131230942;
        public static int ic_menu_share = 2131230943;
        public static int ic_menu_slideshow = 2131230944;
        public static int ic_notepad_search = 2131230949;
        public static int ic_notes_cancel = 2131230950;
        public static int ic_notes_disabled = 2131230951;
        public static int ic_notes_enabled = 2131230952;
        public static int ic_notes_save = 2131230953;
        public static int ic_play_autoscroll = 2131230954;
        public static int ic_play_circle_outline = 2131230955;
        public static int ic_progress = 2131230956;
        public static int ic_rsearch = 2131230957;
        public static int ic_share = 2131230959;
        public static int ic_stop = 2131230960;
        /**
         * The list_selector_background family is split by name into disabled, focus, longpress,
         * pressed and transition forms, not by theme.
         */
        public static int list_selector_background = 2131230961;
        public static int list_selector_background_disabled = 2131230962;
        public static int list_selector_background_focus = 2131230963;
        public static int list_selector_background_longpress = 2131230964;
        public static int list_selector_background_pressed = 2131230965;
        public static int list_selector_background_transition = 2131230966;
        public static int my_overflow_image = 2131231038;
        public static int personalnote = 2131231055;
        public static int ring_dotted_base = 2131231056;
        public static int side_nav_bar = 2131231058;
        /**
         * webviewbackground has only a _dark counterpart rather than a full theme set.
         */
        public static int webviewbackground = 2131231063;
        public static int webviewbackground_dark = 2131231064;

        private drawable() {
        }
    }

    /**
     * Holder for font resource ids; two fonts are listed.
     */
    public static final class font {
        public static int literataregular = 2131296256;
        public static int my_custom_font = 2131296257;

        private font() {
        }
    }

    /**
     * Holder for view and menu-item ids. Names must be matched exactly, including case: id.Title
     * (2131361822) and id.title (2131362396) are two different fields, so a case slip silently
     * selects the other id.
     */
    public static final class id {
        public static int Axispath = 2131361793;
        public static int Dcrsd_path = 2131361797;
        public static int DeletePersonalNote = 2131361798;
        public static int EditPErsonalNotesa = 2131361799;
        public static int Master_Layout = 2131361802;
        public static int PatientName = 2131361804;
        public static int PatientSrNo = 2131361805;
        public static int PersonalSave = 2131361806;
        public static int Rate_Us = 2131361807;
        public static int RemedyList = 2131361808;
        public static int RemedyTopButton = 2131361809;
        public static int RemedyWeb = 2131361810;
        public static int RemedyWebLayout = 2131361811;
        public static int RemedyWebfav = 2131361812;
        public static int SCROLLER_ID = 2131361813;
        public static int SharePersonalNote = 2131361819;
        public static int Title = 2131361822;
        public static int action_audio_speed = 2131361861;
        public static int action_settings = 2131361878;
        public static int action_speed = 2131361879;
        public static int action_speed_fast = 2131361880;
        public static int action_speed_medium = 2131361881;
        public static int action_speed_slow = 2131361882;
        public static int btnNextSection = 2131361921;
        public static int btnPrevSection = 2131361922;
        public static int chkLoopaudio = 2131361939;
        public static int circularProgress = 2131361943;
        public static int close = 2131361948;
        public static int demo_list_item_description = 2131361974;
        public static int dov = 2131361989;
        public static int firstLine = 2131362021;
        public static int help_webview = 2131362043;
        /**
         * Several ids here share names with drawables, such as ic_about, ic_add_to_fav, ic_fav,
         * ic_home and ic_notepad_search. The id and drawable versions carry different numbers and
         * are not interchangeable.
         */
        public static int ic_about = 2131362051;
        public static int ic_action_play_pause = 2131362052;
        public static int ic_add_to_fav = 2131362053;
        public static int ic_audio_setting = 2131362054;
        public static int ic_fav = 2131362055;
        public static int ic_font = 2131362056;
        public static int ic_home = 2131362057;
        public static int ic_notepad_search = 2131362058;
        public static int ic_notes_disabled = 2131362059;
        public static int ic_pause_audio = 2131362060;
        public static int ic_personalnote = 2131362061;
        public static int ic_play_audio = 2131362062;
        public static int ic_print = 2131362063;
        public static int ic_progress_report = 2131362064;
        public static int ic_rate_us = 2131362065;
        public static int ic_remove_advertisements = 2131362066;
        public static int ic_share_app = 2131362067;
        public static int ic_show_consent = 2131362068;
        public static int ic_show_more_apps = 2131362069;
        public static int ic_view_fav_menu = 2131362070;
        public static int linearlayout = 2131362098;
        public static int mainTreeView = 2131362102;
        public static int master_webview = 2131362105;
        public static int menu_item_search = 2131362162;
        public static int my_recycler_view = 2131362197;
        /**
         * The nav_ ids run consecutively from 2131362198 to 2131362202 in name order.
         */
        public static int nav_camera = 2131362198;
        public static int nav_gallery = 2131362199;
        public static int nav_manage = 2131362200;
        public static int nav_share = 2131362201;
        public static int nav_slideshow = 2131362202;
        public static int persoanldate = 2131362241;
        public static int personalClear = 2131362242;
        public static int personalID = 2131362243;
        public static int personalNote = 2131362244;
        public static int personalNoteList = 2131362245;
        public static int personalpager = 2131362246;
        public static int personaltitle = 2131362247;
        public static int progressBar1 = 2131362253;
        public static int progressPercent = 2131362254;
        public static int readItemsList = 2131362259;
        public static int scrollView1 = 2131362278;
        public static int searchalertdialog = 2131362304;
        public static int secondLine = 2131362305;
        public static int showchildpersonallayou = 2131362315;
        /**
         * The speed_ fields are listed in name order, and their values follow that order from
         * 2131362327 to 2131362333. As a result, speed_1x (2131362332) comes after speed_1_75x
         * (2131362331), and sorting these ids numerically does not give the order of the numbers
         * in their names.
         */
        public static int speed_0_5x = 2131362327;
        public static int speed_0_75x = 2131362328;
        public static int speed_1_25x = 2131362329;
        public static int speed_1_5x = 2131362330;
        public static int speed_1_75x = 2131362331;
        public static int speed_1x = 2131362332;
        public static int speed_2x = 2131362333;
        public static int statusIcon = 2131362350;
        public static int textView1 = 2131362378;
        public static int textView123 = 2131362379;
        public static int textView2 = 2131362380;
        public static int textView3 = 2131362381;
        public static int textView4 = 2131362382;
        public static int textView5 = 2131362383;
        public static int text_item = 2131362387;
        /**
         * This is the lowercase title id, distinct from Title near the top of this holder.
         */
        public static int title = 2131362396;
        public static int toolbar = 2131362400;
        public static int treeview_list_item_frame = 2131362411;
        public static int treeview_list_item_image = 2131362412;
        public static int treeview_list_item_image_layout = 2131362413;
        public static int txtPlayAudio = 2131362415;
        public static int viewpager = 2131362428;
        public static int webview = 2131362431;

        private id() {
        }
    }

    /**
     * Holder for layout resource ids.
     */
    public static final class layout {
        public static int aboutus = 2131558428;
        public static int activity_main = 2131558429;
        public static int activity_popup_play_audio = 2131558430;
        public static int activity_search = 2131558431;
        public static int activity_show_author_details = 2131558432;
        public static int activity_show_companies = 2131558433;
        public static int activity_show_fav_list = 2131558434;
        public static int activity_show_personal_note = 2131558435;
        public static int activity_show_personal_notes_list = 2131558436;
        public static int activity_show_personal_notes_pager = 2131558437;
        public static int activity_splash_screen = 2131558438;
        public static int app_bar_main = 2131558440;
        /**
         * layout.button_selector (2131558443) is a different resource from
         * drawable.button_selector (2131230869) despite the shared name.
         */
        public static int button_selector = 2131558443;
        public static int content_main = 2131558444;
        public static int demo_list_item = 2131558446;
        public static int fragment_pager_list_fav = 2131558462;
        public static int item_read_entry = 2131558465;
        public static int personalnoteslist = 2131558558;
        public static int progress_popup = 2131558559;
        public static int remdyitem = 2131558560;
        public static int row_layout = 2131558561;
        public static int search_alertdialog = 2131558562;
        public static int show_help = 2131558566;
        public static int tree_list_item_wrapper = 2131558569;
        public static int viewpager_personalnote = 2131558570;

        private layout() {
        }
    }

    /**
     * Holder for menu resource ids. Several names, such as show_companies and show_companies_menu,
     * or show_fav and show_fav_list, differ only by a suffix and carry different values.
     */
    public static final class menu {
        public static int activity_main_drawer = 2131689472;
        public static int main = 2131689473;
        public static int search = 2131689474;
        public static int search_companies_act = 2131689475;
        public static int show_companies = 2131689476;
        public static int show_companies_menu = 2131689477;
        public static int show_fav = 2131689478;
        public static int show_fav_list = 2131689479;
        public static int show_personal_note = 2131689480;
        public static int show_personal_notes_list = 2131689481;
        public static int show_personal_notes_pager = 2131689482;
        public static int splash_screen = 2131689483;

        private menu() {
        }
    }

    /**
     * Holder for mipmap ids; ic_launcher is the only entry.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    /**
     * Holder for string resource ids. Each field is only a number that identifies a string; the
     * text itself is not stored in this class.
     */
    public static final class string {
        /**
         * The six AppTheme strings use the suffixes Black, Default, Lime, NightMode, RoyalBlue and
         * Teal, with consecutive values from 2131951616 to 2131951621. The style holder names its
         * default theme plain AppTheme, so mapping these strings to styles must treat Default
         * separately.
         */
        public static int AppThemeBlack = 2131951616;
        public static int AppThemeDefault = 2131951617;
        public static int AppThemeLime = 2131951618;
        public static int AppThemeNightMode = 2131951619;
        public static int AppThemeRoyalBlue = 2131951620;
        public static int AppThemeTeal = 2131951621;
        public static int Developer_working = 2131951622;
        public static int Download_alert_negative_button = 2131951623;
        public static int Download_alert_neutral_button = 2131951624;
        public static int Download_alert_positive_button = 2131951625;
        public static int Download_alert_title = 2131951626;
        public static int Download_info_negative_button = 2131951627;
        public static int Download_info_positive_button = 2131951628;
        public static int Install_App_Msg = 2131951629;
        public static int PririLin = 2131951630;
        public static int SharedUserLabel = 2131951631;
        public static int Upgrade_alert_message = 2131951632;
        public static int Upgrade_alert_message_remove_advertisement = 2131951633;
        public static int Upgrade_alert_negative_button = 2131951634;
        public static int Upgrade_alert_positive_button = 2131951635;
        public static int Upgrade_alert_title = 2131951636;
        public static int ViewFavList = 2131951637;
        /**
         * string.action_settings (2131951665) and id.action_settings (2131361878) share a name but
         * belong to different holders.
         */
        public static int action_settings = 2131951665;
        public static int alert_negative_button = 2131951666;
        public static int alert_positive_button = 2131951667;
        public static int alert_search_button = 2131951668;
        public static int alert_search_cancel_button = 2131951669;
        public static int app_id = 2131951671;
        public static int app_name = 2131951672;
        public static int application_package_name = 2131951674;
        public static int audio_language_not_supported = 2131951675;
        public static int banner_ad_id = 2131951676;
        public static int bundle_law_name = 2131951683;
        public static int change_theme_cancel_button = 2131951691;
        public static int change_theme_ok_button = 2131951692;
        /**
         * The collapse, collapsible and expand strings come in menu and condensed pairs, and the
         * spelling varies from pair to pair (condesed in one name, condensed in the others). Each
         * must be referenced exactly as written.
         */
        public static int collapse_all_condesed = 2131951697;
        public static int collapse_all_menu = 2131951698;
        public static int collapsible_condensed_disable = 2131951699;
        public static int collapsible_condensed_enable = 2131951700;
        public static int collapsible_menu_disable = 2131951701;
        public static int collapsible_menu_enable = 2131951702;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951703;
        public static int contactus_mail = 2131951722;
        public static int default_web_client_id = 2131951724;
        public static int delete_menu = 2131951725;
        public static int delete_menu_condensed = 2131951726;
        public static int display_theme_option = 2131951727;
        public static int exit_alert_message = 2131951730;
        public static int exit_alert_title = 2131951731;
        public static int exit_menu = 2131951732;
        public static int expand_all_condensed = 2131951733;
        public static int expand_all_menu = 2131951734;
        public static int expand_menu = 2131951735;
        public static int expand_menu_condensed = 2131951736;
        public static int fancy_menu_condensed = 2131951743;
        public static int fancy_menu_name = 2131951744;
        public static int firebase_database_url = 2131951745;
        public static int fullscreeen_ad_id = 2131951746;
        public static int gcm_defaultSenderId = 2131951747;
        public static int google_api_key = 2131951748;
        public static int google_app_id = 2131951749;
        public static int google_crash_reporting_api_key = 2131951750;
        public static int google_storage_bucket = 2131951751;
        public static int inapp_purchase_cancel = 2131951754;
        public static int inapp_purchase_restore = 2131951755;
        public static int inapp_purchase_success = 2131951756;
        public static int load_data = 2131951758;
        public static int lt = 2131951759;
        public static int menu_theme_selector = 2131951801;
        public static int print_complete = 2131951884;
        public static int print_failed = 2131951885;
        public static int progress_report = 2131951886;
        public static int project_id = 2131951887;
        public static int rate_message = 2131951888;
        public static int rate_us = 2131951889;
        public static int rt = 2131951890;
        public static int search_hint_title = 2131951898;
        public static int search_seperator = 2131951900;
        public static int section_format = 2131951904;
        public static int showConsent = 2131951905;
        public static int simple_menu_condensed = 2131951908;
        public static int simple_menu_name = 2131951909;
        public static int start = 2131951910;
        public static int title_activity_search = 2131951912;
        public static int title_activity_search_companies_act = 2131951913;
        public static int title_activity_select_law = 2131951914;
        public static int title_activity_select_law_main = 2131951915;
        public static int title_activity_show_companies = 2131951916;
        public static int title_activity_show_fav_list = 2131951917;
        public static int title_activity_show_personal_note = 2131951918;
        public static int title_activity_show_personal_notes_list = 2131951919;
        public static int title_activity_show_personal_notes_pager = 2131951920;
        public static int title_activity_show_summary = 2131951921;
        public static int title_activity_splash_screen = 2131951922;
        public static int title_bulk_download = 2131951923;
        public static int title_change_theme = 2131951924;
        public static int title_clear_data = 2131951925;
        public static int title_select_locale = 2131951926;
        public static int title_view_data = 2131951927;
        public static int unable_to_play_audio = 2131951928;
        public static int userConsentForm = 2131951929;
        public static int userEUShowOptions = 2131951930;
        public static int userEUShowOptionsValue = 2131951931;
        public static int view_more_apps_title = 2131951932;

        private string() {
        }
    }

    /**
     * Holder for style ids. It holds one bare AppTheme, five suffixed themes (Black, Lime,
     * NightMode, RoyalBlue, Teal), three AppTheme_ sub-styles, and treeViewListStyle.
     */
    public static final class style {
        public static int AppTheme = 2132017161;
        public static int AppTheme_AppBarOverlay = 2132017162;
        public static int AppTheme_NoActionBar = 2132017163;
        public static int AppTheme_PopupOverlay = 2132017164;
        /**
         * Unlike the string holder, there is no AppThemeDefault style. The default theme is the
         * bare AppTheme = 2132017161.
         */
        public static int AppThemeBlack = 2132017165;
        public static int AppThemeLime = 2132017166;
        public static int AppThemeNightMode = 2132017167;
        public static int AppThemeRoyalBlue = 2132017168;
        public static int AppThemeTeal = 2132017169;
        public static int treeViewListStyle = 2132018275;

        private style() {
        }
    }

    /**
     * Holder for a styleable group: one int array of attribute ids plus index constants into it. A
     * value read by index n belongs to the attribute at TreeViewList[n].
     */
    public static final class styleable {
        /**
         * Declared without an initializer and assigned in the static block below, so it is
         * non-null by the time any code outside this holder can read it.
         */
        public static int[] TreeViewList;
        /**
         * The eight index constants run 0 to 7 in the same order as the array elements. For
         * example, TreeViewList_indent_width = 2 selects 2130969119, which equals
         * attr.indent_width, and TreeViewList_src_collapsed = 6 selects 2130969585, which equals
         * attr.src_collapsed.
         */
        public static int TreeViewList_collapsible = 0;
        public static int TreeViewList_handle_trackball_press = 1;
        public static int TreeViewList_indent_width = 2;
        public static int TreeViewList_indicator_background = 3;
        public static int TreeViewList_indicator_gravity = 4;
        public static int TreeViewList_row_background = 5;
        public static int TreeViewList_src_collapsed = 6;
        public static int TreeViewList_src_expanded = 7;

        static {
            // The literal repeats the attr numbers instead of referencing the attr fields, so
            // editing an attr value does not update this array. The elements are in ascending
            // order and line up one to one with the index constants above. Adding or reordering an
            // element would shift every index after it.
            TreeViewList = new int[]{2130968806, 2130969079, 2130969119, 2130969127, 2130969128, 2130969521, 2130969585, 2130969586};
        }

        /**
         * The private constructor keeps this holder, like the others, from being instantiated.
         */
        private styleable() {
        }
    }

    /**
     * Holder for xml resource ids; searchable is the only entry.
     */
    public static final class xml {
        public static int searchable = 2132148228;

        private xml() {
        }
    }
}
