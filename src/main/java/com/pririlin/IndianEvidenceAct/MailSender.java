/*
 * Builds a mailto intent for one recipient with a subject and an optional body, then has the user
 * pick an app through a chooser. Nothing is sent until the user sends it from that app.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MailSender {

	private String mailTo;
	private String subject;
	private String body;
	private Context context;

	/**
	 * Leaves body null, so sendMail passes a null EXTRA_TEXT.
	 */
	public MailSender(final Context context,
	                  final String recipient, final String mailSubject) {

		this.context = context;
		mailTo = recipient;	
		subject = mailSubject;		
	}
	public MailSender(final Context context,
	                  final String recipient, final String mailSubject, String content) {

		this.context = context;
		mailTo = recipient;	
		subject = mailSubject;		
		body=content;
	}


	public void sendMail() {
		// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
		final Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",mailTo, null));
		mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		mailIntent.putExtra(Intent.EXTRA_TEXT, body);
		this.context.startActivity(Intent.createChooser(mailIntent, "Send email..."));
	}
}
