/*
 * Maps the user's saved theme name to per-theme Android resources: a style id, drawables, and
 * colors as ints or as "#RRGGBB" strings. UpdateThemeSelected saves a name with Constants.SavePref
 * under THEME_SELECTED, and getSelectedTheme reads it back, substituting the default theme's name
 * when the stored value is empty. Almost every getter calls getSelectedTheme itself and then walks
 * the same case-insensitive chain of six theme strings (default, black, night mode, royal blue,
 * lime, teal) to choose a resource id, which it resolves through the context's Resources. A name
 * that matches none of the six falls back to the default resource. The node-level getters instead
 * take the theme name as a parameter, so getLevelColors reads the preference only once per call.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Has only static members and keeps no state of its own. Each getter reads the saved theme again
 * on every call, so its result reflects whatever name was stored at that moment. Nothing here
 * pushes a new choice to views that already used an earlier result; callers must query again after
 * UpdateThemeSelected to see the change.
 */
public final class ThemeHelper {

	/**
     * This themehelper library contains helper functions to get selected theme and return the various parameters as per the theme
     *
     */

    public static final String THEME_SELECTED = "ThemeSelected";

    /**
     * void UpdateThemeSelected(String str_theme,Context context)
     *
     * This function is to update user preferences with selected theme
     *
     * @param  str_theme seleted theme string
     *
     * @param  context current app context
     *
     */
	public static void UpdateThemeSelected(String str_theme,Context context)
    {
        // The string is saved without checking. A value that equals none of the six theme strings
        // is still stored, and every getter below then treats it like the default theme through
        // its fallback branch. This method and getSelectedTheme must use the same key, or a saved
        // choice would never be read back.
        Constants.SavePref(THEME_SELECTED, str_theme, context);
    }

    /**
     * String getSelectedTheme(Context context)
     *
     * This function is to get selected theme from user preferences
     *
     * @param  context current app context
     *
     * @return String returns the selected theme string
     *
     */
	public static String getSelectedTheme(Context context)
    {
        // The value read here must not be null, because the next line calls equalsIgnoreCase on
        // it.
        String sel_theme=Constants.getPreferences(THEME_SELECTED,context);
        // Only the empty string matches this test. Names with spaces, different case or unknown
        // text pass through unchanged, and each getter's final branch deals with them.
        if(sel_theme.equalsIgnoreCase(""))
        {
            // The substitute is R.string.AppThemeDefault, the same string every getter tests
            // first. An empty preference therefore lands in each getter's default branch on the
            // first comparison instead of falling through all six.
            sel_theme=context.getResources().getString(R.string.AppThemeDefault);
        }
        return sel_theme;
    }
	
	/**
	 * Returns the AppThemes string array as loaded from resources, with no reference to the saved
	 * choice. The getters match against the six separate theme strings, so a name offered from
	 * this array selects its own resources only when it equals one of them ignoring case; any
	 * other entry is treated as the default theme.
	 */
	public static String[] getThemeList(Context context)
    {
        String[] array=context.getResources().getStringArray(R.array.AppThemes);
        return array;
    }

    /**
     * int getAppStyle(Context context)
     *
     * This function is to get apps style as per the selected theme
     *
     * @param  context current app context
     *
     * @return int returns the style int corresponding to selected theme
     *
     */
	public static int getAppStyle(Context context)
    {
        // This initial value never reaches the return. Every branch, the final else included,
        // reassigns off from getIdentifier, so the result always comes from that name lookup.
        int off=R.style.AppTheme;
        String sel_theme=getSelectedTheme(context);
        // Each test fetches the theme string from resources again and compares ignoring case, so
        // stored "black" and "Black" pick the same style. If two theme strings were ever equal,
        // the earlier branch would always win and the later one could not be reached.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            // getIdentifier finds the style by its name and type in this app's package at run time
            // and returns 0 when no such style exists. Renaming a style resource therefore breaks
            // this lookup without a build error, unlike the R.drawable and R.color constants used
            // by the other getters.
            off=context.getResources().getIdentifier("AppTheme", "style", context.getPackageName());
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // The name passed to getIdentifier must match the style resource's name exactly, for
            // example "AppThemeBlack"; the matching theme string from R.string only chooses the
            // branch.
            off=context.getResources().getIdentifier("AppThemeBlack", "style", context.getPackageName());
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            off=context.getResources().getIdentifier("AppThemeNightMode", "style", context.getPackageName());
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            off=context.getResources().getIdentifier("AppThemeRoyalBlue", "style", context.getPackageName());
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            off=context.getResources().getIdentifier("AppThemeLime", "style", context.getPackageName());
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            off=context.getResources().getIdentifier("AppThemeTeal", "style", context.getPackageName());
        }
        else
        {
            // A name matching none of the six themes, such as an arbitrary value saved through
            // UpdateThemeSelected, gets the default "AppTheme" style rather than 0.
            off=context.getResources().getIdentifier("AppTheme", "style", context.getPackageName());
        }

