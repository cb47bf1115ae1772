package ir.pridevia.pagerApp;

import android.util.Log;

import ir.pridevia.common.actions.ActionBuilder;

/**
 * Sends the app's actions. The pager app's server address is not in the tree, so an action is
 * written to the log (a stand-in for the report).
 */
public class AppCore {

    public static void sendAction(ActionBuilder.Action action) {
        Log.i("AppCore", "action " + action.type + " " + action.name + " " + action.nId);
    }
}
