/*
 * Builds the implicit intents behind the Settings rows and starts them from the activity given to
 * the constructor. Sharing sends the store link as plain text through a chooser, feedback opens an
 * e-mail to the address in the feedback_email string, and the third action views the store page.
 * Each store link is STORE_PAGE followed by the running package name, so the link follows the
 * application id.
 */
package app.helpers.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pellania.timestable.R;

/**
 * What the Settings rows do for the activity that it serves.
 */
public class AppActions {

	public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

	public Activity activity;

	public AppActions(Activity activity) {
		this.activity = activity;
	}

	/** Offers the app's store link to any app that shares text. */
	public void shareApp() {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		send.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
		// The chooser makes the user pick an app each time, and its title is fixed English text
		// rather than a string resource.
		activity.startActivity(Intent.createChooser(send, "Share via"));
	}

	/** Starts an e-mail to the feedback address. */
	public void sendFeedback() {
		Intent mail = new Intent(Intent.ACTION_SENDTO,
				Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
		mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		activity.startActivity(mail);
	}

	/** Views the app's store page in any app that can. */
	public void openExtraOption() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(STORE_PAGE + activity.getPackageName())));
	}
}
