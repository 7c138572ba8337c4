// Stand-in for the AIR runtime: the activity that starts the app. It records itself while it
// lives, so that FREContext.getActivity() can hand it to the extensions.
package air.com.adobe.appentry;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {
    private static Activity running;

    public static Activity running() {
        return running;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = this;
    }

    @Override
    protected void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }
}
