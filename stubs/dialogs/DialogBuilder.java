// Stand-in for the dialog library's builder: the settings a StyledDialog is made from.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;

public class DialogBuilder {
    public final Context context;
    public DialogTheme theme = DialogTheme.LIGHT;
    public View customView;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public ColorStateList positiveColor;
    public ColorStateList negativeColor;
    public boolean positiveColorSet;
    public boolean negativeColorSet;
    public ButtonCallback onPositiveCallback;
    public ButtonCallback onNegative;
    public ButtonCallback anyButtonCallback;
    public boolean autoDismiss = true;
    public DialogInterface.OnCancelListener cancelListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setCustomView(View view) {
        this.customView = view;
        return this;
    }

    public DialogBuilder setDefaultPositiveText() {
        this.positiveText = context.getText(android.R.string.ok);
        return this;
    }
}
