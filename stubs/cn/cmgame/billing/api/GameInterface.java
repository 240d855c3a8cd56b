/*
 * Stand-in for the billing SDK, which is not rebuilt here: only the members that MainSMS uses.
 * Billing always answers unpaid, unless a test's own call to setNextAnswer sets the next answer.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class GameInterface
{
	public interface IPayCallback
	{
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback
	{
		void onConfirmExit();

		void onCancelExit();
	}

	private static final int UNPAID = 2;
	private static final Object UNPAID_RESULT = "unpaid";

	private static boolean musicEnabled = true;
	private static int nextCode = UNPAID;
	private static Object nextObject = UNPAID_RESULT;

	/**
	 * Empty here, whereas the SDK's own initializeApp sets up billing before any purchase.
	 */
	public static void initializeApp(Activity activity)
	{
	}

	public static boolean isMusicEnabled()
	{
		return musicEnabled;
	}

	public static void setMusicEnabled(boolean enabled)
	{
		musicEnabled = enabled;
	}

	public static void setNextAnswer(int code, Object obj)
	{
		nextCode = code;
		nextObject = obj;
	}

	public static void doBilling(Context context, boolean confirm, boolean repeat, String billingIndex, String cpParam, IPayCallback callback)
	{
		int code = nextCode;
		Object obj = nextObject;
		setNextAnswer(UNPAID, UNPAID_RESULT);
		callback.onResult(code, billingIndex, obj);
	}

	public static void exit(Context context, final GameExitCallback callback)
	{
		new AlertDialog.Builder(context)
			.setMessage("确定退出游戏吗？")
			.setPositiveButton("退出", (dialog, which) -> callback.onConfirmExit())
			.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
			.show();
	}
}
