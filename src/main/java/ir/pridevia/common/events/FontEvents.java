package ir.pridevia.common.events;

public class FontEvents {

    /**
     * Posted when the font scale changes; the scale multiplies the base text sizes.
     */
    public static class ScaleChangedEvent {
        private final double scale;

        public ScaleChangedEvent(double scale) {
            this.scale = scale;
        }

        public double getScale() {
            return scale;
        }
    }
}
