/*
 * Turns a saved stack trace into a send intent: report reads the app-private file stack.trace,
 * puts its text in the message body, opens a chooser, then deletes the file.
 */
package com.calronix.vision.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class ExceptionReporter {
	private Context context;
	/**
	 * Never cleared, so a second report on the same instance repeats the text read before.
	 */
	private String trace = "";

	public ExceptionReporter(Context con) {
		context = con;
	}

	public void report() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput("stack.trace")));
			
			String line;
			while ((line = reader.readLine()) != null)
				trace = trace + line + "\n";
			reader.close();
		} catch (FileNotFoundException fnfe) {
			// no saved trace; the report is sent without one
		} catch (IOException ioe) {
			// keep whatever was read so far
		}

		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		String subject = "Error report";
		String body = "Mail this to reports@mail.example: " + "\n" + trace + "\n";

		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@company.example" });
		sendIntent.putExtra(Intent.EXTRA_TEXT, body);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		// The context must be an Activity for the two casts below, and the file is deleted right
		// after the chooser starts, whether or not anything is sent.
		sendIntent.setType("message/rfc822");

		((Activity) context).startActivity(Intent.createChooser(sendIntent, "Title:"));
		((Activity) context).deleteFile("stack.trace");
	}
}
