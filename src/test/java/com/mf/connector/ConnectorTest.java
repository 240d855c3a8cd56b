/*
 * Checks Connector's static results under Robolectric, with a new activity and Connector before
 * each test. Billing answers come from GameInterface.setNextAnswer, which covers only the next
 * doBilling call before it falls back to code 2 and "unpaid".
 */
package com.mf.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;
import com.mf.MCDZZJD.jd.CmgameApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectorTest
{
	private Activity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		new Connector(activity);
	}

	/**
	 * Buys without the cheat flag, then checks the success code and that the bought id is
	 * recorded.
	 */
	private void assertBuy(int id, int succeed)
	{
		Connector.ConnectorSMS(id, false);
		assertEquals(succeed, Connector.GetIsSucceed());
		assertEquals(id, Connector.GetSMSID());
	}

	@Test
	public void appStartsAsCmgameApplication()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
	}

	@Test
	public void buyFollowsTheBillingAnswer()
	{
		// No answer was set, so billing replies code 2, and the expected success code is 2 as
		// well.
		assertBuy(3, 2);
		GameInterface.setNextAnswer(1, "0");
		assertBuy(10, 1);
		// Code 1 with "10" is expected to give 0, unlike code 1 with "0" above, which gives 1.
		GameInterface.setNextAnswer(1, "10");
		assertBuy(1, 0);
		GameInterface.setNextAnswer(3, "0");
		assertBuy(2, 2);
	}

	@Test
	public void cheatBuySucceedsAndResetClears()
	{
		Connector.ConnectorSMS(5, true);
		assertEquals(1, Connector.GetIsSucceed());
		assertEquals(5, Connector.GetSMSID());
		Connector.SMSEnd();
		assertEquals(0, Connector.GetIsSucceed());
		assertEquals(0, Connector.GetSMSID());
	}

	@Test
	public void soundFollowsMusicSettingAtSetUp()
	{
		assertTrue(Connector.GetIsSound());
		GameInterface.setMusicEnabled(false);
		new Connector(activity);
		// Music is turned back on before the assertion, so a false result shows GetIsSound kept
		// what the Connector built at the line above saw. Restoring it also keeps the setting from
		// staying off afterwards.
		GameInterface.setMusicEnabled(true);
		assertFalse(Connector.GetIsSound());
	}

	@Test
	public void boughtAlreadyShowsToast()
	{
		Connector.ShowYiGouMai();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("此产品只可购买一次!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitDialogCancelShowsToast()
	{
		Connector.Exit();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The negative button calls onCancelExit, which is expected to show the 取消退出 toast.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
	}
}
