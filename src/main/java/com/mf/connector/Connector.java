/*
 * Static facade the game calls for billing; the constructor must run first, as it sets the
 * context, handler and MainSMS instance the static methods use. After ConnectorSMS, the game polls
 * GetIsSucceed (0 waiting, 1 success, 2 failure) and calls SMSEnd to reset.
 */
package com.mf.connector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class Connector
{
	public static MainSMS ms;
	static Context context;
	public static Handler mHandler;
	public static Runnable run;

	public Connector(Context con)
	{
		context = con;
		Log.v("包名：", "" + context.getPackageName());
		ms = new MainSMS(con, NoteInfo.MMPayCode);
		mHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * With IsCheat true, success is marked at once and no billing happens.
	 */
	public static void ConnectorSMS(int id, boolean IsCheat)
	{
		MainSMS.IsSucceed = 0;
		MainSMS.SMSID = id;
		if(IsCheat)
		{
			MainSMS.IsSucceed = 1;
		}
		else
		{
			ms.ShowEnter();
		}
	}

	public static void ShowYiGouMai()
	{
		// Posted to the main looper so callers on any thread can show the toast.
		mHandler.post(new Runnable()
		{

			@Override
			public void run() {
				Toast.makeText(context,"此产品只可购买一次!",Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static boolean GetIsSound()
	{
		return MainSMS.isSound;
	}

	public static int GetIsSucceed()
	{
		return MainSMS.IsSucceed;
	}

	public static int GetSMSID()
	{
		return MainSMS.SMSID;
	}

	public static void SMSEnd()
	{
		MainSMS.IsSucceed = 0;
		MainSMS.SMSID = 0;
	}

	public static void Exit()
	{
		ms.exitGame();
	}
}
