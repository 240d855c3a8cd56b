/*
 * Wraps the GameInterface billing SDK and records purchase outcomes in static fields that
 * Connector reads. The constructor initializes the SDK and caches the music setting. ShowEnter
 * bills the pay code chosen by SMSID, and payCallback turns the SDK result into IsSucceed through
 * CallBack.
 */
package com.mf.connector;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class MainSMS
{
	public static int SMSID = 0;
	public static int IsSucceed = 0;
	public static boolean isSound;

	private Context context;
	public String[] mPayCode;

	public MainSMS(Context _context, String[] _payCodes)
	{
		context = _context;
		mPayCode = _payCodes;
		// SDK初始化
		GameInterface.initializeApp((Activity) context);
		isSound = GameInterface.isMusicEnabled();
	}

	public void ShowEnter()
	{
		// SMSID is 1-based: ID 1 bills mPayCode[0].
		GameInterface.doBilling(context, true, true, mPayCode[SMSID - 1], null, payCallback);
	}

	public void exitGame()
	{
		// 调用游戏退出接口
		GameInterface.exit(context, new GameInterface.GameExitCallback()
		{
			public void onConfirmExit()
			{
				System.exit(0);
			}

			public void onCancelExit()
			{
				Toast.makeText(context, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
	}

	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback()
	{
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj)
		{
			String result = "";
			switch (resultCode)
			{
			case 1:
				// 返回值为"10"时不记为购买成功
				if ("10".equals(obj.toString()))
				{
				}
				else
				{
					result = "购买道具：[" + billingIndex + "] 成功！";
					
					CallBack(true);
				}
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] 失败！";
				CallBack(false);
				break;
			// Any other code counts as a cancel and is reported as a failure.
			default:
				result = "购买道具：[" + billingIndex + "] 取消！";
				CallBack(false);
				break;
			}
		}
	};

	public void CallBack(boolean _succeeded)
	{
		Log.v("TTTTTTT", "YTTTTT");
		if (_succeeded)
			IsSucceed = 1;
		else
			IsSucceed = 2;
	}
}
