/*
 * Groups d, i and w message methods, each of which tests the shared static flag isSwitchOn and
 * returns nothing.
 */
package com.ss.android.common.util;

public class TeaLog
{
	public static class Task
	{
		public static boolean isSwitchOn;

		public static void d(String message)
		{
			if (isSwitchOn)
			{
			}
		}

		public static void i(String message)
		{
			if (isSwitchOn)
			{
			}
		}

		public static void w(String message)
		{
			if (isSwitchOn)
			{
			}
		}
	}
}
