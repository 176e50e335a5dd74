/*
 * Holds one static string, set once at class load from the last decode call.
 */
package app.ads.overlay;

public class Constants
{
	public static String text;

	static
	{
		StringDecoder.decode( new byte[]{}, new byte[]{});
		StringDecoder.decode( new byte[]{}, new byte[]{});
		StringDecoder.decode( new byte[]{}, new byte[]{});
		text = StringDecoder.decode( new byte[]{}, new byte[]{});
	}
}
