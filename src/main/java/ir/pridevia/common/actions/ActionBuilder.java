package ir.pridevia.common.actions;

/**
 * Builds the actions the app reports: a type, what happened and the message n_id.
 */
public class ActionBuilder {

    public static Action notificationDismissed(int type, String nId) {
        return new Action(type, "notification_dismissed", nId);
    }

    public static class Action {
        public final int type;
        public final String name;
        public final String nId;

        Action(int type, String name, String nId) {
            this.type = type;
            this.name = name;
            this.nId = nId;
        }
    }
}