        return off;
    }

    /**
     * Drawable getButtonSelectorBackground(Context context)
     *
     * This function is to get Drawable for button selector as per theme
     *
     * @param  context current app context
     *
     * @return Drawable returns the Drawable for button selector
     *
     */
	public static Drawable getButtonSelectorBackground(Context context)
    {
        // The starting id is the default selector, but every branch reassigns it, so it only shows
        // what the default is.
        int of=R.drawable.button_selector;
        String sel_theme=getSelectedTheme(context);
        // Same six-way chain as getAppStyle, but here the ids are R.drawable constants, so a
        // missing drawable fails the build instead of yielding 0 at run time.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.drawable.button_selector;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // Each non-default theme has its own selector drawable, named with the theme's suffix:
            // _black, _night_mode, _royal_blue, _lime and _teal.
            of=R.drawable.button_selector_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.drawable.button_selector_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.drawable.button_selector_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.drawable.button_selector_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.drawable.button_selector_teal;
        }
        else
        {
            // Unmatched names fall back to the default selector, which is the same drawable the
            // default theme gets.
            of=R.drawable.button_selector;
        }

        // The single-argument getDrawable is called with no Resources.Theme, so the drawable is
        // loaded without reference to the activity's current theme.
        Drawable s=context.getResources().getDrawable(of);
        return s;

    }

    /**
     * Drawable getMainBackground(Context context)
     *
     * This function is to get Drawable for background gradient as per theme
     *
     * @param  context current app context
     *
     * @return Drawable returns the Drawable for background gradient
     *
     */
	public static Drawable getMainBackground(Context context)
    {
        // Although of starts as background_gradient, every branch reassigns it, and both the
        // default theme and unmatched names pick background_main_gradient. background_gradient is
        // therefore never returned by this method.
        int of=R.drawable.background_gradient;
        String sel_theme=getSelectedTheme(context);
        // Each of the six themes has its own main gradient here. Compare getBackgroundGradient,
        // where five themes share one drawable.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.drawable.background_main_gradient;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.drawable.background_main_gradient_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.drawable.background_main_gradient_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.drawable.background_main_gradient_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.drawable.background_main_gradient_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.drawable.background_main_gradient_teal;
        }
        else
        {
            // Unmatched names get the same main gradient as the default theme.
            of=R.drawable.background_main_gradient;
        }

        Drawable s=context.getResources().getDrawable(of);
        return s;

    }

    /**
     * Drawable getBackgroundGradient(Context context)
     *
     * This function is to get Drawable for primary background gradient as per theme
     *
     * @param  context current app context
     *
     * @return Drawable returns the Drawable for primary background gradient
     *
     */
	public static Drawable getBackgroundGradient(Context context)
    {
        // Only two drawables can come out of this method: background_gradient for the default
        // theme and unmatched names, and background_gradient_black for black, night mode, royal
        // blue, lime and teal.
        int of=R.drawable.background_gradient;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.drawable.background_gradient;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // Black through teal all resolve to the same drawable. To give one of these themes its
            // own gradient, change only that theme's branch.
            of=R.drawable.background_gradient_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            // Night mode shares the black gradient, unlike getMainBackground, which has a separate
            // night mode drawable.
            of=R.drawable.background_gradient_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.drawable.background_gradient_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.drawable.background_gradient_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.drawable.background_gradient_black;
        }
        else
        {
            // Unmatched names get the same drawable as the default theme.
            of=R.drawable.background_gradient;
        }

        // Resolved with no Resources.Theme, like the other drawable getters.
        Drawable s=context.getResources().getDrawable(of);
        return s;

    }

    /**
     * int getPopupHeaderColor(Context context)
     *
     * This function is to get int for popup header color as per theme
     *
     * @param  context current app context
     *
     * @return int returns the int for popup header
     *
     */
	public static int getPopupHeaderColor(Context context)
    {
        // Chooses a popup_header_text_color_* id by theme; the color is resolved only once, after
        // the chain.
        int of=R.color.popup_header_text_color_default;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.popup_header_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // The black color ids use a capital "Black" suffix, while the other themes use
            // lower-case suffixes. References must keep each exact spelling.
            of=R.color.popup_header_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.popup_header_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.popup_header_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.popup_header_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.popup_header_text_color_teal;
        }
        else
        {
            of=R.color.popup_header_text_color_default;
        }

        // getColor turns the resource id into the color value itself, packed as 0xAARRGGBB. The
        // result goes to setters that take a color int, not to ones that expect a resource id.
        int s=context.getResources().getColor(of);
        return s;

    }

    /**
     * int getViewFavListTextColor(Context context)
     *
     * This function is to get int color for text of view and favorite list
     *
     * @param  context current app context
     *
     * @return int returns the int color for view and favorite list text
     *
     */
	public static int getViewFavListTextColor(Context context)
    {
        // Chooses from the view_fav_list_color_* family by theme. The default branch, the initial
        // value and the else branch all name view_fav_list_color_default, so unmatched names
        // behave like the default theme.
        int of=R.color.view_fav_list_color_default;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.view_fav_list_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.view_fav_list_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.view_fav_list_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.view_fav_list_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.view_fav_list_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.view_fav_list_color_teal;
        }
        else
        {
            of=R.color.view_fav_list_color_default;
        }

        // Returns the resolved color int, with alpha kept, unlike the string getters further down.
        int s=context.getResources().getColor(of);
        return s;

    }

    /**
     * Drawable getButtonShowAuthorBackground(Context context)
     *
     * This function is to get Drawable for background of show author button
     *
     * @param  context current app context
     *
     * @return Drawable returns the Drawable for button show author
     *
     */
	public static Drawable getButtonShowAuthorBackground(Context context)
    {
        // Chooses the show-author button drawable for the saved theme. Each non-default theme has
        // its own variant, and unmatched names use the plain button_show_author drawable.
        int of=R.drawable.button_show_author;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.drawable.button_show_author;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.drawable.button_show_author_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.drawable.button_show_author_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.drawable.button_show_author_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.drawable.button_show_author_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.drawable.button_show_author_teal;
        }
        else
        {
            of=R.drawable.button_show_author;
        }

        // Loaded with no Resources.Theme argument, as with the other drawable getters here.
        Drawable s=context.getResources().getDrawable(of);
        return s;

    }

    /**
     * int getButtonShowAuthorTextColor(Context context)
     *
     * This function is to get int for text color of show author button
     *
     * @param  context current app context
     *
     * @return int returns the int for show author button text color
     *
     */
	public static int getButtonShowAuthorTextColor(Context context)
    {
        // Text color paired with the show-author button drawable. The two getters read the theme
        // separately, so they agree only when the saved name does not change between the two
        // calls.
        int of=R.color.show_author_button_text_color_default;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.show_author_button_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.show_author_button_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.show_author_button_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.show_author_button_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.show_author_button_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.show_author_button_text_color_teal;
        }
        else
        {
            of=R.color.show_author_button_text_color_default;
        }

        // Returns the packed color int from getColor.
        int s=context.getResources().getColor(of);
        return s;

    }

    /**
     * int getColorPrimaryColor(Context context)
     *
     * This function is to get int for primary color as per theme
     *
     * @param  context current app context
     *
     * @return int returns the int for primary color
     *
     */
	public static int getColorPrimaryColor(Context context)
    {
        // Chooses the primary color for the saved theme. Unmatched names use colorPrimaryDefault.
        int of=R.color.colorPrimaryDefault;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.colorPrimaryDefault;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.colorPrimaryBlack;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.colorPrimaryNightMode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.colorPrimaryRoyalBlue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.colorPrimaryLime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            // The teal id is spelled colorPrimaryteal, with a lower-case t, unlike the other
            // colorPrimary ids. Any reference to it must use that exact name.
            of=R.color.colorPrimaryteal;
        }
        else
        {
            of=R.color.colorPrimaryDefault;
        }

        // Returns a color int, not a resource id, so it can be set directly on views.
        int s=context.getResources().getColor(of);
        return s;

    }

    /**
     * int getLoadingIndicatorColor(Context context)
     *
     * This function is to get int for background color of progress bar
     *
     * @param  context current app context
     *
     * @return int returns the int for progress bar background color
     *
     */
	public static int getLoadingIndicatorColor(Context context)
    {
        // Chooses a progressview_background_* color by theme. The default branch and the else
        // branch both use the _default member.
        int of=R.color.progressview_background_default;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.progressview_background_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.progressview_background_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.progressview_background_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.progressview_background_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.progressview_background_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.progressview_background_teal;
        }
        else
        {
            of=R.color.progressview_background_default;
        }

        // Resolved to a packed 0xAARRGGBB int.
        int s=context.getResources().getColor(of);
        return s;

    }

    /**
     * String getTitleTextColor(Context context)
     *
     * This function is to get string for text color of various title
     *
     * @param  context current app context
     *
     * @return String returns the string color for title text
     *
     */
	public static String getTitleTextColor(Context context)
    {
        // The default color is resolved before any test, so it stands when no branch matches.
        // There is no else branch; each matching branch replaces both the id and the resolved
        // color.
        int of=R.color.title_text_color_default;
        String sel_theme=getSelectedTheme(context);
        // This first getColor call is wasted whenever a theme matches, because the matching branch
        // resolves again; it exists only to cover names that match no theme.
        int color=context.getResources().getColor(of);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.title_text_color_default;
            color=context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.title_text_color_Black;
            color=context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.title_text_color_night_mode;
            color=context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.title_text_color_royal_blue;
            color=context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.title_text_color_lime;
            color=context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.title_text_color_teal;
            color=context.getResources().getColor(of);
        }

        // Masks off the alpha byte and formats the low 24 bits as six upper-case hex digits with
        // zero padding. For example, 0xFF1A2B3C becomes "#1A2B3C" and 0xFF00000A becomes
        // "#00000A". A half-transparent 0x80FF0000 becomes "#FF0000", so any transparency in the
        // resource is lost.
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;

    }

    /**
     * int getTitleTextColorInt(Context context)
     *
     * This function is to get int for text color of various title
     *
     * @param  context current app context
     *
     * @return int returns the int color for title text
     *
     */
	public static int getTitleTextColorInt(Context context)
    {
        // The default color is resolved before the theme is read, so the else branch can return it
        // at once without a second lookup.
        int of=R.color.title_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);
        // Uses the same title_text_color_* family as getTitleTextColor; for any theme, that string
        // is this int's low 24 bits in hex.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.title_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.title_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.title_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.title_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.title_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.title_text_color_teal;
        }
        else
        {
            // Unmatched names return here with the default color. Matched themes skip this return
            // and resolve their own id below.
            return color;
        }


        // Reached only when one of the six themes matched. It overwrites the default color
        // resolved at the top.
        color=context.getResources().getColor(of);
        return color;
    }

    /**
     * public static int getTitlePopupColor(Context context)
     *
     * This function is to get int for background color popup windows
     *
     * @param  context current app context
     *
     * @return int returns the int color for background color popup windows
     *
     */
	public static int getTitlePopupColor(Context context)
    {
        // color starts unassigned and is set only after the chain. That works because every path,
        // the else included, sets of first.
        int of=R.color.title_popup_default;
        int color;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.title_popup_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // Each non-default theme has its own title_popup_* color; unmatched names use
            // title_popup_default.
            of=R.color.title_popup_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.title_popup_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.title_popup_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.title_popup_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.title_popup_teal;
        }
        else
        {
            of=R.color.title_popup_default;
        }

        // Returns a packed color int with alpha.
        color=context.getResources().getColor(of);
        return color;
    }

    /**
     * Drawable getPersonalNoteBackground(Context context)
     *
     * This function is to get Drawable corresponding to background for personal note
     *
     * @param  context current app context
     *
     * @return Drawable returns the Drawable corresponding to background for personal notes
     *
     */
	public static Drawable getPersonalNoteBackground(Context context)
    {
        // Chooses the personal note background drawable for the saved theme. The default branch,
        // the initial value and the else branch all name background_personal_note.
        int of=R.drawable.background_personal_note;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.drawable.background_personal_note;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // Each non-default theme has its own background_personal_note_* drawable.
            of=R.drawable.background_personal_note_black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.drawable.background_personal_note_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.drawable.background_personal_note_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.drawable.background_personal_note_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.drawable.background_personal_note_teal;
        }
        else
        {
            of=R.drawable.background_personal_note;
        }

        // Loaded with no Resources.Theme argument.
        Drawable s=context.getResources().getDrawable(of);
        return s;

    }

    /**
     * Returns the popup content text color as a resolved int. Unlike the other getters, its chain
     * has only four branches: the default, a shared branch, teal, and the fallback.
     */
    public static int getPopupTextColor(Context context)
    {
        int of=R.color.popup_content_text_color_default;
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.popup_content_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)) || sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode))
                || sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)) || sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            // Black, night mode, royal blue and lime all share popup_content_text_color_Black.
            // Only teal and the default have their own colors, and unmatched names get the
            // default.
            of=R.color.popup_content_text_color_Black;

        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            // Teal is tested only after the shared branch fails, so it keeps its own color only
            // while its theme string differs from those four.
            of=R.color.popup_content_text_color_teal;
        }
        else
        {
            of=R.color.popup_content_text_color_default;
        }

        // Resolved to a packed color int, like the other int getters.
        int s=context.getResources().getColor(of);
        return s;

    }

    /**
     * string getAboutTextColor(Context context)
     *
     * This function is to get string for color for about page text
     *
     * @param  context current app context
     *
     * @return String returns the string color for about page text
     *
     */
	public static String getAboutTextColor(Context context) {
        // Returns the about text color as a "#RRGGBB" string rather than an int, a form used where
        // a CSS-style color string is expected. The default is resolved first so it stands when no
        // branch matches.
        int of= R.color.about_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // Each matching branch replaces both the id and the resolved color; with no else branch,
        // an unmatched name keeps the color resolved above.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.about_text_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.about_text_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.about_text_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.about_text_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.about_text_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.about_text_color_teal;
            color= context.getResources().getColor(of);
        }
        // Alpha is dropped by the mask. A resource of 0xFF202020 comes out as "#202020".
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getAboutWebPageBackgroundColor(Context context)
     *
     * This function is to get string for background color for about Webpage
     *
     * @param  context current app context
     *
     * @return String returns the string color for about webpage background
     *
     */
	public static String getAboutWebPageBackgroundColor(Context context) {
        // Same structure as getAboutTextColor but over the about_background_color_* family. The
        // default color resolved here survives when no theme matches.
        int of= R.color.about_background_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.about_background_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // As elsewhere, only the black id uses a capital "Black" suffix.
            of=R.color.about_background_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.about_background_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.about_background_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.about_background_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.about_background_color_teal;
            color= context.getResources().getColor(of);
        }
        // The six-digit upper-case hex form drops alpha, so a transparent background resource
        // gives an opaque color string.
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getShowAuthorWebPageTextColor(Context context)
     *
     * This function is to get string for text color for Show Author Webpage
     *
     * @param  context current app context
     *
     * @return String returns the string color for show author webpage text color
     *
     */
	public static String getShowAuthorWebPageTextColor(Context context) {
        // Text color for the show-author page as a "#RRGGBB" string. The default is resolved up
        // front for names that match no theme.
        int of= R.color.show_author_webpage_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.show_author_webpage_text_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            // Each branch resolves its own color at once, so the last matching branch's value is
            // the one formatted below.
            of=R.color.show_author_webpage_text_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.show_author_webpage_text_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.show_author_webpage_text_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.show_author_webpage_text_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.show_author_webpage_text_color_teal;
            color= context.getResources().getColor(of);
        }
        // The low 24 bits are formatted; for example 0xFF336699 yields "#336699".
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getShowResultTitleTextColor(Context context)
     *
     * This function is to get string for text color of Show Result title
     *
     * @param  context current app context
     *
     * @return String returns the string color for title for Show Result
     *
     */
	public static String getShowResultTitleTextColor(Context context) {
        // Show-result header text color as a string. The ids use the
        // Show_Result_Header_Text_Color_* family, with Default and Black capitalised and the other
        // suffixes in lower case.
        int of= R.color.Show_Result_Header_Text_Color_Default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // Unmatched names keep the Default color resolved before the chain, since there is no else
        // branch.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.Show_Result_Header_Text_Color_Default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.Show_Result_Header_Text_Color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.Show_Result_Header_Text_Color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.Show_Result_Header_Text_Color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.Show_Result_Header_Text_Color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.Show_Result_Header_Text_Color_teal;
            color= context.getResources().getColor(of);
        }
        // Formats the color without alpha, as in the other string getters.
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getShowResultTitleBackgroundColor(Context context)
     *
     * This function is to get string for background color of Show Result page
     *
     * @param  context current app context
     *
     * @return String returns the string color for background color for Show Result page
     *
     */
	public static String getShowResultTitleBackgroundColor(Context context) {
        // Show-result header background color as a string, from the
        // Show_Result_Header_Background_Color_* family, which parallels the text color family in
        // getShowResultTitleTextColor.
        int of= R.color.Show_Result_Header_Background_Color_Default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // An unmatched theme keeps the Default background resolved above.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.Show_Result_Header_Background_Color_Default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.Show_Result_Header_Background_Color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.Show_Result_Header_Background_Color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.Show_Result_Header_Background_Color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.Show_Result_Header_Background_Color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.Show_Result_Header_Background_Color_teal;
            color= context.getResources().getColor(of);
        }
        // Masks and formats to "#RRGGBB"; the alpha byte is always lost.
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getWebViewTextColor(Context context)
     *
     * This function is to get string for color for Webview text
     *
     * @param  context current app context
     *
     * @return String returns the string color for webview text
     *
     */
	public static String getWebViewTextColor(Context context) {
        // String form of getWebViewTextColorInt. Both read the webview_text_color_* family, so for
        // the same saved theme this string equals that int's low 24 bits in hex.
        int of= R.color.webview_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);
        // If no branch matches, the default resolved above is kept.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.webview_text_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.webview_text_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.webview_text_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.webview_text_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.webview_text_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.webview_text_color_teal;
            color= context.getResources().getColor(of);
        }
        // For example, an int of 0xFF000000 becomes "#000000".
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getWebViewSubHeaderTextColor(Context context)
     *
     * This function is to get string for text color for Webview subheader
     *
     * @param  context current app context
     *
     * @return String returns the string color for webview sub header
     *
     */
	public static String getWebViewSubHeaderTextColor(Context context) {
        // Sub-header text color for web content as a string, from the
        // webview_sub_header_text_color_* family. There is no int counterpart here.
        int of= R.color.webview_sub_header_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // Unmatched names keep the default resolved two lines up.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.webview_sub_header_text_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.webview_sub_header_text_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.webview_sub_header_text_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.webview_sub_header_text_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.webview_sub_header_text_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.webview_sub_header_text_color_teal;
            color= context.getResources().getColor(of);
        }
        // Alpha is removed and six hex digits are always produced, with leading zeros kept.
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getWebViewBackgroundColor(Context context)
     *
     * This function is to get string for color for Webview background
     *
     * @param  context current app context
     *
     * @return String returns the string color for webview background
     *
     */
	public static String getWebViewBackgroundColor(Context context) {
        // String form of getWebViewBackgroundColorint. Both use the webview_background_color_*
        // family, so their results match apart from the alpha byte dropped here.
        int of= R.color.webview_background_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);
        // With no else branch, the default resolved above stands for unmatched names.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.webview_background_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.webview_background_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.webview_background_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.webview_background_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.webview_background_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.webview_background_color_teal;
            color= context.getResources().getColor(of);
        }
        // Formats the resolved background as "#RRGGBB".
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * int getWebViewBackgroundColorint(Context context)
     *
     * This function is to get int for color for Webview background
     *
     * @param  context current app context
     *
     * @return int returns the int color for webview background
     *
     */
	public static int getWebViewBackgroundColorint(Context context) {
        // The default is resolved first so the else branch can return it without another lookup.
        // Matched themes resolve again after the chain.
        int of= R.color.webview_background_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);
        // Same branch order and resource family as getWebViewBackgroundColor.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.webview_background_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.webview_background_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.webview_background_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.webview_background_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.webview_background_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.webview_background_color_teal;
        }
        else
        {
            // Early return for names that match none of the six themes.
            return color;
        }

        // Reached only after a theme matched; it replaces the default color resolved at the top.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getWebViewTextColorInt(Context context)
     *
     * This function is to get int for color for Webview text
     *
     * @param  context current app context
     *
     * @return int returns the int color for webview text
     *
     */

	public static int getWebViewTextColorInt(Context context) {
        // Int counterpart of getWebViewTextColor, with the default resolved first so unmatched
        // names can return at once from the else branch.
        int of= R.color.webview_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.webview_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.webview_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.webview_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.webview_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.webview_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.webview_text_color_teal;
        }
        else
        {
            // Unmatched theme names return the default text color here.
            return color;
        }

        // Resolves the matched theme's id and replaces the default.
        color= context.getResources().getColor(of);
        return color;
    }

    /**
     * string getShowAuthorWebPageBackgroundColor(Context context)
     *
     * This function is to get string for background color for Webpage for show author
     *
     * @param  context current app context
     *
     * @return String returns the string color for webpage for show author background
     *
     */
	public static String getShowAuthorWebPageBackgroundColor(Context context) {
        // Background color for the show-author page as a string. The default is resolved first and
        // kept if no theme matches.
        int of= R.color.show_author_webpage_background_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // Each matching branch resolves its own show_author_webpage_background_color_* id at once.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.show_author_webpage_background_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.show_author_webpage_background_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.show_author_webpage_background_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.show_author_webpage_background_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.show_author_webpage_background_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.show_author_webpage_background_color_teal;
            color= context.getResources().getColor(of);
        }
        // Drops alpha and formats six hex digits.
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getShowAuthorWebPageHeaderTextColor(Context context)
     *
     * This function is to get string for header text color for Webpage for show author
     *
     * @param  context current app context
     *
     * @return String returns the string color for header text webpage for show author
     *
     */
	public static String getShowAuthorWebPageHeaderTextColor(Context context) {
        // Header text color for the show-author page as a string, from the
        // show_author_webpage_header_text_color_* family. The default is resolved first.
        int of= R.color.show_author_webpage_header_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // With no else branch, an unmatched name returns the default header color.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.show_author_webpage_header_text_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.show_author_webpage_header_text_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.show_author_webpage_header_text_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.show_author_webpage_header_text_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.show_author_webpage_header_text_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.show_author_webpage_header_text_color_teal;
            color= context.getResources().getColor(of);
        }
        // For example, 0xFFFFFFFF formats as "#FFFFFF".
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getSplashBackgroundColor(Context context)
     *
     * This function is to get string for background color for splash screen
     *
     * @param  context current app context
     *
     * @return String returns the string color for splash screen background
     *
     */
	public static String getSplashBackgroundColor(Context context) {
        // Splash screen background as a string. The default is resolved first so it stands for
        // unmatched names.
        int of= R.color.splashscreen_background_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // Like every getter, the theme is read here through getSelectedTheme, so an empty saved
        // value is already replaced by the default name.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.splashscreen_background_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.splashscreen_background_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.splashscreen_background_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.splashscreen_background_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.splashscreen_background_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.splashscreen_background_color_teal;
            color= context.getResources().getColor(of);
        }
        // Formats without alpha, as in the other string getters.
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * string getSplashScreenTextColor(Context context)
     *
     * This function is to get string for text color for splash screen
     *
     * @param  context current app context
     *
     * @return String returns the string color for splash screen text
     *
     */
	public static String getSplashScreenTextColor(Context context) {
        // Splash screen text color as a string, from the splashscreen_text_color_* family; the
        // default stands when no branch matches.
        int of= R.color.splashscreen_text_color_default;
        int color=context.getResources().getColor(of);
        String sel_theme=getSelectedTheme(context);

        // Each branch resolves its color at once, so no further lookup is needed after the chain.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.splashscreen_text_color_default;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.splashscreen_text_color_Black;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.splashscreen_text_color_night_mode;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.splashscreen_text_color_royal_blue;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.splashscreen_text_color_lime;
            color= context.getResources().getColor(of);
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.splashscreen_text_color_teal;
            color= context.getResources().getColor(of);
        }
        // Masks to 24 bits and formats as "#RRGGBB".
        String color_str=String.format("#%06X", (0xFFFFFF & color));
        return color_str;
    }

    /**
     * int getDefaultNode(String sel_theme,Context context)
     *
     * This function is to get int for color for Default node
     *
     * @param  context current app context
     *
     * @param  sel_theme selected theme
     *
     * @return int returns the int color for defult node
     *
     */
	public static int getDefaultNode(String sel_theme, Context context) {
        // Takes the theme name from the caller instead of reading the preference, so
        // getLevelColors reads it once for every level. sel_theme must not be null, because
        // equalsIgnoreCase is called on it.
        int of=R.color.default_single_node;
        // The 0 placed in color is always replaced before the return, because every branch, the
        // else included, sets of.
        int color=0;

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.default_single_node;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.default_single_node_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.default_single_node_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.default_single_node_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.default_single_node_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.default_single_node_teal;
        }
        else
        {
            of=R.color.default_single_node;
        }
        // Resolves the chosen default_single_node_* id to a packed color int.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getLevel2Theme(String sel_theme,Context context)
     *
     * This function is to get int for color for Level 2 node theme
     *
     * @param  context current app context
     *
     * @param  sel_theme selected theme
     *
     * @return int returns the int color for level 2 theme
     *
     */

	public static int getLevel2Theme(String sel_theme,Context context)
    {
        // Color for level-2 nodes; like the other level helpers, it uses the theme name passed in
        // rather than the saved one.
        int of= R.color.level2_single_node;
        int color;

        // An empty string passed here matches no theme and falls to level2_single_node. Only
        // getSelectedTheme substitutes the default name; this method does not.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.level2_single_node;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.level2_single_node_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.level2_single_node_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.level2_single_node_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.level2_single_node_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.level2_single_node_teal;
        }
        else
        {
            of=R.color.level2_single_node;
        }

        // Resolved after the chain; every path sets of beforehand.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getLevel1Theme(String sel_theme,Context context)
     *
     * This function is to get int for color for Level 1 node theme
     *
     * @param  context current app context
     *
     * @param  sel_theme selected theme
     *
     * @return int returns the int color for level 1 theme
     *
     */
	public static int getLevel1Theme(String sel_theme,Context context)
    {
        // Color for level-1 nodes. It uses the caller's theme name, so the caller controls which
        // theme is shown, not necessarily the saved one.
        int of=R.color.level1_single_node;
        int color;

        // Unmatched names, including the empty string, fall back to level1_single_node.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.level1_single_node;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.level1_single_node_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.level1_single_node_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.level1_single_node_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.level1_single_node_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.level1_single_node_teal;
        }
        else
        {
            of=R.color.level1_single_node;
        }

        // Returns the resolved color int.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getLevel3Theme(String sel_theme,Context context)
     *
     * This function is to get int for color for Level 3 node theme
     *
     * @param  context current app context
     *
     * @param  sel_theme selected theme
     *
     * @return int returns the int color for level 3 theme
     *
     */
	public static int getLevel3Theme(String sel_theme,Context context)
    {
        // Color for level-3 nodes, from the level3_single_node_* family. It must not be called
        // with a null theme name.
        int of= R.color.level3_single_node;
        int color;

        // Unmatched names use level3_single_node.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.level3_single_node;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.level3_single_node_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.level3_single_node_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.level3_single_node_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.level3_single_node_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.level3_single_node_teal;
        }
        else
        {
            of=R.color.level3_single_node;
        }

        // Resolves the chosen id once, after the chain.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getLevel0Theme(String sel_theme,Context context)
     *
     * This function is to get int for color for Level 0 node theme
     *
     * @param  context current app context
     *
     * @param  sel_theme selected theme
     *
     * @return int returns the int color for level 0 theme
     *
     */
	public static int getLevel0Theme(String sel_theme,Context context)
    {
        // Color for level-0 nodes, drawn from the primary_single_node_* family rather than a
        // level0 family.
        int of= R.color.primary_single_node;
        int color;

        // An unmatched theme name falls back to primary_single_node.
        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.primary_single_node;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.primary_single_node_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.primary_single_node_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.primary_single_node_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.primary_single_node_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.primary_single_node_teal;
        }
        else
        {
            of=R.color.primary_single_node;
        }

        // Returns the packed color int.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getLevelColors(int level,Context context)
     *
     * This function is to get int for color for specific level
     *
     * @param  context current app context
     *
     * @param  level node level
     *
     * @return int returns the int color for specific node
     *
     */
	public static int getLevelColors(int level ,Context context)
    {
        int color;
        // Reads the saved theme once here and hands it to whichever level helper the switch picks,
        // so each helper avoids its own preference read.
        String sel_theme=getSelectedTheme(context);
        // Levels 0 to 3 each have their own color family. Any other value, negative or 4 and
        // above, gets the default node color. For example, level 7 with teal saved resolves
        // default_single_node_teal, and level -1 does the same.
        switch(level)
        {
            case 0:
                color=getLevel0Theme(sel_theme,context);
                break;
            case 1:
                color=getLevel1Theme(sel_theme,context);
                break;
            case 2:
                color=getLevel2Theme(sel_theme,context);
                break;
            case 3:
                color=getLevel3Theme(sel_theme,context);
                break;
            default:
                // The default case catches every level outside 0 to 3, so the method always
                // returns a resolved color and never an unassigned value.
                color=getDefaultNode(sel_theme,context);
                break;
        }
        return color;
    }

    /**
     * int getSearchCountryLawTextColor(Context context)
     *
     * This function is to get int for text color for search countries law
     *
     * @param  context current app context
     *
     * @return int returns the int color for search countries law
     *
     */
	public static int getSearchCountryLawTextColor(Context context)
    {
        // Chooses from the select_law_search_country_law_background_* color family for the saved
        // theme and resolves it to an int. Unmatched names use the _default member.
        int of= R.color.select_law_search_country_law_background_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.select_law_search_country_law_background_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.select_law_search_country_law_background_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.select_law_search_country_law_background_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.select_law_search_country_law_background_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.select_law_search_country_law_background_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.select_law_search_country_law_background_teal;
        }
        else
        {
            of=R.color.select_law_search_country_law_background_default;
        }

        // Returns the resolved color int, with alpha.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getSearchResultTextColor(Context context)
     *
     * This function is to get int for text color for search results
     *
     * @param  context current app context
     *
     * @return int returns the int color for search results
     *
     */
	public static int getSearchResultTextColor(Context context)
    {
        // Chooses a search_result_text_color_* id by theme. The initial value, the default branch
        // and the else branch all name the _default member.
        int of=R.color.search_result_text_color_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.search_result_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.search_result_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.search_result_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.search_result_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.search_result_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.search_result_text_color_teal;
        }
        else
        {
            of=R.color.search_result_text_color_default;
        }

        // Resolved to a packed color int.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getPoweredByTextColor(Context context)
     *
     * This function is to get int for text color for few info text
     *
     * @param  context current app context
     *
     * @return int returns the int color for text
     *
     */
	public static int getPoweredByTextColor(Context context)
    {
        // Chooses from the powered_by_color_* family for the saved theme. Unmatched names get
        // powered_by_color_default.
        int of=R.color.powered_by_color_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.powered_by_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.powered_by_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.powered_by_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.powered_by_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.powered_by_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.powered_by_color_teal;
        }
        else
        {
            of=R.color.powered_by_color_default;
        }

        // Returns the color int for the selected branch.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getContentSelectLawBkColor(Context context)
     *
     * This function is to get int for background color for select country law item
     *
     * @param  context current app context
     *
     * @return int returns the int color for select country law item background
     *
     */
	public static int getContentSelectLawBkColor(Context context)
    {
        // Chooses from the select_law_background_* family, separate from the search-country family
        // used by getSearchCountryLawTextColor.
        int of=R.color.select_law_background_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.select_law_background_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.select_law_background_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.select_law_background_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.select_law_background_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.select_law_background_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.select_law_background_teal;
        }
        else
        {
            of=R.color.select_law_background_default;
        }

        // Resolves the chosen background id to a color int.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getAboutButtonTextColor(Context context)
     *
     * This function is to get int for text color for about and faq buttons
     *
     * @param  context current app context
     *
     * @return int returns the int color for about and faq buttons texts
     *
     */
	public static int getAboutButtonTextColor(Context context)
    {
        // Chooses an about_button_text_color_* id by theme; the same value serves every caller
        // that asks for this color.
        int of=R.color.about_button_text_color_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.about_button_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.about_button_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.about_button_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.about_button_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.about_button_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.about_button_text_color_teal;
        }
        else
        {
            of=R.color.about_button_text_color_default;
        }

        // Returns the packed color int.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getNotesHeadingTextColor(Context context)
     *
     * This function is to get int for text color for notes heading
     *
     * @param  context current app context
     *
     * @return int returns the int color for notes heading text
     *
     */
	public static int getNotesHeadingTextColor(Context context)
    {
        // Chooses from the notes_heading_text_color_* family. Unmatched names use the _default
        // member.
        int of=R.color.notes_heading_text_color_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.notes_heading_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.notes_heading_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.notes_heading_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.notes_heading_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.notes_heading_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.notes_heading_text_color_teal;
        }
        else
        {
            of=R.color.notes_heading_text_color_default;
        }

        // Resolved after the chain; every branch sets of first.
        color= context.getResources().getColor(of);

        return color;
    }

    /**
     * int getNotesSubHeadingTextColor(Context context)
     *
     * This function is to get int for text color for notes sub heading
     *
     * @param  context current app context
     *
     * @return int returns the int color for notes sub heading text
     *
     */
	public static int getNotesSubHeadingTextColor(Context context)
    {
        // Chooses from the notes_heading_sub_text_color_* family; note the word order, heading
        // before sub, in these resource names.
        int of=R.color.notes_heading_sub_text_color_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.notes_heading_sub_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.notes_heading_sub_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.notes_heading_sub_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.notes_heading_sub_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.notes_heading_sub_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.notes_heading_sub_text_color_teal;
        }
        else
        {
            of=R.color.notes_heading_sub_text_color_default;
        }

        // Returns the resolved sub-heading color int.
        color=context.getResources().getColor(of);

        return color;
    }

    /**
     * int getNotesContentTextColor(Context context)
     *
     * This function is to get int for text color for notes content text
     *
     * @param  context current app context
     *
     * @return int returns the int color for notes content text
     *
     */
	public static int getNotesContentTextColor(Context context)
    {
        // Chooses from the notes_content_text_color_* family for the saved theme. Unmatched names
        // fall back to the _default member, like the heading getters.
        int of=R.color.notes_content_text_color_default;
        int color;

        String sel_theme=getSelectedTheme(context);

        if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeDefault)))
        {
            of=R.color.notes_content_text_color_default;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeBlack)))
        {
            of=R.color.notes_content_text_color_Black;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeNightMode)))
        {
            of=R.color.notes_content_text_color_night_mode;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeRoyalBlue)))
        {
            of=R.color.notes_content_text_color_royal_blue;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeLime)))
        {
            of=R.color.notes_content_text_color_lime;
        }
        else if(sel_theme.equalsIgnoreCase(context.getResources().getString(R.string.AppThemeTeal)))
        {
            of=R.color.notes_content_text_color_teal;
        }
        else
        {
            of=R.color.notes_content_text_color_default;
        }

        // Resolves the chosen id to a packed color int.
        color= context.getResources().getColor(of);

        return color;
    }

}
