/*
 * Runs one Robolectric pass through the static Connector calls and prints each result: the sound
 * flag, two purchases each followed by a reset, the bought-already toast and a cancelled exit
 * dialog.
 */
package com.mf.connector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// The start: does the game engine's part, calling each Connector job as its scripts do.
@RunWith(RobolectricTestRunner.class)
public class ConnectorExample
{
	@Test
	public void run()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Built before any static Connector call, and the instance itself is not kept.
		new Connector(activity);
		System.out.println("GetIsSound: " + Connector.GetIsSound());
		for (int id : new int[] { 1, 3 })
		{
			// No billing answer is set beforehand, so doBilling replies code 2 for both ids.
			Connector.ConnectorSMS(id, false);
			System.out.println("buy " + id + ": GetIsSucceed " + Connector.GetIsSucceed() + ", GetSMSID " + Connector.GetSMSID());
			Connector.SMSEnd();
			System.out.println("SMSEnd: GetIsSucceed " + Connector.GetIsSucceed() + ", GetSMSID " + Connector.GetSMSID());
		}
		Connector.ShowYiGouMai();
		// Drains the main looper so work posted there has run before the latest toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("ShowYiGouMai toast: " + ShadowToast.getTextOfLatestToast());
		Connector.Exit();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("Exit dialog showing: " + dialog.isShowing());
		// The negative button is the 取消 one, which calls onCancelExit.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("cancel toast: " + ShadowToast.getTextOfLatestToast());
	}
}
