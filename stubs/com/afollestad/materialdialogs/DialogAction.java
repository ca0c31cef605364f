// Stand-in for Material Dialogs' DialogAction: the button handed to the button callbacks.
package com.afollestad.materialdialogs;

/**
 * Material Dialogs also has a NEUTRAL action; this stub has only two.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
