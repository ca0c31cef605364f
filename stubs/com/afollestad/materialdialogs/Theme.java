// Stand-in for Material Dialogs' Theme: light or dark dialog.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT,
    DARK
}
