// Stand-in for the dialog library's theme choice: light or dark dialog.
package dialogs;

public enum DialogTheme {
    LIGHT,
    DARK
}
