/*
 * Builds a crash report for a caught exception and offers it to the user in a dialog that cannot
 * be cancelled. The constructor stores the context and exception and reads the app name and
 * version. sendReport then shows the dialog. Both of its buttons finish the activity, and only
 * "Report" first turns the stack trace, phone model and Android version into a mail passed to
 * MailSender. The Report handler assigns mailTo, subject and body itself just before sending. The
 * context must be an Activity, because both button handlers cast it to one.
 */
package com.pririlin.IndianEvidenceAct;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RachitAndroidException {

    private String  appName,appVer;
    private Context context;
    private Exception e;

    private String mailTo;
    /**
     * Model and release are read once, when the report object is created, not when the mail is
     * sent.
     */
    private String phoneModel = Build.MODEL;
    private String androidVersion = Build.VERSION.RELEASE;
    private String subject;
    private String body;

    public RachitAndroidException(Context ctx, Exception exception) {
        context = ctx;
        e = exception;
        appName = context.getResources().getString(R.string.app_name);
        try {
            // If the package lookup throws, appVer stays null, and string concatenation then puts
            // the word "null" into the subject.
            appVer = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception s) {
            s.getStackTrace().toString();
        }
    }
    // send the report
    public void sendReport() {
        new AlertDialog.Builder(context).setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(context) + "\">"+ "Sorry!" + "</font>"))
                .setMessage(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupTextColor(context) + "\">"+ "The application " + appName+ " has stopped unexpectedly." + "</font>"))
                .setPositiveButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(context) + "\">"+ "Force Close" + "</font>"), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        ((Activity) context).finish();
                    }
                }).setCancelable(false)
                .setNegativeButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(context) + "\">"+ "Report" + "</font>"), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The stack trace is formatted only when Report is pressed, by printing it
                        // through a PrintWriter into an in-memory StringWriter.
                        final StringWriter stackTrace = new StringWriter();
                        e.printStackTrace(new PrintWriter(stackTrace));
                        mailTo =context.getResources().getString(R.string.contactus_mail);
                        // For an app named "Evidence" at version "2.1", the subject is "Evidence
                        // 2.1 Bug".
                        subject = appName+ " " + appVer+ " Bug";
                        // Each part sits on its own line after two leading blank lines, and the
                        // full trace goes last.
                        body = "\n\n Phone Model: " + phoneModel + "\n Android Version: "+ androidVersion + "\nException StackTrace: "+ stackTrace.toString();
                        MailSender mail = new MailSender(context, mailTo,subject,body);
                        mail.sendMail();
                        ((Activity) context).finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Static accessors to the report's fields; each takes the instance explicitly.
     */
    static public Exception getException(RachitAndroidException r) {
        // The instance is passed explicitly, so a null argument throws NullPointerException here.
        return r.e;
    }

    static public void setBody(RachitAndroidException r, String bodyText) {
        r.body = bodyText;
    }

    static public void setMailTo(RachitAndroidException r,String mailTo1)
    {
        r.mailTo = mailTo1;
    }

    static public void setSubject(RachitAndroidException r,String subject1) {
        r.subject = subject1;
    }

}
