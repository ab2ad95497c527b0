// Stand-in for androidx.core (not served here): only the interface this project implements.
package androidx.core.app;

public class ActivityCompat
{
	public interface OnRequestPermissionsResultCallback
	{
		void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	}
}
